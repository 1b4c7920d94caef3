/*
 * Shows the merchandise images of a booking, one row per ModelImage loaded through
 * ImageLoadInView. Taps are reported by adapter position through OnItemClick, and the adapter
 * keeps no selection state.
 */
package com.lorvera.chronogreen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.RowBookingImagesBinding;
import com.lorvera.chronogreen.models.ModelImage;
import com.lorvera.chronogreen.utils.glide.ImageLoadInView;

import java.util.ArrayList;

public class BookingImagesAdapter extends RecyclerView.Adapter<BookingImagesAdapter.ViewHolder> {

    private Context context;
    private ArrayList<ModelImage> imageList;
    private OnItemClick onItemClick;

    public BookingImagesAdapter(Context context, ArrayList<ModelImage> imageList, OnItemClick onItemClick) {
        this.context = context;
        this.imageList = imageList;
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowBookingImagesBinding binding = DataBindingUtil.bind(LayoutInflater.from(context)
                .inflate(R.layout.row_booking_images, parent, false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ModelImage modelImage = imageList.get(position);
        // The context is taken from the row's own view rather than from the adapter's stored
        // context.
        ImageLoadInView.setMerchandiseImageUrl(holder.itemView.getContext(), holder.binding.ivBookingImage, modelImage.getImage());
        // The position is read at tap time, so it matches the current list. It can be
        // RecyclerView.NO_POSITION (-1) if the holder is no longer bound to an item.
        holder.binding.llImageView.setOnClickListener(v -> onItemClick.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }

    /**
     * The binding is held so that onBindViewHolder can reach the image view and its container
     * directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowBookingImagesBinding binding;

        ViewHolder(RowBookingImagesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
