/*
 * Shows a full-height bottom sheet for a mission's status history, with a back button that
 * dismisses it.
 */
package com.lorvera.chronogreen.sheets;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetHistoryStatusBinding;
import com.lorvera.chronogreen.models.HistoryStatusModel;
import com.lorvera.chronogreen.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class HistoryStatusBottomSheet {

    private final Activity context;
    private final LayoutBottomSheetHistoryStatusBinding listBinding;

    public HistoryStatusBottomSheet(Activity context) {
        this.context = context;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bottom_sheet_history_status, null, false);

        listBinding.imageViewback.setOnClickListener(view -> bottomSheetDialog.dismiss());

        // Four fixed entries in time order, each pairing a clock time written as hours, "H",
        // minutes with a status label.
        List<HistoryStatusModel> historyStatusModelList = new ArrayList<>();
        historyStatusModelList.add(new HistoryStatusModel("16H01", "Prise en charge"));
        historyStatusModelList.add(new HistoryStatusModel("16H20", "Démarrage de la mission"));
        historyStatusModelList.add(new HistoryStatusModel("16H22", "Finalisation de la mission"));
        historyStatusModelList.add(new HistoryStatusModel("17H10", "Mission validée"));

        bottomSheetDialog.setContentView(listBinding.getRoot());
        // Only the full-height helper is applied here; the other sheets in this package also call
        // setBottomsheetNonDraggable.
        Utils.setupFullHeight(context, bottomSheetDialog);
        bottomSheetDialog.show();
    }
}
