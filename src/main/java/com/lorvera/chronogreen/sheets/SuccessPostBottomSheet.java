/*
 * Shows a confirmation sheet after a transport is posted, with one action that opens that
 * transport's details sheet and one that only closes.
 */
package com.lorvera.chronogreen.sheets;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.MainActivity;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetSuccessPostBinding;
import com.lorvera.chronogreen.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SuccessPostBottomSheet {

    private final LayoutBottomSheetSuccessPostBinding listBinding;

    public SuccessPostBottomSheet(Activity activity, int transportId, FragmentManager fragmentManager) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_bottom_sheet_success_post, null, false);

        // The host is cast to MainActivity, so this sheet must be opened from it. The new details
        // sheet is stored in that activity's field, replacing any earlier one, and receives the
        // transport id with false as its third argument.
        listBinding.textViewContinue.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            ((MainActivity) activity).upcomingTransportDetailsDetailsBottomSheet = new UpcomingTransportDetailsDetailsBottomSheet(activity, transportId, false, fragmentManager);
        });
        // Closes without opening the details sheet.
        listBinding.textView14.setOnClickListener(v -> bottomSheetDialog.dismiss());

        bottomSheetDialog.setContentView(listBinding.getRoot());
        Utils.setBottomsheetNonDraggable(activity, bottomSheetDialog);
        Utils.setupFullHeight(activity, bottomSheetDialog);
        bottomSheetDialog.show();
    }
}
