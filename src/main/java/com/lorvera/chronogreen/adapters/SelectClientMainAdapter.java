/*
 * Shows clients as collapsible rows, each holding a nested list of that client's users drawn by
 * SelectClientSubAdapter. At most one row is open at a time, and selectedPosition tracks which
 * one. Tapping a row header toggles it and rebinds every row, so the row that was open before
 * collapses. A tap on a nested user is passed up as the outer row position plus the inner user
 * position.
 */
package com.lorvera.chronogreen.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.RowSelectClientMainBinding;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.utils.glide.ImageLoadInView;

import java.util.ArrayList;

public class SelectClientMainAdapter extends RecyclerView.Adapter<SelectClientMainAdapter.ViewHolder> {

    private Context context;
    private OnItemClick onItemClick;
    private ArrayList<ModelUserDetail> clientList;
    /**
     * Index of the expanded row, or -1 when every row is collapsed.
     */
    private int selectedPosition = -1;

    public SelectClientMainAdapter(Context context, ArrayList<ModelUserDetail> clientList, OnItemClick onItemClick) {
        this.context = context;
        this.clientList = clientList;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowSelectClientMainBinding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.row_select_client_main, parent, false));
        return new ViewHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelUserDetail clientDetail = clientList.get(position);

        ImageLoadInView.setProfileSrcUrl(holder.binding.civUser, clientDetail.getProfileThumbPic());
        holder.binding.tvCompanyName.setText(clientDetail.getCompanyName());
        // Both name parts must be non-null, since concat on a null reference throws; the result
        // reads "First Last".
        holder.binding.tvUserName.setText(clientDetail.getFirstName().concat(" ").concat(clientDetail.getLastName()));

        holder.binding.rvClients.setLayoutManager(new LinearLayoutManager(context));
        holder.binding.rvClients.setItemAnimator(new DefaultItemAnimator());
        // A new nested adapter is built on each bind over this client's user list. Its callback
        // reads the outer position when the tap happens, so it reports where the row is then, not
        // where it was when bound.
        SelectClientSubAdapter selectClientSubAdapter = new SelectClientSubAdapter(context,
                clientDetail.getUserList(),
                position1 -> onItemClick.onItemClick(holder.getAbsoluteAdapterPosition(), position1));
        holder.binding.rvClients.setAdapter(selectClientSubAdapter);

        // The arrow turns 180 degrees when the row is open. Both branches must run because a
        // recycled holder still carries the previous row's rotation and visibility.
        if (selectedPosition == position) {
            holder.binding.ivShowHide.setRotation(180);
            holder.binding.rvClients.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivShowHide.setRotation(0);
            holder.binding.rvClients.setVisibility(View.GONE);
        }

        holder.binding.clSelectClientMain.setOnClickListener(v -> {
            // Tapping the open row sets -1 and collapses it; tapping any other row makes it the
            // only open one. For example, with row 2 open, tapping row 5 sets selectedPosition to
            // 5.
            if (selectedPosition == holder.getAbsoluteAdapterPosition()) {
                selectedPosition = -1;
            } else {
                selectedPosition = holder.getAbsoluteAdapterPosition();
            }

            // A full refresh is used because two rows change at once: the one closing and the one
            // opening.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return clientList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowSelectClientMainBinding binding;

        ViewHolder(RowSelectClientMainBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * position is the client row and subPosition is the user within that client's list.
     */
    public interface OnItemClick {
        void onItemClick(int position, int subPosition);
    }
}
