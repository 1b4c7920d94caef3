/*
 * Shows merchandise entries in a RecyclerView, one row each, with the quantity followed by "x",
 * the name, and the weight in kilograms when one is set. Rows are read directly from the list
 * passed to the constructor, so later changes to that list appear only after the caller notifies
 * the adapter. A tap on a row is forwarded to OnItemClick with the position the row was bound at.
 */
package com.lorvera.chronogreen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.LayoutListNewRequest03Binding;
import com.lorvera.chronogreen.models.ModelMerchandise;

import java.util.ArrayList;

public class NewRequest03ListAdapter extends RecyclerView.Adapter<NewRequest03ListAdapter.ViewHolder> {

    private final Context context;
    private final OnItemClick onItemClick;
    private final ArrayList<ModelMerchandise> merchandiseList;

    public NewRequest03ListAdapter(Context context, ArrayList<ModelMerchandise> merchandiseList, OnItemClick onItemClick) {
        this.context = context;
        this.merchandiseList = merchandiseList;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutListNewRequest03Binding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.layout_list_new_request_03, parent, false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelMerchandise model = merchandiseList.get(position);

        // The quantity string is shown with "x" appended, so a quantity of "3" displays as "3x".
        holder.binding.textView6.setText(model.getQuantity().concat("x"));
        holder.binding.tvName.setText(model.getName());
        // A null or empty weight clears the text instead of leaving it unset, so a recycled row
        // never keeps the previous item's weight. A weight of "2.5" displays as "2.5kg".
        if (model.getWeight() != null && !model.getWeight().isEmpty())
            holder.binding.textView7.setText(model.getWeight().concat("kg"));
        else
            holder.binding.textView7.setText("");

        // The position is captured when the row is bound. If items move without a rebind, the
        // callback receives the index from that bind.
        holder.itemView.setOnClickListener(v -> onItemClick.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        return merchandiseList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        LayoutListNewRequest03Binding binding;

        ViewHolder(LayoutListNewRequest03Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }
}
