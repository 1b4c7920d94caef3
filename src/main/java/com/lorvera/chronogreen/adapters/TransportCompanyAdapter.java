/*
 * Lists transport companies by name with a separator between rows. A tap reports the row's current
 * position through OnItemClick.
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
import com.lorvera.chronogreen.databinding.RowTransportCompanyBinding;
import com.lorvera.chronogreen.models.ModelTransportCompany;

import java.util.ArrayList;

public class TransportCompanyAdapter extends RecyclerView.Adapter<TransportCompanyAdapter.ViewHolder> {

    private OnItemClick onItemClick;
    private final Context context;
    /**
     * Kept by reference as passed in; its size decides which row is last and so loses its
     * separator.
     */
    private final ArrayList<ModelTransportCompany> transportList;
    private int selectedPosition = -1;

    public TransportCompanyAdapter(Context context, ArrayList<ModelTransportCompany> transportList, OnItemClick onItemClick) {
        this.context = context;
        this.transportList = transportList;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowTransportCompanyBinding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.row_transport_company, parent, false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelTransportCompany transportCompany = transportList.get(position);

        holder.binding.tvTransportCompany.setText(transportCompany.getCompanyName());

        // The last row drops its separator so no line trails the list. The else branch restores it
        // on recycled holders that were last before.
        if (position == transportList.size() - 1)
            holder.binding.viewSeparator.setVisibility(View.GONE);
        else
            holder.binding.viewSeparator.setVisibility(View.VISIBLE);

        // The position is read at tap time, so the reported index matches the row even after
        // inserts or removals above it.
        holder.binding.llTransportCompany.setOnClickListener(view -> onItemClick.onItemClick(holder.getAbsoluteAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return transportList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowTransportCompanyBinding binding;

        ViewHolder(RowTransportCompanyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives an index into the list given to the constructor.
     */
    public interface OnItemClick {
        void onItemClick(int position);
    }
}
