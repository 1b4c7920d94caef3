/*
 * Shows the stops of a tour being built as a RecyclerView list, one row per ModelTourAddress,
 * where row 0 is always the departure point and later rows are added stops. Each bind fills the
 * row from its address: either the chosen address text or an empty entry field, a merchandise
 * summary, and a shortened contact name. Merchandise counts come from the address itself or, when
 * both are zero, from the merchandise list read from SessionManager in the constructor, matched by
 * row position. Every tap is forwarded to the OnItemClick callback with the row's current adapter
 * position, leaving list changes to the caller.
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
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.RowCreateTourAddressBinding;
import com.lorvera.chronogreen.models.ModelMerchandise;
import com.lorvera.chronogreen.models.ModelTourAddress;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.utils.SessionManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CreateTourAddressListAdapter extends RecyclerView.Adapter<CreateTourAddressListAdapter.ViewHolder> {

    /**
     * Backing list shared with the caller; getItemCount reads it directly, so the caller must
     * notify the adapter after changing it.
     */
    private final ArrayList<ModelTourAddress> addressList;
    /**
     * Read once at construction; each merchandise refers to addresses by list index through its
     * pickup and delivery address values.
     */
    private final ArrayList<ModelMerchandise> merchandiseList;
    /**
     * Also read once at construction; used for the default contact label when a row has no contact
     * chosen.
     */
    private final ModelUserDetail userDetail;
    private final Context context;
    private final OnItemClick onItemClick;
    /**
     * Only written by updateCurrentAddress.
     */
    private int selectedAddress = 0;

    public CreateTourAddressListAdapter(Context context, ArrayList<ModelTourAddress> list, OnItemClick onItemClick) {
        this.context = context;
        this.addressList = list;
        this.onItemClick = onItemClick;
        userDetail = SessionManager.getUserDetail(context);
        merchandiseList = SessionManager.getMerchandiseList(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row correct layout params
        // while leaving attachment to RecyclerView.
        RowCreateTourAddressBinding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.row_create_tour_address, parent, false));
        return new ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelTourAddress address = addressList.get(position);

        // The flag icon and hint depend only on position, so moving a stop into row 0 turns it
        // into the departure row on its next bind.
        if (position == 0) {
            holder.binding.ivFlag.setImageResource(R.drawable.ic_flag_address_selected);
            holder.binding.etAddress.setHint("Adresse de départ");
        } else {
            holder.binding.ivFlag.setImageResource(R.drawable.ic_flag_address_unselected);
            holder.binding.etAddress.setHint("Ajouter une étape");
        }

        if (address.isAddressSelected()) {
            holder.binding.tvCityLine.setText(address.getAddress());

            try {
                // A null place name makes equalsIgnoreCase throw, which the catch turns into the
                // same city fallback as an empty name.
                if (!address.getPlaceName().equalsIgnoreCase("")) holder.binding.tvAddressLine.setText(address.getPlaceName());
                else holder.binding.tvAddressLine.setText(address.getCity());
            } catch (Exception e) {
                holder.binding.tvAddressLine.setText(address.getCity());
            }


            holder.binding.etAddress.setVisibility(View.GONE);
            holder.binding.llAddressContact.setVisibility(View.VISIBLE);

            // The departure row never shows the remove icon, so it can only be edited, not
            // deleted, from here.
            if (position == 0) {
                holder.binding.ivRemoveAddress.setVisibility(View.GONE);
            } else {
                holder.binding.ivRemoveAddress.setVisibility(View.VISIBLE);
            }

        } else {
            holder.binding.etAddress.setVisibility(View.VISIBLE);
            holder.binding.llAddressContact.setVisibility(View.GONE);
            holder.binding.ivRemoveAddress.setVisibility(View.GONE);
        }

        int pickupCount;
        int deliverCount;

        // Counts stored on the address take priority; the merchandise list is scanned only when
        // both are zero, so a stored pickup of 3 with no deliveries is shown as is.
        if (address.getPickupCount()!=0 || address.getDeliverCount()!=0) {
            pickupCount=address.getPickupCount();
            deliverCount=address.getDeliverCount();
        } else {
            pickupCount=0;
            deliverCount=0;
            // Counts merchandise whose pickup or delivery index equals this row, e.g. one item
            // with pickup 0 and delivery 2 adds a pickup to row 0 and a delivery to row 2.
            for (ModelMerchandise merchandise : merchandiseList) {
                if (merchandise.getPickupAddress()==position) pickupCount = pickupCount + 1;
                if (merchandise.getDeliveryAddress()==position) deliverCount = deliverCount + 1;
            }
        }

        String merchandiseText = "";

        // The opening parenthesis is left open here so the delivery branch can append to it:
        // pickup 2 and delivery 1 build "Marchandise (+2" and then "Marchandise (+2 / -1)".
        if (pickupCount>0) {
            merchandiseText = "Marchandise (+" +String.valueOf(pickupCount);
            holder.binding.ivMerchandiseDropStatus.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivMerchandiseDropStatus.setVisibility(View.GONE);
        }

        // Deliveries alone give "Marchandise (-3)", while pickups alone are closed in the else
        // branch, e.g. "Marchandise (+2)".
        if (deliverCount>0) {
            if (merchandiseText.isEmpty()) merchandiseText = "Marchandise (-"+String.valueOf(deliverCount)+")";
            else merchandiseText = merchandiseText+" / -"+String.valueOf(deliverCount)+")";
            holder.binding.ivMerchandisePickStatus.setVisibility(View.VISIBLE);
        } else {
            if (!merchandiseText.isEmpty())  merchandiseText = merchandiseText+")";
            holder.binding.ivMerchandisePickStatus.setVisibility(View.GONE);
        }

        // Reached only when both counts are zero.
        if (merchandiseText.isEmpty()) merchandiseText = "Marchandise (0)";

        holder.binding.tvMerchandise.setText(merchandiseText);


        if (address.isContactSelected()) {

            // All name parts but the first are kept whole and only the first is shortened when
            // there is more than one, so "Jean Paul Martin" becomes "J. Paul Martin" and "Alice"
            // stays "Alice".
            String name = address.getContact().getFullName().trim();
            String[] separated = name.split(" ");
            String contact = "";
            for (int x = 0; x < separated.length; x++) {
                if (separated.length>1 && x == 0) contact=contact+separated[x].substring(0, 1)+". ";
                else contact=contact+separated[x]+" ";
            }
            holder.binding.tvContact.setText(contact.trim());
            holder.binding.ivContactStatus.setVisibility(View.VISIBLE);

        } else {

            String contact="";
            // With no contact chosen, the row names the selected client for super clients, e.g.
            // "Marie Dupont" as "M. Dupont", or else the signed-in user, e.g. "M. Dupont (vous)".
            if (userDetail.isSuperClient()) {
                String name = userDetail.getSelectedClientName();
                String[] separated = name.split(" ");
                String name1="";
                String name2="";
                if (separated.length>0) name1 = separated[0];
                if (separated.length>1) name2 = separated[1];
                contact=name1.substring(0, 1)+". "+name2;
            } else {
                contact=userDetail.getFirstName().substring(0, 1)+". "+ userDetail.getLastName()+" (vous)";
            }

            holder.binding.tvContact.setText(contact);
            holder.binding.ivContactStatus.setVisibility(View.GONE);
        }

        // Listeners look up the position when clicked rather than capturing the bound one, so
        // callbacks get the row's current index after inserts or removals without a rebind.
        holder.binding.ivRemoveAddress.setOnClickListener(v -> onItemClick.onRemoveAddressClicked(holder.getAbsoluteAdapterPosition()));


        // The row, the entry field, the address block and both address lines all lead to the same
        // address callback.
        holder.binding.clRowTourAddressMain.setOnClickListener(v -> onItemClick.onAddressClicked(holder.getAbsoluteAdapterPosition()));
        holder.binding.etAddress.setOnClickListener(v -> onItemClick.onAddressClicked(holder.getAbsoluteAdapterPosition()));
        holder.binding.llAddressContact.setOnClickListener(v -> onItemClick.onAddressClicked(holder.getAbsoluteAdapterPosition()));
        holder.binding.tvAddressLine.setOnClickListener(v -> onItemClick.onAddressClicked(holder.getAbsoluteAdapterPosition()));
        holder.binding.tvCityLine.setOnClickListener(v -> onItemClick.onAddressClicked(holder.getAbsoluteAdapterPosition()));

        holder.binding.llContact.setOnClickListener(v -> onItemClick.onContactClicked(holder.getAbsoluteAdapterPosition()));
        holder.binding.ivFlag.setOnClickListener(v -> onItemClick.onFlagClicked(holder.getAbsoluteAdapterPosition()));
        holder.binding.llMerchandise.setOnClickListener(v -> onItemClick.onMerchandiseClicked(holder.getAbsoluteAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    /**
     * Splits a full address around its city into street, place and city views, e.g. "10 Rue X,
     * 75001 Paris" with city "Paris" yields street "10 Rue X" and city "75001 Paris", and "10 Rue
     * X, Paris" yields street "10 Rue X" with city "Paris".
     */
    private void setAddressText(ModelTourAddress address, TextView tvAddress, TextView tvCity, TextView tvPlace, ViewHolder viewHolder) {
        String city=null;
        String place=null;
        //extract city of the address
        if (address.getCity()!=null && !address.getCity().isEmpty()) {
            city = address.getCity();
        } else {
            // When the stored city is missing or empty, it is looked up from the address
            // coordinates instead.
            city=getCityFromLatLng(address.getLatitude(), address.getLongitude());
        }
        place = getAddressPlace(address.getLatitude(), address.getLongitude());

        boolean containsPlace;
        if (city!=null && !city.isEmpty()) {
            //locate the city inside the address
            int trailCityIndex = address.getAddress().lastIndexOf(city);
            if (trailCityIndex!=-1) {
                String trailAddress = address.getAddress().substring(0, trailCityIndex).trim();
                // A trailing comma means nothing sits between the street and the city, so only the
                // comma is dropped.
                if (trailAddress.endsWith(",")) {
                    trailAddress = trailAddress.substring(0, trailAddress.length()-1);
                } else {
                    int index = trailAddress.lastIndexOf(",");
                    // Otherwise the last comma-separated piece before the city, such as a
                    // postcode, is joined to the front of the city text.
                    String alternateCity = trailAddress.substring(index+1).trim();
                    city = alternateCity+" "+city;
                    if (index != -1) {
                        trailAddress = trailAddress.substring(0, index);
                    } else {
                        //Address format is unknown
                        if (address.getAddress().contains(place)) {
                            tvAddress.setTypeface(ResourcesCompat.getFont(context, R.font.montserrat_semi_bold));
                            tvAddress.setText(address.getAddress());
                        } else {
                            tvPlace.setText(place+", ");
                            tvAddress.setText(address.getAddress());
                        }
                    }
                }

                containsPlace = trailAddress.contains(place);
                if (containsPlace) {
                    tvAddress.setTypeface(ResourcesCompat.getFont(context, R.font.montserrat_semi_bold));
                    tvAddress.setText(trailAddress);
                } else {
                    tvPlace.setText(place+", ");
                    tvAddress.setText(trailAddress);
                }
                tvCity.setText(city);

            } else {
                containsPlace = address.getAddress().contains(place);
            }

            if (containsPlace) {
                tvAddress.setTypeface(ResourcesCompat.getFont(context, R.font.montserrat_semi_bold));
                tvAddress.setText(address.getAddress());
            } else {
                tvPlace.setText(place+", ");
                tvAddress.setText(address.getAddress());
            }

        } else {
            containsPlace = address.getAddress().contains(place);
        }

        //Address format is unknown
        if (containsPlace) {
            tvAddress.setTypeface(ResourcesCompat.getFont(context, R.font.montserrat_semi_bold));
            tvAddress.setText(address.getAddress());
        } else {
            tvPlace.setText(place+", ");
            tvAddress.setText(address.getAddress());
        }
    }

    /**
     * Blocking reverse geocode of a single result, falling back from locality to sub-locality to
     * administrative area; returns null when there is no result or the lookup throws IOException.
     */
    private String getCityFromLatLng(double latitude, double longitude) {
        String city = null;
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses == null || addresses.isEmpty()) return city;
            city = addresses.get(0).getLocality();
            if (city == null || city.isEmpty()) {
                city = addresses.get(0).getSubLocality();
            }
            if (city == null || city.isEmpty()) {
                city = addresses.get(0).getAdminArea();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return city;
    }

    /**
     * Returns the feature name of the first reverse-geocoded result for the coordinates, or null
     * when there is no result or an IOException occurs.
     */
    private String getAddressPlace(double latitude, double longitude) {
        String addressPlace = null;
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses == null || addresses.isEmpty()) return addressPlace;
            addressPlace = addresses.get(0).getFeatureName();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return addressPlace;
    }

    /**
     * Keeps the data binding so bind calls reach row views without lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowCreateTourAddressBinding binding;

        ViewHolder(RowCreateTourAddressBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    /**
     * Every callback receives the adapter position of the tapped row.
     */
    public interface OnItemClick {
        void onRemoveAddressClicked(int position);
        void onAddressClicked(int position);
        void onContactClicked(int position);
        void onFlagClicked(int position);
        void onMerchandiseClicked(int position);

    }

    /**
     * Stores the index without rebinding any rows.
     */
    public void updateCurrentAddress(int position) {
        selectedAddress = position;
    }
}
