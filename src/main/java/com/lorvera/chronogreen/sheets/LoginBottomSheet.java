/*
 * Shows a full-height login bottom sheet as soon as the object is constructed. The image view
 * dismisses the sheet, starts MainActivity and calls finishAffinity on the calling activity. The
 * country-code field opens a CountryPicker through the supplied FragmentManager and writes the
 * picked flag resource id and dial code back into itself.
 */
package com.lorvera.chronogreen.sheets;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.MainActivity;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetLoginBinding;
import com.lorvera.chronogreen.utils.Utils;
import com.lorvera.chronogreen.utils.countryPicker.CountryPicker;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class LoginBottomSheet {

    private final Activity context;
    private final LayoutBottomSheetLoginBinding listBinding;

    public LoginBottomSheet(Activity context, FragmentManager fragmentManager) {
        this.context = context;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bottom_sheet_login, null, false);

        listBinding.imageView.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            Intent localIntent = new Intent(context, MainActivity.class);
            context.startActivity(localIntent);
            context.finishAffinity();
        });

        listBinding.tvCountryCode.setOnClickListener(view -> {
            CountryPicker picker = CountryPicker.newInstance(context.getString(R.string.select_country));
            // The listener fires once per pick, updates the field and then closes the picker.
            picker.setListener((name, code, dialCode, flagDrawableResID) -> {
                listBinding.tvCountryCode.setText(flagDrawableResID + " " + dialCode);
                picker.dismiss();
            });
            // The tag names the picker fragment within fragmentManager.
            picker.show(fragmentManager, "COUNTRY_PICKER");
        });

        listBinding.textViewContinue.setOnClickListener(view -> {
        });

        bottomSheetDialog.setContentView(listBinding.getRoot());
        Utils.setBottomsheetNonDraggable(context, bottomSheetDialog);
        Utils.setupFullHeight(context, bottomSheetDialog);
        bottomSheetDialog.show();
    }


}
