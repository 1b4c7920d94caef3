/*
 * Builds the assistance contact screen from the settings data that SessionManager has stored: it
 * shows or hides the chat entry, fills in the phone, email and messaging labels, and gives each
 * row a click action. onCreate captures the context and activity, and onCreateView runs after it
 * in the fragment lifecycle, so the view setup and every click listener rely on both fields being
 * set. The phone row asks for CALL_PHONE through Dexter before dialling. The mail row opens an
 * email share, the messaging row opens a WhatsApp web link, and the chat row starts the Crisp chat
 * activity.
 */
package com.lorvera.chronogreen.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.FragmentContactUsBinding;
import com.lorvera.chronogreen.models.ResponseSettingData;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.Utils;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import im.crisp.client.ChatActivity;

/**
 * Display information about assistance.
 */
public class ContactUsFragment extends Fragment {

    private Context context;
    private Activity activity;
    private FragmentContactUsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached once so the listeners built in onCreateView reuse the references taken while the
        // fragment was being created.
        context = getContext();
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, container, false);

        ResponseSettingData settingData = SessionManager.getSettingData(context);
        // Chat is visible only when the settings enable it and the stored user is not a tester;
        // for example, isShowChat true with isTester true hides both the label and its row, as
        // does isShowChat false.
        if (settingData.isShowChat()) {
            if (SessionManager.getUserDetail(context).isTester()) {
                binding.tvChat.setVisibility(View.GONE);
                binding.clChat.setVisibility(View.GONE);
            } else {
                binding.tvChat.setVisibility(View.VISIBLE);
                binding.clChat.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tvChat.setVisibility(View.GONE);
            binding.clChat.setVisibility(View.GONE);
        }

        // When the stored phone is null or empty, the label keeps its layout text; otherwise the
        // platform's PhoneNumberUtils formats it using the "FR" region.
        if (settingData.getPhone() != null && !settingData.getPhone().isEmpty()) {
            String mobile = PhoneNumberUtils.formatNumber(settingData.getPhone(), "FR");
            binding.textView10.setText(mobile);
        }
        binding.tvEmail.setText(settingData.getContactEmail());
        binding.tvMessage.setText(settingData.getWhatsapp());

        // The permission is checked on every tap. The phone is tested again inside the granted
        // callback because settingData was captured when the view was created and may have no
        // number.
        binding.clPhone.setOnClickListener(view -> Dexter.withContext(context)
                .withPermission(Manifest.permission.CALL_PHONE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        if (settingData.getPhone() != null && !settingData.getPhone().isEmpty()) {
                            Utils.callToNumber(activity, settingData.getPhone());
                        }
                    }

                    // A refusal does nothing here, so no call is placed and no message is shown.
                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continuing the request lets the system permission prompt appear after an
                        // earlier refusal, so the request does not stall.
                        token.continuePermissionRequest();
                    }
                }).check());
        // Sends to the same contact email shown in tvEmail, with a fixed subject and an empty
        // body.
        binding.clMail.setOnClickListener(view -> Utils.shareTextToEmail(context, new String[]{settingData.getContactEmail()},"Demande de contact", ""));
        binding.clWhatsapp.setOnClickListener(view -> openWhatsAppConversationUsingUri(context, settingData.getWhatsapp()));
        binding.clChat.setOnClickListener(view -> startActivity(new Intent(context, ChatActivity.class)));

        return binding.getRoot();
    }

    /**
     * Appends the number to the link exactly as stored, so the settings value must already carry
     * its country code. The activity starts through the context that is passed in, not through the
     * fragment.
     */
    void openWhatsAppConversationUsingUri(Context context, String numberWithCountryCode) {
        Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + numberWithCountryCode);
        Intent sendIntent = new Intent(Intent.ACTION_VIEW,uri);
        context.startActivity(sendIntent);
    }
}
