/*
 * Shows saved addresses in swipe rows, each with a favourite star, a delete action revealed by
 * swiping, and an optional section heading. The heading appears only on items flagged showTitle,
 * and its text depends on the favourite flag, so grouping into favourites and recent searches
 * depends on how the caller orders the list and sets those flags. Clicks go to OnItemClick with
 * the bound position.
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
import com.lorvera.chronogreen.databinding.LayoutSavedAddressBinding;
import com.lorvera.chronogreen.models.ModelSavedAddress;

import java.util.ArrayList;

public class SavedAddressAdapter extends RecyclerView.Adapter<SavedAddressAdapter.ViewHolder> {

    private Context context;
    private OnItemClick onItemClick;
    private ArrayList<ModelSavedAddress> addressList;

    public SavedAddressAdapter(Context context, ArrayList<ModelSavedAddress> addressList, OnItemClick onItemClick) {
        this.context = context;
        this.addressList = addressList;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutSavedAddressBinding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.layout_saved_address, parent, false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelSavedAddress address = addressList.get(position);

        // The heading text is set only when it is shown. Otherwise the view is hidden, so stale
        // heading text on a recycled row never appears.
        if (address.isShowTitle()) {

            holder.binding.tvTitle.setVisibility(View.VISIBLE);

            if (address.isFavoriteStatus()) {
                holder.binding.tvTitle.setText("ADRESSES FAVORITES");

            } else {
                holder.binding.tvTitle.setText("RECHERCHES RÉCENTES");
            }
        } else {
            holder.binding.tvTitle.setVisibility(View.GONE);
        }

        holder.binding.tvSavedAddress.setText(address.getAddress());

        if (address.isFavoriteStatus()) {
            holder.binding.ivFavoriteStatus.setImageResource(R.drawable.ic_round_star_24);
        } else {
            holder.binding.ivFavoriteStatus.setImageResource(R.drawable.ic_round_star_outline_24);
        }

        // Every row is closed on bind and no open state is tracked, so a recycled row never
        // appears with its delete action already revealed.
        holder.binding.srlSavedAddress.close(true);

        // Passes the negated status, that is the value the favourite should change to.
        holder.binding.ivFavoriteStatus.setOnClickListener(v -> onItemClick.onStarClicked(position, !address.isFavoriteStatus()));
        holder.binding.removeItem.setOnClickListener(v -> onItemClick.onDeleteClicked(position));
        holder.binding.clSavedAddress.setOnClickListener(v -> onItemClick.onItemSelected(position));
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        LayoutSavedAddressBinding binding;

        ViewHolder(LayoutSavedAddressBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    public interface OnItemClick {
        void onItemSelected(int position);

        void onStarClicked(int position, boolean isFavorite);

        void onDeleteClicked(int position);
    }
}
