/*
 * Shows vehicle photos in a list, and a tap on a photo opens it in ImageActivity. The photo's URL
 * and an image_type value of 1 are passed to that activity as intent extras.
 */
package com.lorvera.chronogreen.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.ImageActivity;
import com.lorvera.chronogreen.databinding.RowVehicleImageBinding;
import com.lorvera.chronogreen.models.ModelImage;
import com.lorvera.chronogreen.utils.glide.ImageLoadInView;

import java.util.ArrayList;

public class VehicleImagesAdapter extends RecyclerView.Adapter<VehicleImagesAdapter.ViewHolder> {

    /**
     * Held as an Activity rather than a plain Context, so startActivity can launch the viewer from
     * its task without adding a new-task flag.
     */
    private final Activity context;
    private final OnItemClick onItemClick;
    private final ArrayList<ModelImage> imageList;

    public VehicleImagesAdapter(Activity context, ArrayList<ModelImage> imageList, OnItemClick onItemClick) {
        this.context = context;
        this.imageList = imageList;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowVehicleImageBinding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.row_vehicle_image, parent, false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelImage image = imageList.get(position);

        // The photo is loaded from the model's image value into the row's image view through the
        // project's image helper.
        ImageLoadInView.setVehicleImageUrl(holder.binding.rivVehicle, image.getImage());

        // The listener captures this row's ModelImage at bind time, and rebinding a recycled
        // holder replaces it with the new row's image.
        holder.binding.rivVehicle.setOnClickListener(v -> {
            Intent intent = new Intent(context, ImageActivity.class);
            // The extras are keyed "image" and "image_type", so the receiving activity must read
            // the same keys.
            intent.putExtra("image", image.getImage());
            intent.putExtra("image_type", 1);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowVehicleImageBinding binding;

        ViewHolder(RowVehicleImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClick {
        void onItemSelected(int position);

        void onInfoClicked(int position);
    }
}
