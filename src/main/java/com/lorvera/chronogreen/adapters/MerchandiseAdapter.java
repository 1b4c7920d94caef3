/*
 * Binds merchandise entries to rows showing a rounded image, the quantity, the name and the
 * weight, and reports taps through the OnItemClick callback supplied with the list. The list is
 * held by reference and the adapter itself never changes it, so rows show whatever the caller last
 * put there.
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
import com.lorvera.chronogreen.databinding.RowMerchandiseBinding;
import com.lorvera.chronogreen.models.ModelMerchandise;
import com.lorvera.chronogreen.utils.glide.ImageLoadInView;

import java.util.ArrayList;

public class MerchandiseAdapter extends RecyclerView.Adapter<MerchandiseAdapter.ViewHolder> {
    private Context context;
    private ArrayList<ModelMerchandise> merchandiseList;
    private OnItemClick onItemClick;

    public MerchandiseAdapter(Context context,@NonNull ArrayList<ModelMerchandise> merchandiseList, OnItemClick onItemClick) {
        this.context = context;
        this.merchandiseList = merchandiseList;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowMerchandiseBinding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.row_merchandise,parent,false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelMerchandise merchandise = merchandiseList.get(position);
        ImageLoadInView.setMerchandiseImageUriRound(holder.binding.civImage,merchandise.getImageUri());
        // Quantity and weight are strings that only get a suffix here: a quantity of "3" shows as
        // "3x" and a weight of "2.5" as "2.5 Kg"; a null value would throw on concat.
        holder.binding.tvQuantity.setText(merchandise.getQuantity().concat("x"));
        holder.binding.tvName.setText(merchandise.getName());
        holder.binding.tvWeight.setText(merchandise.getWeight().concat(" Kg"));

        // Reading getAdapterPosition at tap time keeps the reported index in line with the list
        // even if rows were inserted or removed after this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return merchandiseList.size();
    }

    /**
     * Keeps the row's data binding so onBindViewHolder reaches its views without lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowMerchandiseBinding binding;
        ViewHolder(RowMerchandiseBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    public interface OnItemClick{
        void onItemClick(int position);
    }
}
