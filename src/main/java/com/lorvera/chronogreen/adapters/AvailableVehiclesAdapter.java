/*
 * Fills one row per ModelVehicle with a title made from vehicle type, registration and driver, a
 * thumbnail, a status line and color bar, "green" and "cold" badges and a selection check icon.
 * The status comes from availability, the reported coordinates, and the distance compared with the
 * minimum vehicle distance in the session settings. Only one row is selected at a time, and that
 * index is kept in the adapter. A tap stores the row's index, reports it through OnItemClick and
 * rebinds every row so that only that row shows the checked icon.
 */
package com.lorvera.chronogreen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.LayoutListTransportVehicleBinding;
import com.lorvera.chronogreen.models.ModelVehicle;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.glide.ImageLoadInView;

import java.util.ArrayList;

public class AvailableVehiclesAdapter extends RecyclerView.Adapter<AvailableVehiclesAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<ModelVehicle> vehicleList;
    /**
     * -1 means nothing is selected: no position equals it, so every row shows the gray check icon.
     */
    private int selectedPosition = -1;
    private OnItemClick onItemClick;

    public AvailableVehiclesAdapter(Context context, ArrayList<ModelVehicle> vehicleList, OnItemClick onItemClick) {
        this.context = context;
        this.vehicleList = vehicleList;
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, because RecyclerView adds item
        // views itself. DataBindingUtil.bind then wraps the inflated view in its generated
        // binding.
        LayoutListTransportVehicleBinding binding = DataBindingUtil.bind(LayoutInflater.from(context)
                .inflate(R.layout.layout_list_transport_vehicle, parent, false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ModelVehicle vehicle = vehicleList.get(position);

        String vehicleType = vehicle.getVehicleType();
        // The driver name is the first name, plus a space and the last name when the last name is
        // not null. For example, "Jean" and "Dupont" give "Jean Dupont".
        String driverName = vehicle.getFirstName();
        if (vehicle.getLastName() != null) {
            driverName = driverName.concat(" ").concat(vehicle.getLastName());
        }
        String immatriculation = vehicle.getImmatriculation();

        // Example: type "Fourgon", registration "AB-123-CD" and driver "Jean Dupont" give "Fourgon
        // (AB-123-CD - Jean Dupont)". If the name is blank, the title ends in "n/c)" instead.
        String title = vehicleType.concat(" (").concat(immatriculation).concat(" - ");
        // Trimming first means a name made only of spaces also counts as blank.
        if (!driverName.trim().isEmpty()) {
            title = title.concat(driverName).concat(")");
        } else {
            title = title.concat("n/c)");
        }
        holder.binding.tvName.setText(title);

        ImageLoadInView.setVehicleImageUrl(holder.binding.ivVehicleInfo, vehicle.getVehicleThumbPic());

        // This threshold is read from the session on every bind. It decides which of the two
        // distance colors a located vehicle gets.
        long maxDistance = SessionManager.getSettingData(context).getMinVehicleDistance();

        if (vehicle.isStatusAvailable()) {
            // A position of (0, 0) means the vehicle has not reported its location
            if (vehicle.getLatitude() !=0 || vehicle.getLongitude() !=0) {
                // A distance of -1 marks a vehicle whose coordinates are set but whose distance is
                // unknown, so it is shown as not located.
                if (vehicle.getDistance() == -1) {
                    holder.binding.tvDesc.setText("Véhicule non localisé");
                    holder.binding.tvDesc.setTextColor(ContextCompat.getColor(context, R.color.color_884448));
                    holder.binding.viewColor.setBackgroundColor(ContextCompat.getColor(context, R.color.color_884448));
                } else{
                    // A distance of up to 1000, including exactly 1000, is shown in meters.
                    // Anything above is divided by 1000, rounded and shown in kilometers.
                    String distance = "à ".concat(String.valueOf(vehicle.getDistance())).concat("m du point de chargement");
                    if(vehicle.getDistance() > 1000){
                        distance = "à ".concat(String.valueOf(Math.round(vehicle.getDistance()/1000))).concat("km du point de chargement");
                    }
                    holder.binding.tvDesc.setText(distance);
                    // Distances at or below the settings threshold get color_69A36E, and farther
                    // ones get color_E4D268.
                    if (vehicle.getDistance() <= maxDistance) {
                        holder.binding.tvDesc.setTextColor(ContextCompat.getColor(context, R.color.color_69A36E));
                        holder.binding.viewColor.setBackgroundColor(ContextCompat.getColor(context, R.color.color_69A36E));
                    }else {
                        holder.binding.tvDesc.setTextColor(ContextCompat.getColor(context, R.color.color_E4D268));
                        holder.binding.viewColor.setBackgroundColor(ContextCompat.getColor(context, R.color.color_E4D268));
                    }
                }
            }else {
                // This row is available but reports (0, 0), so it is shown as offline in
                // color_AFAFAF.
                holder.binding.tvDesc.setText("Hors ligne");
                holder.binding.tvDesc.setTextColor(ContextCompat.getColor(context, R.color.color_AFAFAF));
                holder.binding.viewColor.setBackgroundColor(ContextCompat.getColor(context, R.color.color_AFAFAF));
            }
        } else {
            // Unavailable vehicles use the same color_884448 as vehicles with no known distance.
            holder.binding.tvDesc.setText("Déconnecté");
            holder.binding.tvDesc.setTextColor(ContextCompat.getColor(context, R.color.color_884448));
            holder.binding.viewColor.setBackgroundColor(ContextCompat.getColor(context, R.color.color_884448));
        }

        // Both branches set the visibility, because a recycled holder keeps whatever the previous
        // vehicle left there.
        if (vehicle.isGreen()) {
            holder.binding.llGreenVehicle.setVisibility(View.VISIBLE);
        } else {
            holder.binding.llGreenVehicle.setVisibility(View.GONE);
        }

        if (vehicle.isCold()) {
            holder.binding.llColdVehicle.setVisibility(View.VISIBLE);
        } else {
            holder.binding.llColdVehicle.setVisibility(View.GONE);
        }

        // The icon is set in both cases so that a recycled row never keeps a stale checked state.
        if (selectedPosition == position) {
            holder.binding.ivEnableDisable.setImageResource(R.drawable.ic_checked_enable_green);
        } else {
            holder.binding.ivEnableDisable.setImageResource(R.drawable.ic_checked_enable_gray);
        }

        // The position is read when the tap happens, not captured at bind time, so it matches the
        // row's current place in the list. The callback runs before the full rebind, and the
        // rebind is what turns the previously checked row gray again.
        holder.binding.llItemView.setOnClickListener(v -> {
            selectedPosition = holder.getAdapterPosition();
            onItemClick.onItemClick(holder.getAdapterPosition());
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return vehicleList.size();
    }

    /**
     * This does not notify the adapter, so the caller must trigger a refresh for the icons to
     * change.
     */
    public void updateSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }

    /**
     * The binding is held so that onBindViewHolder can reach the row's views directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutListTransportVehicleBinding binding;

        ViewHolder(LayoutListTransportVehicleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
