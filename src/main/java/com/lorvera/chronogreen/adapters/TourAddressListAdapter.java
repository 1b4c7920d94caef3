/*
 * Shows a tour's stops as a vertical timeline. Each row gets a label, city, address, an optional
 * contact name and a pickup/delivery summary. The connector lines above and below a stop are
 * hidden at the ends of the list, so the line starts at the first stop and ends at the last. Rows
 * here are display only and get no listeners.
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
import com.lorvera.chronogreen.databinding.LayoutListTourAddressBinding;
import com.lorvera.chronogreen.models.ModelTourAddress;

import java.util.ArrayList;

public class TourAddressListAdapter extends RecyclerView.Adapter<TourAddressListAdapter.ViewHolder> {

    private Context context;
    /**
     * Read by position on each bind; its size also decides which row counts as the last.
     */
    private ArrayList<ModelTourAddress> addressList;

    public TourAddressListAdapter(Context context, ArrayList<ModelTourAddress> addressList) {
        this.context = context;
        this.addressList = addressList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutListTourAddressBinding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.layout_list_tour_address, parent, false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The first check wins, so in a single-stop list row 0 keeps its bottom line and hides its
        // top line.
        if (position == 0) {
            holder.binding.viewTop.setVisibility(View.GONE);
            holder.binding.viewBottom.setVisibility(View.VISIBLE);
        } else if (position == addressList.size() - 1) {
            holder.binding.viewTop.setVisibility(View.VISIBLE);
            holder.binding.viewBottom.setVisibility(View.GONE);
        } else {
            holder.binding.viewTop.setVisibility(View.VISIBLE);
            holder.binding.viewBottom.setVisibility(View.VISIBLE);
        }

        // Labels after the start are 1-based: position 0 reads "DÉPART" and position 2 reads
        // "ÉTAPE 3".
        if (position == 0)
            holder.binding.tvTitle.setText("DÉPART");
        else
            holder.binding.tvTitle.setText("ÉTAPE ".concat(String.valueOf(position + 1)));

        ModelTourAddress tourAddress = addressList.get(position);
        holder.binding.tvCity.setText(tourAddress.getCity());
        holder.binding.tvAddress.setText(tourAddress.getAddress());

        // The contact line shows only when a contact was chosen, and in that case getContact()
        // must be non-null.
        if (tourAddress.isContactSelected()) {
            holder.binding.llContact.setVisibility(View.VISIBLE);
            holder.binding.tvContactName.setText(tourAddress.getContact().getFullName());
        } else {
            holder.binding.llContact.setVisibility(View.GONE);
        }

        // Builds "+pickups / -deliveries" and drops any zero part. Counts 3 and 2 give "+3 / -2",
        // 0 and 2 give "-2", and 0 and 0 give an empty string that clears the view.
        String count = "";
        if (tourAddress.getPickupCount() > 0)
            count = count.concat("+".concat(String.valueOf(tourAddress.getPickupCount())));

        if (tourAddress.getDeliverCount() > 0) {
            // The " / " separator is added only when a pickup part is already there.
            if (count.isEmpty())
                count = count.concat("-".concat(String.valueOf(tourAddress.getDeliverCount())));
            else
                count = count.concat(" / -".concat(String.valueOf(tourAddress.getDeliverCount())));
        }
        holder.binding.tvMerchandiseQuantity.setText(count);
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    public interface OnItemClick {
        void onEditClicked(String json, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutListTourAddressBinding binding;

        ViewHolder(LayoutListTourAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
