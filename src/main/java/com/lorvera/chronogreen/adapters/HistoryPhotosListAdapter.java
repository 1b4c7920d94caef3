/*
 * Shows a list of media thumbnails, loading each image URL into its row and overlaying a play icon
 * on every entry whose extension is not exactly "jpeg". Row taps report the bind-time position to
 * the host.
 */
package com.lorvera.chronogreen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.LayoutListHistoryPhotosBinding;
import com.lorvera.chronogreen.models.ModelImage;
import com.lorvera.chronogreen.utils.glide.ImageLoadInView;

import java.util.ArrayList;

public class HistoryPhotosListAdapter extends RecyclerView.Adapter<HistoryPhotosListAdapter.ViewHolder> {

    private final ArrayList<ModelImage> imageList;
    private final Context context;
    private final OnItemClick onItemClick;

    public HistoryPhotosListAdapter(Context context, ArrayList<ModelImage> imageList, OnItemClick onItemClick) {
        this.context = context;
        this.imageList = imageList;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutListHistoryPhotosBinding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.layout_list_history_photos, parent, false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Loads with the row view's context rather than the adapter's stored one.
        ImageLoadInView.setMerchandiseImageUrl(holder.itemView.getContext(), holder.binding.ivGoods, imageList.get(position).getImage());


        // The listener sits on linearLayout, not on itemView, and passes the position from this
        // bind.
        holder.binding.linearLayout.setOnClickListener(view -> {
            onItemClick.onItemClick(position);
        });
        String fileExtension = getFileExtension(imageList.get(position).getImage());
        // Only an exact lowercase "jpeg" hides the play icon. "jpg", "JPEG" or a missing extension
        // show it.
        if (fileExtension.equals("jpeg")) {
            holder.binding.ivPlayVideo.setVisibility(View.GONE);
        } else {
            holder.binding.ivPlayVideo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the text after the last dot, or "" when there is no dot or the dot is last:
     * "clip.mp4" gives "mp4", "photo." gives "". The dot is searched in the whole string, so
     * "dir.v2/video" gives "v2/video".
     */
    private static String getFileExtension(String fileName) {
        int lastDotIndex = fileName.lastIndexOf(".");
        if (lastDotIndex != -1 && lastDotIndex < fileName.length() - 1) {
            return fileName.substring(lastDotIndex + 1);
        } else {
            return "";
        }
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutListHistoryPhotosBinding binding;

        ViewHolder(LayoutListHistoryPhotosBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
