/*
 * Opens a full-height bottom sheet that lists a booking's images through HistoryPhotosTypeAdapter.
 * The title is chosen from the numeric type argument, and the back button closes the dialog.
 */
package com.lorvera.chronogreen.sheets;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.adapters.HistoryPhotosTypeAdapter;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetHistoryPhotosBinding;
import com.lorvera.chronogreen.models.ModelImageType;
import com.lorvera.chronogreen.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class HistoryPhotosBottomSheet {

    private final Activity context;
    private final LayoutBottomSheetHistoryPhotosBinding listBinding;

    public HistoryPhotosBottomSheet(Activity context, int type, ArrayList<ModelImageType> bookingImageList) {
        this.context = context;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bottom_sheet_history_photos, null, false);

        listBinding.imageViewback.setOnClickListener(view -> bottomSheetDialog.dismiss());

        // A type of 1 gives the departure-photos title and 2 the arrival-photos title. Any other
        // value, such as 0 or 3, falls through to the temperature-readings title.
        if (type == 1) {
            listBinding.tvTitle.setText("Photos prises au départ");
        } else if (type == 2) {
            listBinding.tvTitle.setText("Photos prises à l'arrivée");
        } else {
            listBinding.tvTitle.setText("Relevés de températures");
        }

        // The caller's list is handed to the adapter as is; this class keeps no copy of it.
        listBinding.recyclerView.setAdapter(new HistoryPhotosTypeAdapter(context, bookingImageList));

        bottomSheetDialog.setContentView(listBinding.getRoot());
        Utils.setBottomsheetNonDraggable(context, bottomSheetDialog);
        Utils.setupFullHeight(context, bottomSheetDialog);

        bottomSheetDialog.show();
    }
}
