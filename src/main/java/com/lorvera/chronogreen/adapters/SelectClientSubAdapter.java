/*
 * Lists the users of one client as name rows and reports a tap with the row's current position
 * through OnItemClick; SelectClientMainAdapter nests one of these inside each client row.
 */
package com.lorvera.chronogreen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.RowSelectClientSubBinding;
import com.lorvera.chronogreen.models.ModelUserDetail;

import java.util.ArrayList;

public class SelectClientSubAdapter extends RecyclerView.Adapter<SelectClientSubAdapter.ViewHolder> {

    private Context context;
    private OnItemClick onItemClick;
    /**
     * The list is kept by reference as passed in, so changes the caller makes appear once this
     * adapter is notified.
     */
    private ArrayList<ModelUserDetail> clientList;

    public SelectClientSubAdapter(Context context, ArrayList<ModelUserDetail> clientList, OnItemClick onItemClick) {
        this.context = context;
        this.clientList = clientList;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public SelectClientSubAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowSelectClientSubBinding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.row_select_client_sub, parent, false));
        return new SelectClientSubAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectClientSubAdapter.ViewHolder holder, int position) {
        ModelUserDetail clientDetail = clientList.get(position);

        // First and last names must be non-null, since concat on null throws.
        holder.binding.tvUserName.setText(clientDetail.getFirstName().concat(" ").concat(clientDetail.getLastName()));

        // The position is read when the tap happens, so it stays correct after items move.
        holder.binding.getRoot().setOnClickListener(v -> onItemClick.onItemClick(holder.getAbsoluteAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return clientList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowSelectClientSubBinding binding;

        ViewHolder(RowSelectClientSubBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the index into the list given to the constructor, which SelectClientMainAdapter
     * forwards as subPosition.
     */
    public interface OnItemClick {
        void onItemClick(int position);
    }
}
