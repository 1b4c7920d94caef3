/*
 * Fills a bottom sheet with one vehicle's title, description, green and cold badges, dimensions
 * and a horizontal image strip, and calls the caller's OnNextClick when that vehicle is chosen.
 * Each dimension falls back to a dash with its unit when it is missing, so no unit ever appears
 * without a value in front of it.
 */
package com.lorvera.chronogreen.sheets;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.BaseActivity;
import com.lorvera.chronogreen.adapters.VehicleImagesAdapter;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetTransportDetailsBinding;
import com.lorvera.chronogreen.interfaces.OnNextClick;
import com.lorvera.chronogreen.models.ModelVehicle;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class TransportDetailsBottomSheet {

    private final Activity context;
    private final LayoutBottomSheetTransportDetailsBinding listBinding;
    private final ModelVehicle modelVehicle;

    public TransportDetailsBottomSheet(Activity activity, ModelVehicle modelVehicle, OnNextClick onNextClick) {
        this.context = activity;
        this.modelVehicle = modelVehicle;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_bottom_sheet_transport_details, null, false);

        // The title's maximum width is the full screen width in pixels minus what
        // BaseActivity.getPixelValue returns for 64. For example, a 1080-pixel screen and a result
        // of 168 leave 912 pixels.
        DisplayMetrics metrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        listBinding.tvVehicleName.setMaxWidth(width - BaseActivity.getPixelValue(context, 64));

        listBinding.tvVehicleName.setText(modelVehicle.getTitle());
        listBinding.tvVehicleDescription.setText(modelVehicle.getVehicleDescription());
        // Each badge is shown or hidden explicitly, so the layout's default visibility does not
        // matter.
        if (modelVehicle.isGreen()) {
            listBinding.ivGreenVehicle.setVisibility(View.VISIBLE);
        } else {
            listBinding.ivGreenVehicle.setVisibility(View.GONE);
        }
        if (modelVehicle.isCold()) {
            listBinding.ivColdVehicle.setVisibility(View.VISIBLE);
        } else {
            listBinding.ivColdVehicle.setVisibility(View.GONE);
        }

        // Null and empty strings both show a dash; for example, length "7.2" reads "7.2 M" and
        // null reads "- M". The same rule applies to width, height, volume (M3) and load (t).
        if (modelVehicle.getVehicleLength() != null && !modelVehicle.getVehicleLength().isEmpty()) {
            listBinding.tvLength.setText(modelVehicle.getVehicleLength().concat(" M"));
        } else {
            listBinding.tvLength.setText("- M");
        }

        if (modelVehicle.getVehicleWidth() != null && !modelVehicle.getVehicleWidth().isEmpty()) {
            listBinding.tvWidth.setText(modelVehicle.getVehicleWidth().concat(" M"));
        } else {
            listBinding.tvWidth.setText("- M");
        }

        if (modelVehicle.getVehicleHeight() != null && !modelVehicle.getVehicleHeight().isEmpty()) {
            listBinding.tvHeight.setText(modelVehicle.getVehicleHeight().concat(" M"));
        } else {
            listBinding.tvHeight.setText("- M");
        }

        if (modelVehicle.getVehicleVolume() != null && !modelVehicle.getVehicleVolume().isEmpty()) {
            listBinding.tvVolume.setText(modelVehicle.getVehicleVolume().concat(" M3"));
        } else {
            listBinding.tvVolume.setText("- M3");
        }

        if (modelVehicle.getVehicleLoad() != null && !modelVehicle.getVehicleLoad().isEmpty()) {
            listBinding.tvWeight.setText(modelVehicle.getVehicleLoad().concat(" t"));
        } else {
            listBinding.tvWeight.setText("- t");
        }

        // Images scroll horizontally; the adapter gets the vehicle's image list and null as its
        // third argument.
        VehicleImagesAdapter imagesAdapter = new VehicleImagesAdapter(context, modelVehicle.getVehicleImages(), null);
        listBinding.rvVehicleImages.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        listBinding.rvVehicleImages.setAdapter(imagesAdapter);
        // The sheet is dismissed first and the callback fires afterwards, so the callback runs
        // while this sheet is already closing.
        listBinding.tvChooseVehicle.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            onNextClick.onNextClick();
        });

        // Closing with the icon does not call onNextClick.
        listBinding.ivClose.setOnClickListener(v -> bottomSheetDialog.dismiss());

        bottomSheetDialog.setContentView(listBinding.getRoot());
        bottomSheetDialog.show();
    }
}
