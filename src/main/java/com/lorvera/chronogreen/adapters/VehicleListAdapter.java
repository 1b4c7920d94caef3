/*
 * Renders each vehicle in the supplied list as a data-bound row with its title, a cost, and green
 * and cold markers, and reports taps back through OnItemClick. The session user detail is read
 * once in the constructor and decides on every bind whether the cost is visible. The list is held
 * by reference, so the caller edits it and then notifies the adapter for rows to change.
 */
package com.lorvera.chronogreen.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.RowVehicleBinding;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ModelVehicle;
import com.lorvera.chronogreen.utils.SessionManager;

import java.util.ArrayList;
import java.util.Locale;

public class VehicleListAdapter extends RecyclerView.Adapter<VehicleListAdapter.ViewHolder> {


    private final Activity context;
    private final ArrayList<ModelVehicle> vehicleList;
    private final OnItemClick onItemClick;
    /**
     * Read once at construction, so a later change to the session user is not seen until a new
     * adapter is created.
     */
    private final ModelUserDetail userDetail;

    public VehicleListAdapter(Activity context, ArrayList<ModelVehicle> vehicleList, OnItemClick onItemClick) {
        this.context = context;
        this.vehicleList = vehicleList;
        this.onItemClick = onItemClick;
        this.userDetail = SessionManager.getUserDetail(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent because RecyclerView attaches rows itself;
        // DataBindingUtil.bind then yields the RowVehicleBinding for this layout.
        return new ViewHolder(DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.row_vehicle, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ModelVehicle vehicle = vehicleList.get(position);
        holder.binding.tvVehicleTitle.setText(vehicle.getTitle());

        // Two decimals in the device locale, so a cost of 12.5 shows as "12.50€" under an English
        // locale and "12,50€" under a French one.
        holder.binding.tvVehicleCost.setText(String.format(Locale.getDefault(), "%.2f", vehicle.getRideCost()).concat("€"));
        // The cost is only shown to tester accounts
        if (userDetail.isTester())
            holder.binding.tvVehicleCost.setVisibility(View.VISIBLE);
        else
            holder.binding.tvVehicleCost.setVisibility(View.INVISIBLE);

        // GONE lets a missing marker free its space, whereas the cost above uses INVISIBLE and
        // keeps its space.
        if (vehicle.isGreen())
            holder.binding.ivGreenVehicle.setVisibility(View.VISIBLE);
        else
            holder.binding.ivGreenVehicle.setVisibility(View.GONE);

        if (vehicle.isCold())
            holder.binding.ivColdVehicle.setVisibility(View.VISIBLE);
        else
            holder.binding.ivColdVehicle.setVisibility(View.GONE);

        // Both listeners capture the position at bind time; after the list changes the rows must
        // be rebound through a notify call, or a click reports a stale index.
        holder.binding.llVehicle.setOnClickListener(v -> onItemClick.onItemSelected(position));
        holder.binding.ivVehicleInfo.setOnClickListener(v -> onItemClick.onInfoClicked(position));
    }

    @Override
    public int getItemCount() {
        return vehicleList.size();
    }

    public interface OnItemClick {
        void onItemSelected(int position);
        void onInfoClicked(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowVehicleBinding binding;

        ViewHolder(RowVehicleBinding mBinding) {
            super(mBinding.getRoot());
            binding = mBinding;
        }
    }
}
