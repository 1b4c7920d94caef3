/*
 * Lists saved addresses in swipe-to-reveal rows. Each address is split into a street line and a
 * city line, favourites are marked with their own icons, and the user can select a row, toggle its
 * favourite, or delete it. When the stored city is empty, a city name is looked up from the
 * coordinates through the platform Geocoder during binding. At most one row is open at a time,
 * tracked in openItem: opening a row records its position and rebinds every row so the others
 * close, and deleting resets it.
 */
package com.lorvera.chronogreen.adapters;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.RowAddressBinding;
import com.lorvera.chronogreen.models.ModelSavedAddress;
import com.lorvera.chronogreen.utils.swipe.SwipeRevealLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NewSavedAddressAdapter extends RecyclerView.Adapter<NewSavedAddressAdapter.ViewHolder> {

    private Context context;
    private boolean isFavorite;
    private OnItemClick onItemClick;
    private ArrayList<ModelSavedAddress> addressList;

    /**
     * Position of the row whose swipe panel is revealed, or -1 when none is open. Each bind opens
     * only this row and closes every other.
     */
    private int openItem = -1;

    public NewSavedAddressAdapter(Context context, boolean isFavorite, ArrayList<ModelSavedAddress> addressList, OnItemClick onItemClick) {
        this.context = context;
        this.isFavorite = isFavorite;
        this.addressList = addressList;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowAddressBinding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.row_address, parent, false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelSavedAddress address = addressList.get(position);

        String city = address.getCity();
        // The city line is cleared first, so a recycled row shows no stale city when the split
        // below is not reached.
        holder.binding.tvCity.setText("");
        if (city == null || city.isEmpty()) {
            // Falls back to reverse geocoding the stored coordinates. The lookup runs inside
            // binding, so it repeats each time this row is bound without a stored city.
            city = getCityFromLatLng(address.getLatitude(), address.getLongitude());
        }

        if (city == null || city.isEmpty()) {
            holder.binding.tvAddress.setText(address.getAddress());
        } else {

            // The address is split at the last occurrence of the city. For "12 Rue X, 75001 Paris"
            // with city "Paris", the prefix is "12 Rue X, 75001". Its last comma is at index 8, so
            // the city line becomes "75001 Paris" and the street line becomes "12 Rue X".
            int index = address.getAddress().lastIndexOf(city);
            if (index == -1) {
                holder.binding.tvAddress.setText(address.getAddress());
            } else {
                String address1 = address.getAddress().substring(0, index).trim();
                String address2 = city;
                // When the text before the city ends in a comma, only that comma is dropped and
                // the city line is the bare city. For example, "5 Av Y, Lyon" gives "5 Av Y" and
                // "Lyon".
                if (address1.endsWith(",")) {
                    address1 = address1.substring(0, address1.length() - 1);
                } else {
                    int zipCodeIndex = address1.lastIndexOf(",");
                    address2 = address1.substring(zipCodeIndex + 1).trim() + " ".concat(city);
                    // With no comma, zipCodeIndex is -1, so the whole prefix is placed before the
                    // city and the street line falls back to the full address. For example, "Gare
                    // Lyon" with city "Lyon" gives "Gare Lyon" on both lines.
                    if (zipCodeIndex != -1) {
                        address1 = address1.substring(0, zipCodeIndex);
                    } else {
                        address1 = address.getAddress();
                    }
                }
                holder.binding.tvAddress.setText(address1);
                holder.binding.tvCity.setText(address2);
            }
        }



        if (address.isFavoriteStatus()) {
            holder.binding.ivAddress.setImageResource(R.drawable.ic_address_favorite);
            holder.binding.ivFavStatus.setImageResource(R.drawable.ic_heart_selected);
        } else {
            holder.binding.ivAddress.setImageResource(R.drawable.ic_address_recent);
            holder.binding.ivFavStatus.setImageResource(R.drawable.ic_heart_unselected);
        }

        // The open or closed state is reapplied on every bind because swipe state lives in the
        // recycled view, not in the model.
        if (openItem == position) {
            holder.binding.srlSavedAddress.open(true);
        } else {
            holder.binding.srlSavedAddress.close(true);
        }

        holder.binding.srlSavedAddress.setSwipeListener(new SwipeRevealLayout.SwipeListener() {
            @Override
            public void onOpened(SwipeRevealLayout slideoffview) {
                // Reads the holder's current position rather than the captured one, then rebinds
                // all rows so only this row stays open.
                openItem = holder.getAbsoluteAdapterPosition();
                notifyDataSetChanged();
            }

            @Override
            public void onClosed(SwipeRevealLayout slideoffview) {}

            @Override
            public void onSlide(SwipeRevealLayout slideoffview, float slideOffset) {}
        });

        // Passes the displayed text of both lines, that is the result of the split above, not the
        // raw model fields.
        holder.binding.llAddress.setOnClickListener(v -> onItemClick.onItemSelected(position, holder.binding.tvAddress.getText().toString(), holder.binding.tvCity.getText().toString()));

        // Passes the current favourite status unchanged, so the callback must work out the new
        // value.
        holder.binding.ivFavStatus.setOnClickListener(v -> onItemClick.onStarClicked(position, address.isFavoriteStatus()));

        holder.binding.clDeleteAddress.setOnClickListener(v -> {
            // openItem is reset before the callback, so rows rebound after a removal all start
            // closed.
            openItem = -1;
            onItemClick.onDeleteClicked(position);
        });
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    /**
     * Requests a single match and returns its locality, falling back to its sub-locality and then
     * its admin area. Returns null when there is no match, when all three are empty, or when the
     * lookup throws IOException.
     */
    private String getCityFromLatLng(double latitude, double longitude) {
        String city = null;
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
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

    public static class ViewHolder extends RecyclerView.ViewHolder {

        RowAddressBinding binding;

        ViewHolder(RowAddressBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    public interface OnItemClick {
        void onItemSelected(int position, String adress, String city);

        void onStarClicked(int position, boolean isFavorite);

        void onDeleteClicked(int position);
    }
}
