/*
 * Shows a bottom sheet summarizing one contact with an SMS switch, and passes the switch state to
 * the caller's ClickListener when the user continues.
 */
package com.lorvera.chronogreen.sheets;

import android.app.Activity;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetSelectedContactBinding;
import com.lorvera.chronogreen.models.ModelContact;
import com.lorvera.chronogreen.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SelectedContactBottomSheet {

    /**
     * Receives whether SMS is enabled at the moment the next button is tapped.
     */
    public interface ClickListener {
        void onSaveClicked(boolean smsEnable);
    }

    public SelectedContactBottomSheet(Activity activity, ModelContact modelContact, ClickListener clickListener) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);
        LayoutBottomSheetSelectedContactBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_bottom_sheet_selected_contact, null, false);
        // With a blank full name the title is just the trimmed company name; otherwise it reads
        // name, " - ", then company.
        if (modelContact.getFullName().trim().isEmpty()) {
            binding.textViewTitle.setText(modelContact.getCompanyName().trim());
        } else {
            binding.textViewTitle.setText(modelContact.getFullName().trim().concat(" - ").concat(modelContact.getCompanyName().trim()));
        }
        // Only the first stored number is shown, so the list must hold at least one entry. Country
        // code and phone are joined, then formatted with French region rules.
        String phoneNumber = modelContact.getContactNumberList().get(0).getCountryCode().concat(modelContact.getContactNumberList().get(0).getPhone());
        binding.tvNumber.setText(PhoneNumberUtils.formatNumber(phoneNumber.trim(), "FR"));
        binding.ivClose.setOnClickListener(v -> bottomSheetDialog.dismiss());
        // Tapping anywhere on the row flips the switch, the same as tapping the switch itself.
        binding.clEnableSMS.setOnClickListener(v -> binding.scEnableSMS.setChecked(!binding.scEnableSMS.isChecked()));
        // The listener runs before dismissal; closing through the close icon never calls it.
        binding.textViewNext.setOnClickListener(v -> {
            clickListener.onSaveClicked(binding.scEnableSMS.isChecked());
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.setContentView(binding.getRoot());
        Utils.skipCollapsedBottomSheet(bottomSheetDialog);
        bottomSheetDialog.show();
    }
}
