/*
 * Lists the merchandise of a booking with image, quantity, name and weight. Items still held
 * locally (id -1) load their image from a Uri, others from a URL; tapping the image of a server
 * item opens ImageActivity, and tapping a row reports its current position to the host only when
 * the adapter was built with canEdit.
 */
package com.lorvera.chronogreen.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.ImageActivity;
import com.lorvera.chronogreen.databinding.RowMerchandiseHistoryBinding;
import com.lorvera.chronogreen.models.ModelMerchandise;
import com.lorvera.chronogreen.utils.glide.ImageLoadInView;

import java.util.ArrayList;

public class HistoryMerchantsListAdapter extends RecyclerView.Adapter<HistoryMerchantsListAdapter.ViewHolder> {

    private final ArrayList<ModelMerchandise> merchandiseList;
    private final Context context;
    private final OnItemClick onItemClick;
    /**
     * Fixed at construction; when false, row taps do nothing while image taps still work.
     */
    private final boolean canEdit;
    private FragmentManager fragmentManager;

    public HistoryMerchantsListAdapter(Context context, boolean canEdit, ArrayList<ModelMerchandise> merchandiseList, OnItemClick onItemClick) {
        this.context = context;
        this.canEdit = canEdit;
        this.merchandiseList = merchandiseList;
        this.onItemClick = onItemClick;
    }

    /**
     * Same as the other constructor but also keeps the given FragmentManager.
     */
    public HistoryMerchantsListAdapter(Context context, boolean canEdit, FragmentManager fragmentManager, ArrayList<ModelMerchandise> merchandiseList, OnItemClick onItemClick) {
        this.context = context;
        this.canEdit = canEdit;
        this.fragmentManager = fragmentManager;
        this.merchandiseList = merchandiseList;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public HistoryMerchantsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowMerchandiseHistoryBinding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.row_merchandise_history, parent, false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryMerchantsListAdapter.ViewHolder holder, int position) {
        ModelMerchandise merchandiseDetails = merchandiseList.get(position);

        // id -1 marks a locally added item whose image is still a local Uri
        if (merchandiseDetails.getId() == -1) {
            ImageLoadInView.setMerchandiseImageUriRound(holder.binding.civImage, merchandiseDetails.getImageUri());
        } else {
            ImageLoadInView.setMerchandiseImageUrlRound(holder.binding.civImage, merchandiseDetails.getImage());
        }

        // Quantity and weight are strings joined to suffixes: "3" shows "3x", "2.5" shows "2.5
        // Kg".
        holder.binding.tvQuantity.setText(merchandiseDetails.getQuantity().concat("x"));
        holder.binding.tvName.setText(merchandiseDetails.getName());
        holder.binding.tvWeight.setText(merchandiseDetails.getWeight().concat(" Kg"));

        holder.binding.civImage.setOnClickListener(view -> {
            // Local items and items with a null or empty image URL ignore the tap; the extras keys
            // "image" and "image_name" match those HistoryPhotosTypeAdapter sends to
            // ImageActivity.
            if (merchandiseDetails.getId() != -1) {
                if (merchandiseDetails.getImage() != null && !merchandiseDetails.getImage().isEmpty()) {
                    Intent intent = new Intent(context, ImageActivity.class);
                    intent.putExtra("image", merchandiseDetails.getImage());
                    intent.putExtra("image_name", merchandiseDetails.getImageName());
                    context.startActivity(intent);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canEdit) {
                    // Looks up the position at click time instead of capturing it at bind, so the
                    // index stays right after rows are inserted or removed; it is
                    // RecyclerView.NO_POSITION (-1) if the holder's item was just removed.
                    onItemClick.onItemClick(holder.getAdapterPosition());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return merchandiseList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        RowMerchandiseHistoryBinding binding;

        ViewHolder(RowMerchandiseHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }
}
