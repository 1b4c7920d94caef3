/*
 * Shows a full-height sheet announcing a call from the signed-in user's own number, read from the
 * session, with two controls that only dismiss it.
 */
package com.lorvera.chronogreen.sheets;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetTwilioCallBinding;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class TwilioCallBottomSheet {

    private final Activity context;
    private final LayoutBottomSheetTwilioCallBinding binding;

    public TwilioCallBottomSheet(Activity activity) {
        this.context = activity;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_bottom_sheet_twilio_call, null, false);
        // The user detail must be present in the session. The shown number is "+", the national
        // number, the mobile number and an ellipsis character; for example, 33 and 600000000 give
        // "+33600000000…" after "Appel du ".
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        String number = "+".concat(userDetail.getNationalNumber()).concat(userDetail.getMobile()).concat("\u2026");
        String text = "Appel du ".concat(number);
        binding.tvCallFrom.setText(text);
        // Back and close behave the same, and nothing else happens on dismissal.
        binding.ivBack.setOnClickListener(v -> bottomSheetDialog.dismiss());
        binding.tvClose.setOnClickListener(v -> bottomSheetDialog.dismiss());
        bottomSheetDialog.setContentView(binding.getRoot());
        Utils.setupFullHeight(activity, bottomSheetDialog);
        bottomSheetDialog.show();
    }
}
