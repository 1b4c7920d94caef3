/*
 * Lists the PDF documents attached to the booking held by the given
 * UpcomingTransportDetailsDetailsBottomSheet in a full-height sheet. Tapping a row opens that
 * document's URL in whatever app handles it.
 */
package com.lorvera.chronogreen.sheets;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.adapters.HistoryDocumentsListAdapter;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetHistoryDocumentsBinding;
import com.lorvera.chronogreen.models.ModelPdf;
import com.lorvera.chronogreen.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class HistoryDocumentsBottomSheet {
    private final LayoutBottomSheetHistoryDocumentsBinding listBinding;
    private final Activity context;

    public HistoryDocumentsBottomSheet(Activity context, UpcomingTransportDetailsDetailsBottomSheet bottomSheet) {

        this.context = context;
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bottom_sheet_history_documents, null, false);

        listBinding.imageViewback.setOnClickListener(v -> dialog.dismiss());

        // The adapter gets the booking's PDF list, and the click handler looks the row up again by
        // position, so both reads must return the list in the same order.
        listBinding.recyclerView.setAdapter(new HistoryDocumentsListAdapter(context, bottomSheet.bookingDetail.getPdfList(), pos -> {
            ModelPdf pdf = bottomSheet.bookingDetail.getPdfList().get(pos);
            // Hands the PDF URL to any app that handles ACTION_VIEW for it; if none can,
            // startActivity throws ActivityNotFoundException.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pdf.getPdfUrl())));
        }));

        dialog.setContentView(listBinding.getRoot());
        Utils.setBottomsheetNonDraggable(context, dialog);
        Utils.setupFullHeight(context, dialog);
        dialog.show();
    }
}
