/*
 * Builds and immediately shows a full-height bottom sheet of contact options taken from the
 * settings data saved in SessionManager: phone, email, WhatsApp, in-app chat and a FAQ link. All
 * the work happens in the constructor, so creating an instance is what displays the sheet. Every
 * click listener captures the same settingData snapshot read at that moment. The phone row dials
 * only after Dexter reports CALL_PHONE as granted. The WhatsApp row goes through a static helper
 * that other code can also call directly.
 */
package com.lorvera.chronogreen.sheets;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetContactUsBinding;
import com.lorvera.chronogreen.models.ResponseSettingData;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import im.crisp.client.ChatActivity;

public class ContactUsBottomSheet {
    private final LayoutBottomSheetContactUsBinding listBinding;

    @SuppressLint("SetTextI18n")
    public ContactUsBottomSheet(Activity context) {
        // Read once, so later changes to the stored settings do not reach a sheet that is already
        // open.
        final ResponseSettingData settingData = SessionManager.getSettingData(context);

        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bottom_sheet_contact_us, null, false);

        // The chat label and row are shown only when the settings enable chat and the current user
        // is not a tester; both other cases hide them together.
        if (settingData.isShowChat()) {
            if (SessionManager.getUserDetail(context).isTester()) {
                listBinding.tvChat.setVisibility(View.GONE);
                listBinding.clChat.setVisibility(View.GONE);
            } else {
                listBinding.tvChat.setVisibility(View.VISIBLE);
                listBinding.clChat.setVisibility(View.VISIBLE);
            }
        } else {
            listBinding.tvChat.setVisibility(View.GONE);
            listBinding.clChat.setVisibility(View.GONE);
        }

        // Left unset when the phone is null or empty, so the layout's own text stays in place.
        if (settingData.getPhone() != null && !settingData.getPhone().isEmpty()) {
            // Formats with France as the default region, which decides how a number without an
            // international prefix is grouped.
            String formattedPhoneNumber = PhoneNumberUtils.formatNumber(settingData.getPhone(), "FR");
            listBinding.textView10.setText(formattedPhoneNumber);
        }

        listBinding.tvEmail.setText(settingData.getContactEmail());
        listBinding.tvMessage.setText(settingData.getWhatsapp());

        listBinding.imageView8.setOnClickListener(v -> dialog.dismiss());

        // FaqsBottomSheet has its own contact link that opens another ContactUsBottomSheet, so the
        // two sheets can stack on each other.
        listBinding.tvFAQ.setOnClickListener(v -> new FaqsBottomSheet(context));

        // Each tap runs a fresh Dexter check. A denial does nothing, and the number is tested
        // again before dialing because it may be empty.
        listBinding.clPhone.setOnClickListener(v -> Dexter.withContext(context).withPermission(Manifest.permission.CALL_PHONE).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                if (settingData.getPhone() != null && !settingData.getPhone().isEmpty()) {
                    Utils.callToNumber(context, settingData.getPhone());
                }
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                // Continuing lets the system permission prompt appear instead of leaving the
                // request pending.
                permissionToken.continuePermissionRequest();
            }
        }).check());

        // Passes the single contact address as the recipient array, with a fixed French subject
        // and an empty body.
        listBinding.clMail.setOnClickListener(v -> Utils.shareTextToEmail(context, new String[]{settingData.getContactEmail()}, "Demande de contact", ""));

        listBinding.clWhatsapp.setOnClickListener(v -> openWhatsAppConversationUsingUri(context, settingData.getWhatsapp()));

        // Opens the chat library's activity on top of the current one.
        listBinding.clChat.setOnClickListener(v -> context.startActivity(new Intent(context, ChatActivity.class)));

        // The root must be set as content before Utils.setupFullHeight adjusts the sheet and
        // before show is called.
        dialog.setContentView(listBinding.getRoot());
        Utils.setupFullHeight(context, dialog);
        dialog.show();
    }

    /**
     * Appends the number to the WhatsApp send URL and hands it to any app that handles ACTION_VIEW
     * for it; the number is expected to carry its country code. If no app can handle the intent,
     * startActivity throws ActivityNotFoundException.
     */
    public static void openWhatsAppConversationUsingUri(Context context, String numberWithCountryCode) {
        Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + numberWithCountryCode);
        Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(sendIntent);
    }
}
