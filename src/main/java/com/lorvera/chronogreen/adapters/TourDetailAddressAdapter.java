/*
 * Shows the stops of a booked tour as a timeline of cards. Each card has a step number, the
 * address split into street and postal code plus city, the distance and duration of the next leg,
 * and icons for goods picked up or dropped there. Pickups and drops are counted per row by
 * matching merchandise address indices against the row position. When a stop has no city, one is
 * looked up from its coordinates with Geocoder during binding. Taps on a card or its direction
 * icon go to OnItemClick with the row's current position.
 */
package com.lorvera.chronogreen.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.RowTourDetailAddressListBinding;
import com.lorvera.chronogreen.models.ModelBookingAddress;
import com.lorvera.chronogreen.models.ModelMerchandise;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.utils.SessionManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TourDetailAddressAdapter extends RecyclerView.Adapter<TourDetailAddressAdapter.ViewHolder> {
    /**
     * Row drawn with the highlighted colors; at its starting value of 0 that is the first stop.
     */
    private int selectedAddress = 0;
    private int currentAddress = -1;
    private final ModelUserDetail userDetail;
    private final Context context;
    private final OnItemClick onItemClick;
    private final ArrayList<ModelBookingAddress> addressList;
    private final ArrayList<ModelMerchandise> merchandiseList;

    public TourDetailAddressAdapter(Context context, ArrayList<ModelBookingAddress> addressList, ArrayList<ModelMerchandise> merchandiseList, OnItemClick onItemClick) {
        this.context = context;
        this.addressList = addressList;
        this.merchandiseList = merchandiseList;
        this.onItemClick = onItemClick;
        userDetail = SessionManager.getUserDetail(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowTourDetailAddressListBinding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.row_tour_detail_address_list, parent, false));
        return new ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The first row hides both connector views around its card; every other row shows both.
        if (position == 0) {
            holder.binding.viewTop.setVisibility(View.GONE);
            holder.binding.viewBottom.setVisibility(View.GONE);
        } else {
            holder.binding.viewTop.setVisibility(View.VISIBLE);
            holder.binding.viewBottom.setVisibility(View.VISIBLE);
        }

        // The selected card is white with grey connectors, and other cards are light grey with
        // white connectors. Both branches set all three views because holders are recycled.
        if (position == selectedAddress) {
            holder.binding.cvAddressStep.setCardBackgroundColor(context.getColor(R.color.color_FFFFFF));
            holder.binding.viewTop.setBackgroundColor(context.getColor(R.color.colorF2F2F2));
            holder.binding.viewBottom.setBackgroundColor(context.getColor(R.color.colorF2F2F2));
        } else {
            holder.binding.cvAddressStep.setCardBackgroundColor(context.getColor(R.color.color_F3F3F3));
            holder.binding.viewTop.setBackgroundColor(context.getColor(R.color.color_FFFFFF));
            holder.binding.viewBottom.setBackgroundColor(context.getColor(R.color.color_FFFFFF));
        }

        // The last stop has no following leg, so its connector and distance/time views are hidden.
        if (position == addressList.size() - 1) {
            holder.binding.viewStepConnector.setVisibility(View.GONE);
            holder.binding.ivDistanceDuration.setVisibility(View.GONE);
            holder.binding.tvDistanceDuration.setVisibility(View.GONE);
        } else {
            holder.binding.viewStepConnector.setVisibility(View.VISIBLE);
            holder.binding.ivDistanceDuration.setVisibility(View.VISIBLE);
            holder.binding.tvDistanceDuration.setVisibility(View.VISIBLE);
        }

        ModelBookingAddress address = addressList.get(position);
        holder.binding.tvStep.setText("ÉTAPE ".concat(String.valueOf(position + 1)));
        setAddressText(address, holder.binding.tvAddress, holder.binding.tvCity, holder.binding.tvDistanceDuration);

        // Merchandise pickup and delivery fields hold indices into addressList, so they are
        // compared with this row's position. Each bind walks the whole merchandise list.
        int pickCount = 0;
        int dropCount = 0;
        for (ModelMerchandise merchandise : merchandiseList) {
            if (merchandise.getPickupAddress() == position)
                pickCount++;
            if (merchandise.getDeliveryAddress() == position)
                dropCount++;
        }

        // Only whether each count is above zero matters; the totals themselves are never
        // displayed.
        if (pickCount > 0)
            holder.binding.ivMerchandiseDropStatus.setVisibility(View.VISIBLE);
        else
            holder.binding.ivMerchandiseDropStatus.setVisibility(View.GONE);

        if (dropCount > 0)
            holder.binding.ivMerchandisePickStatus.setVisibility(View.VISIBLE);
        else
            holder.binding.ivMerchandisePickStatus.setVisibility(View.GONE);

        // Positions are read at tap time, so they match the row even after the list changes.
        holder.binding.cvAddressStep.setOnClickListener(v -> onItemClick.onMerchandiseClicked(holder.getAbsoluteAdapterPosition()));
        holder.binding.ivDirection.setOnClickListener(v -> onItemClick.onMapClicked(holder.getAbsoluteAdapterPosition()));
    }

    /**
     * Splits the booking address into a street part and a postal code plus city part, then writes
     * the leg's distance and duration. The city comes from the model, or from reverse geocoding
     * when the model's value is null or empty. If neither gives a city, or the city text is not
     * found in the address, the whole address goes to tvAddress and tvCity is cleared.
     */
    private void setAddressText(ModelBookingAddress address, TextView tvAddress, TextView tvCity, TextView tvDistanceTime) {
        String addressCity = address.getAddressCity();
        if (addressCity == null || addressCity.isEmpty()) {
            addressCity = getCityFromLatLng(address.getAddressLat(), address.getAddressLng());
        }

        if (addressCity != null && !addressCity.isEmpty()) {
            // lastIndexOf finds the city's last occurrence, so a street that contains the city
            // name does not cut the address short.
            int index = address.getBookingAddress().lastIndexOf(addressCity);

            if (index != -1) {
                String beforeCity = address.getBookingAddress().substring(0, index).trim();
                String mAddress;

                // For the address "12 Rue X, Paris" with city "Paris", the text before the city is
                // "12 Rue X,", so the street becomes "12 Rue X" and the city line stays "Paris".
                if (beforeCity.endsWith(",")) {
                    mAddress = beforeCity.substring(0, beforeCity.length() - 1);
                } else {
                    // For "12 Rue X, 75001 Paris", the text before the city is "12 Rue X, 75001".
                    // The part after its last comma, "75001", becomes the postal code, giving
                    // "75001 Paris" and street "12 Rue X". With no comma, lastComma + 1 is 0, so
                    // the whole text before the city is prefixed to the city and the street shows
                    // the full address.
                    int lastComma = beforeCity.lastIndexOf(",");

                    String postalCode = beforeCity.substring(lastComma + 1).trim();
                    addressCity = postalCode.concat(" ").concat(addressCity);

                    if (lastComma != -1) {
                        mAddress = beforeCity.substring(0, lastComma);
                    } else {
                        mAddress = address.getBookingAddress();
                    }
                }

                tvAddress.setText(mAddress);
                tvCity.setText(addressCity);
            } else {
                tvAddress.setText(address.getBookingAddress());
                tvCity.setText("");
            }
        } else {
            tvAddress.setText(address.getBookingAddress());
            tvCity.setText("");
        }

        // Set distance and time
        float _distance = address.getRideDistance() / 1000.0f; // km;
        // Shown with two decimals in the device locale: 12340 gives "12.34 km", with a comma as
        // separator in a French locale.
        String distance = String.format(Locale.getDefault(), "%.2f", (_distance)).concat(" km");
        // The duration is treated as seconds and rounded to whole minutes, then split into hours
        // and minutes. 5430 s is 90.5 min, which rounds to 91 and shows as "01h 31min"; under an
        // hour only minutes show, so 600 s gives "10min".
        int duration = Math.round(address.getEstimatedDuration() / 60.0f);
        int hours = duration / 60;
        int minutes = duration - (hours * 60);
        String time;
        if (hours > 0) {
            String strHours = String.format(Locale.getDefault(), "%02d", hours);
            String strMinutes = String.format(Locale.getDefault(), "%02d", minutes);
            time = strHours.concat("h ").concat(strMinutes).concat("min");
        } else {
            String strMinutes = String.format(Locale.getDefault(), "%02d", minutes);
            time = strMinutes.concat("min");
        }
        tvDistanceTime.setText(distance.concat(" • ").concat(time));
    }

    /**
     * Asks for at most one result and falls back from locality to sub-locality to administrative
     * area. Returns null when nothing is found or the lookup throws IOException, and the caller
     * treats that like a missing city.
     */
    private String getCityFromLatLng(double latitude, double longitude) {
        String city = null;
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            // Get the list of addresses with a maximum of one result
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                city = addresses.get(0).getLocality();
                if (city == null || city.isEmpty()) {
                    city = addresses.get(0).getSubLocality();
                }
                if (city == null || city.isEmpty()) {
                    city = addresses.get(0).getAdminArea();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return city;
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowTourDetailAddressListBinding binding;

        ViewHolder(RowTourDetailAddressListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Both callbacks receive the row's index in addressList.
     */
    public interface OnItemClick {
        void onMerchandiseClicked(int position);

        void onMapClicked(int position);
    }

    public void updateCurrentAddress(int status) {
        this.currentAddress = status;
    }
}
