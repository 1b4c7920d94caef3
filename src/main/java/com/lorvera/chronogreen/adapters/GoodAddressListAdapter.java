/*
 * Shows each booking address as a numbered step row with its city and street address, and repeats
 * in every row the driver and vehicle of the booking detail read from SessionManager. That detail
 * is fetched once in the constructor, so a later status or driver change only appears after a new
 * adapter is built. Taps on the call and direction icons go back to the host through OnItemClick
 * with the row position.
 */
package com.lorvera.chronogreen.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.GoodLayoutRowBinding;
import com.lorvera.chronogreen.models.ModelBookingAddress;
import com.lorvera.chronogreen.models.ModelBookingDetail;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.glide.ImageLoadInView;

import java.util.ArrayList;

public class GoodAddressListAdapter extends RecyclerView.Adapter<GoodAddressListAdapter.ViewHolder> {
    public interface OnItemClick {
        void onCallClick(int position);

        void onItemClick(int position);
    }

    private final ArrayList<ModelBookingAddress> displayList;
    private final Activity context;
    private final OnItemClick onItemClick;
    /**
     * One snapshot shared by all rows; binding reads it but never refreshes it.
     */
    private ModelBookingDetail bookingDetail = null;

    public GoodAddressListAdapter(Activity context, ArrayList<ModelBookingAddress> displayList, OnItemClick onItemClick) {
        this.context = context;
        this.displayList = displayList;
        this.onItemClick = onItemClick;
        bookingDetail = SessionManager.getBookingDetail(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GoodLayoutRowBinding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.good_layout_row, parent, false));
        return new ViewHolder(binding);
    }

    @SuppressLint({"SetTextI18n", "NewApi"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelBookingAddress modelBookingAddress = displayList.get(position);

        // Step numbers are one-based: position 0 shows "étape 1", position 3 shows "étape 4".
        holder.binding.tvSourCount.setText("étape " + (position + 1));
        holder.binding.textViewTitle.setText(modelBookingAddress.getAddressCity());
        holder.binding.tvSourceAddress.setText(modelBookingAddress.getBookingAddress());

        // The checks are constant-first and case-sensitive, so a null status or a lower-case
        // "validated" leaves the call icon visible.
        if ("Validated".equals(bookingDetail.getBookingStatus()) ||
                "Refused".equals(bookingDetail.getBookingStatus()) ||
                "Canceled".equals(bookingDetail.getBookingStatus())) {

            holder.binding.ivCallDriver.setVisibility(View.GONE);
        } else {
            holder.binding.ivCallDriver.setVisibility(View.VISIBLE);
        }

        // Any exception here is swallowed; if one is thrown midway, for example by a null first
        // name, the views already changed keep their new state and the rest keep what the recycled
        // row held.
        try {
            // A driver id of -1 counts as no driver: the driver block is hidden and
            // tvNoInformation is shown instead.
            if (bookingDetail.getDriverDetails() != null && bookingDetail.getDriverDetails().getId() != -1) {
                holder.binding.llDriver.setVisibility(View.VISIBLE);
                holder.binding.tvNoInformation.setVisibility(View.GONE);

                ImageLoadInView.setProfileSrcUrl(holder.binding.ivDriver, bookingDetail.getDriverDetails().getProfilePic());
                String driverLastName = bookingDetail.getDriverDetails().getLastName();
                // Joins the trimmed first name and, if present, a space and the trimmed last name:
                // " Ana " with a null last name gives "Ana".
                holder.binding.tvDriverName.setText(bookingDetail.getDriverDetails().getFirstName().trim().concat(driverLastName != null ? " ".concat(driverLastName.trim()) : ""));

                holder.binding.tvVehicleInfo.setText(bookingDetail.getVehicleDetails().getVehicleNumber());
            } else {
                holder.binding.llDriver.setVisibility(View.GONE);
                holder.binding.tvNoInformation.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {
        }

        // Both listeners capture the position passed to this bind call, so the callback gets that
        // index even if rows later move without a rebind.
        holder.binding.ivCallDriver.setOnClickListener(view -> {
            onItemClick.onCallClick(position);
        });

        holder.binding.ivDirection.setOnClickListener(view -> {
            onItemClick.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return displayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        GoodLayoutRowBinding binding;

        ViewHolder(GoodLayoutRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
