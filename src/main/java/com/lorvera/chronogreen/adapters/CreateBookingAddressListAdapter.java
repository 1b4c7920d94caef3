/*
 * Shows a booking's ordered stops as rows in a RecyclerView. Departure rows come first, then
 * destination rows, then any row of another type, such as the return address. Each row's hint, dot
 * colour, connector lines and add/remove buttons depend on its position and on the two stop counts
 * the host sets through the update methods. Those counts must match the list before rows are
 * bound, because destination rows are placed by subtracting the departure count from the position.
 * Taps go back to the host through OnItemClick, and a helper tooltip on the add button is shown
 * once, guarded by a SessionManager flag.
 */
package com.lorvera.chronogreen.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.BaseActivity;
import com.lorvera.chronogreen.databinding.RowCreateBookingAddressBinding;
import com.lorvera.chronogreen.models.ModelBookingAddress;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.tooltip.SimpleTooltip;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Adapter over a list owned by the caller. The host changes the list and both counts itself, then
 * notifies this adapter, which only reads them.
 */
public class CreateBookingAddressListAdapter extends RecyclerView.Adapter<CreateBookingAddressListAdapter.ViewHolder> {
    private final Context context;
    /**
     * Shared with the caller, not copied. Its order must be departures, then destinations, then
     * other rows, for the position arithmetic in onBindViewHolder to hold.
     */
    private final ArrayList<ModelBookingAddress> addressList;
    private final OnItemClick onItemClick;
    /**
     * Read once at construction. A later change to the session user is not seen until a new
     * adapter is built.
     */
    private final ModelUserDetail userDetail;
    private int displayType;
    /**
     * Number of leading departure rows. It is the offset that turns a list position into a
     * destination index.
     */
    private int sourceAddressCount = 0;
    /**
     * Number of destination rows following the departures. It decides whether a destination row
     * draws a lower connector and whether more can be added.
     */
    private int destinationAddressCount = 0;

    public CreateBookingAddressListAdapter(Context context, ArrayList<ModelBookingAddress> addressList, OnItemClick onItemClick) {
        this.context = context;
        this.addressList = addressList;
        this.onItemClick = onItemClick;
        userDetail = SessionManager.getUserDetail(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself.
        // DataBindingUtil.bind then wraps the existing view in its generated binding.
        RowCreateBookingAddressBinding binding = DataBindingUtil.bind(LayoutInflater
                .from(context)
                .inflate(R.layout.row_create_booking_address, parent, false));
        return new ViewHolder(binding);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Every branch below sets the same set of views, because holders are recycled and would
        // otherwise keep a previous row's visibility.
        ModelBookingAddress model = addressList.get(position);

        /*Source block addresses*/
        if (model.getAddressType().equals("FromAddress")) {
            holder.binding.cimDot.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.color_42E2B8));
            switch (position) {
                case 0:
                    holder.binding.etAddress.setHint("Choisissez l’adresse de départ");
                    holder.binding.ivRemoveAddress.setVisibility(View.GONE);
                    holder.binding.ivAddAddress.setVisibility(View.VISIBLE);
                    holder.binding.viewVerticalTop.setVisibility(View.GONE);
                    holder.binding.viewVerticalBottom.setVisibility(View.VISIBLE);
                    // The first row hides its add/remove block once a second departure exists, so
                    // the add button moves down to later rows. For example, with
                    // sourceAddressCount 2, row 0 hides the block and row 1 shows add, since 2 > 2
                    // is false.
                    if (sourceAddressCount > 1) {
                        holder.binding.llAddRemoveAddress.setVisibility(View.GONE);
                    } else {
                        holder.binding.llAddRemoveAddress.setVisibility(View.VISIBLE);
                    }
                    // The horizontal connector is drawn only when another row follows. For a row
                    // at position p, that means size > p + 1.
                    if (addressList.size() > 1) {
                        holder.binding.viewHorizontal.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.viewHorizontal.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    holder.binding.etAddress.setHint("Choisissez l’étape 2");
                    holder.binding.ivRemoveAddress.setVisibility(View.VISIBLE);
                    holder.binding.viewVerticalTop.setVisibility(View.VISIBLE);
                    holder.binding.viewVerticalBottom.setVisibility(View.VISIBLE);
                    holder.binding.llAddRemoveAddress.setVisibility(View.VISIBLE);
                    // Add stays visible on a middle departure row until the count passes that
                    // row's slot. With a count of 3, row 1 hides add and row 2 shows it.
                    if (sourceAddressCount > 2) {
                        holder.binding.ivAddAddress.setVisibility(View.GONE);
                    } else {
                        holder.binding.ivAddAddress.setVisibility(View.VISIBLE);
                    }
                    if (addressList.size() > 2) {
                        holder.binding.viewHorizontal.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.viewHorizontal.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    holder.binding.etAddress.setHint("Choisissez l’étape 3");
                    holder.binding.ivRemoveAddress.setVisibility(View.VISIBLE);
                    holder.binding.viewVerticalTop.setVisibility(View.VISIBLE);
                    holder.binding.viewVerticalBottom.setVisibility(View.VISIBLE);
                    holder.binding.llAddRemoveAddress.setVisibility(View.VISIBLE);
                    if (sourceAddressCount > 3) {
                        holder.binding.ivAddAddress.setVisibility(View.GONE);
                    } else {
                        holder.binding.ivAddAddress.setVisibility(View.VISIBLE);
                    }
                    if (addressList.size() > 3) {
                        holder.binding.viewHorizontal.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.viewHorizontal.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    holder.binding.etAddress.setHint("Choisissez l’étape 4");
                    holder.binding.ivRemoveAddress.setVisibility(View.VISIBLE);
                    holder.binding.viewVerticalTop.setVisibility(View.VISIBLE);
                    holder.binding.viewVerticalBottom.setVisibility(View.VISIBLE);
                    holder.binding.llAddRemoveAddress.setVisibility(View.VISIBLE);
                    if (sourceAddressCount > 4) {
                        holder.binding.ivAddAddress.setVisibility(View.GONE);
                    } else {
                        holder.binding.ivAddAddress.setVisibility(View.VISIBLE);
                    }
                    if (addressList.size() > 4) {
                        holder.binding.viewHorizontal.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.viewHorizontal.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    holder.binding.etAddress.setHint("Choisissez l’étape 5");
                    holder.binding.ivRemoveAddress.setVisibility(View.VISIBLE);
                    // The fifth departure never offers add, whatever the counts.
                    holder.binding.ivAddAddress.setVisibility(View.GONE);
                    holder.binding.viewVerticalTop.setVisibility(View.VISIBLE);
                    holder.binding.viewVerticalBottom.setVisibility(View.VISIBLE);
                    holder.binding.llAddRemoveAddress.setVisibility(View.VISIBLE);
                    if (addressList.size() > 5) {
                        holder.binding.viewHorizontal.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.viewHorizontal.setVisibility(View.GONE);
                    }
                    break;
            }
        }/*Destination block addresses*/
        else if (model.getAddressType().equals("DestinationAddress")) {
            holder.binding.cimDot.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.colorD0021B));
            // The destination index is the position minus the departure count. For example, with 2
            // departures, position 2 is destination 0 and position 3 is destination 1.
            switch (position - sourceAddressCount) {
                case 0:
                    holder.binding.etAddress.setHint("Choisissez l’adresse d’arrivée");
                    holder.binding.ivRemoveAddress.setVisibility(View.GONE);
                    holder.binding.ivAddAddress.setVisibility(View.VISIBLE);
                    holder.binding.viewVerticalTop.setVisibility(View.VISIBLE);
                    // When the list holds more rows than departures plus destinations, a trailing
                    // row such as the return address follows, so the connectors stay visible. With
                    // 2 + 1 rows and a list size of 4 they show; with size 3 and one destination
                    // they are hidden.
                    if (addressList.size() > (sourceAddressCount + destinationAddressCount)) {
                        holder.binding.viewHorizontal.setVisibility(View.VISIBLE);
                        holder.binding.viewVerticalBottom.setVisibility(View.VISIBLE);
                    } else {
                        if (destinationAddressCount > 1) {
                            holder.binding.viewHorizontal.setVisibility(View.VISIBLE);
                            holder.binding.viewVerticalBottom.setVisibility(View.VISIBLE);
                        } else {
                            holder.binding.viewHorizontal.setVisibility(View.GONE);
                            holder.binding.viewVerticalBottom.setVisibility(View.GONE);
                        }
                    }
                    // The first destination hides its add/remove block once there are two or more
                    // destinations, so adding happens from the last ones.
                    if (destinationAddressCount >= 2) {
                        holder.binding.llAddRemoveAddress.setVisibility(View.GONE);
                    } else {
                        holder.binding.llAddRemoveAddress.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1:
                    holder.binding.etAddress.setHint("Choisissez 2e destination");
                    holder.binding.ivRemoveAddress.setVisibility(View.VISIBLE);
                    holder.binding.viewVerticalTop.setVisibility(View.VISIBLE);
                    holder.binding.llAddRemoveAddress.setVisibility(View.VISIBLE);
                    if (addressList.size() > (sourceAddressCount + destinationAddressCount)) {
                        holder.binding.viewHorizontal.setVisibility(View.VISIBLE);
                        holder.binding.viewVerticalBottom.setVisibility(View.VISIBLE);
                    } else {
                        if (destinationAddressCount > 2) {
                            holder.binding.viewHorizontal.setVisibility(View.VISIBLE);
                            holder.binding.viewVerticalBottom.setVisibility(View.VISIBLE);
                        } else {
                            holder.binding.viewHorizontal.setVisibility(View.GONE);
                            holder.binding.viewVerticalBottom.setVisibility(View.GONE);
                        }
                    }
                    // Add disappears from destination index 1 once three or more destinations
                    // exist. The same pattern holds at each later index, with the threshold one
                    // above the index plus one.
                    if (destinationAddressCount >= 3) {
                        holder.binding.ivAddAddress.setVisibility(View.GONE);
                    } else {
                        holder.binding.ivAddAddress.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    holder.binding.etAddress.setHint("Choisissez 3e destination");
                    holder.binding.ivRemoveAddress.setVisibility(View.VISIBLE);
                    holder.binding.viewVerticalTop.setVisibility(View.VISIBLE);
                    holder.binding.llAddRemoveAddress.setVisibility(View.VISIBLE);
                    if (addressList.size() > (sourceAddressCount + destinationAddressCount)) {
                        holder.binding.viewHorizontal.setVisibility(View.VISIBLE);
                        holder.binding.viewVerticalBottom.setVisibility(View.VISIBLE);
                    } else {
                        if (destinationAddressCount > 3) {
                            holder.binding.viewHorizontal.setVisibility(View.VISIBLE);
                            holder.binding.viewVerticalBottom.setVisibility(View.VISIBLE);
                        } else {
                            holder.binding.viewHorizontal.setVisibility(View.GONE);
                            holder.binding.viewVerticalBottom.setVisibility(View.GONE);
                        }
                    }
                    if (destinationAddressCount >= 4) {
                        holder.binding.ivAddAddress.setVisibility(View.GONE);
                    } else {
                        holder.binding.ivAddAddress.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    holder.binding.etAddress.setHint("Choisissez 4e destination");
                    holder.binding.ivRemoveAddress.setVisibility(View.VISIBLE);
                    holder.binding.viewVerticalTop.setVisibility(View.VISIBLE);
                    holder.binding.llAddRemoveAddress.setVisibility(View.VISIBLE);
                    if (addressList.size() > (sourceAddressCount + destinationAddressCount)) {
                        holder.binding.viewHorizontal.setVisibility(View.VISIBLE);
                        holder.binding.viewVerticalBottom.setVisibility(View.VISIBLE);
                    } else {
                        if (destinationAddressCount > 4) {
                            holder.binding.viewHorizontal.setVisibility(View.VISIBLE);
                            holder.binding.viewVerticalBottom.setVisibility(View.VISIBLE);
                        } else {
                            holder.binding.viewHorizontal.setVisibility(View.GONE);
                            holder.binding.viewVerticalBottom.setVisibility(View.GONE);
                        }
                    }
                    if (destinationAddressCount >= 5) {
                        holder.binding.ivAddAddress.setVisibility(View.GONE);
                    } else {
                        holder.binding.ivAddAddress.setVisibility(View.VISIBLE);
                    }
                    break;
                case 4:
                    holder.binding.etAddress.setHint("Choisissez 5e destination");
                    holder.binding.ivRemoveAddress.setVisibility(View.VISIBLE);
                    // Destination index 4 never offers add, which caps destinations at five.
                    holder.binding.ivAddAddress.setVisibility(View.GONE);
                    holder.binding.viewVerticalTop.setVisibility(View.VISIBLE);
                    holder.binding.llAddRemoveAddress.setVisibility(View.VISIBLE);
                    if (addressList.size() > (sourceAddressCount + destinationAddressCount)) {
                        holder.binding.viewHorizontal.setVisibility(View.VISIBLE);
                        holder.binding.viewVerticalBottom.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.viewHorizontal.setVisibility(View.GONE);
                        holder.binding.viewVerticalBottom.setVisibility(View.GONE);
                    }
                    break;
            }
        }/*Return block addresses*/
        else {
            // Any address type other than the two matched strings lands here. The row gets a grey
            // dot and no add/remove controls, and only the upper connector is kept.
            holder.binding.cimDot.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.color_D3D3D3));
            holder.binding.etAddress.setHint("Adresse de retour après échange");
            holder.binding.llAddRemoveAddress.setVisibility(View.GONE);
            holder.binding.viewHorizontal.setVisibility(View.GONE);
            holder.binding.viewVerticalTop.setVisibility(View.VISIBLE);
            holder.binding.viewVerticalBottom.setVisibility(View.GONE);
        }
        // A chosen address replaces the editable hint field with two text lines. The place name is
        // preferred for the second line, and the city is used when the place name is empty.
        if (model.isAddressSelected()) {
            holder.binding.tvCityLine.setText(model.getBookingAddress());
            if (!model.getPlaceName().equalsIgnoreCase("")) {
                holder.binding.tvAddressLine.setText(model.getPlaceName());
            } else {
                holder.binding.tvAddressLine.setText(model.getAddressCity());
            }
            holder.binding.etAddress.setVisibility(View.GONE);
            holder.binding.llAddressContact.setVisibility(View.VISIBLE);
        } else {
            holder.binding.etAddress.setVisibility(View.VISIBLE);
            holder.binding.llAddressContact.setVisibility(View.GONE);
        }
        // With no contact chosen, the row shows the session user by initial and surname.
        if (model.isContactSelected()) {
            holder.binding.tvContact.setText(model.getContactDetails().getFullName().trim());
        } else {
            String contactInitials;
            if (userDetail.isSuperClient()) {
                // The selected client name is split on single spaces, and only the first two parts
                // are used. "Léa Martin Roux" gives "L. Martin", "Léa" gives "L. ", and an empty
                // name gives ". ".
                String[] name = userDetail.getSelectedClientName().split(" ");
                String firstName = name.length > 0 ? name[0] : "";
                String lastName = name.length > 1 ? name[1] : "";
                String initial = firstName.isEmpty() ? "" : firstName.substring(0, 1);
                contactInitials = initial.concat(". ").concat(lastName);
            } else {
                // substring(0, 1) needs a non-empty first name. The " (vous)" suffix marks the
                // user themself.
                contactInitials = userDetail.getFirstName().substring(0, 1).concat(". ").concat(userDetail.getLastName()).concat(" (vous)");
            }
            holder.binding.tvContact.setText(contactInitials);
        }

        // The flag is set right after showing, so only the first row bound while it is unset
        // anchors the tooltip. The tooltip is never shown again on later binds or screens.
        if (!SessionManager.isAddressTooltipShown(context)) {
            new SimpleTooltip.Builder(context)
                    .anchorView(holder.binding.ivAddAddress)
                    .contentView(R.layout.tooltip_custom)
                    .gravity(Gravity.BOTTOM)
                    .padding(0, 0, BaseActivity.getPixelValue(context, 4), 0)
                    .arrowColor(ContextCompat.getColor(context, R.color.color_5E99B9))
                    .showArrow(true)
                    .animated(false)
                    .build()
                    .show();
            SessionManager.setAddressTooltipShown(context, true);
        }

        // These listeners read getAdapterPosition at tap time, so they report the row's current
        // place even after inserts or removals since binding.
        holder.binding.ivAddAddress.setOnClickListener(v -> onItemClick.onAddAddressClicked(holder.getAdapterPosition()));
        holder.binding.ivRemoveAddress.setOnClickListener(v -> onItemClick.onRemoveAddressClicked(holder.getAdapterPosition()));
        holder.binding.etAddress.setOnClickListener(v -> onItemClick.onAddressClicked(holder.getAdapterPosition()));
        holder.binding.tvAddressLine.setOnClickListener(v -> onItemClick.onAddressClicked(holder.getAdapterPosition()));
        holder.binding.tvCityLine.setOnClickListener(v -> onItemClick.onAddressClicked(holder.getAdapterPosition()));
        // This one passes the position captured at bind time instead of the holder's current
        // position.
        holder.binding.llContact.setOnClickListener(v -> onItemClick.onContactClicked(position));
    }

    @Override
    public int getItemCount() {
        // Counts every row, including any trailing row outside the two counts.
        return addressList.size();
    }

    /**
     * Splits the booking address around its city so the street part and the postcode-plus-city
     * part can go on separate lines, with the geocoder's feature name as an optional label. It
     * calls the Geocoder twice, and both lookups run synchronously on the calling thread.
     */
    private void setAddressText(ModelBookingAddress model, TextView addressLine1TextView, TextView addressLine2TextView, TextView placeLabelText, ViewHolder holder) {
        String city = model.getAddressCity();
        String placeName = address(model.getAddressLat(), model.getAddressLng());

        if (city == null || city.isEmpty()) {
            // A city missing from the model is looked up from the stored coordinates, and the
            // result may still be null.
            city = getCityFromLatLng(model.getAddressLat(), model.getAddressLng());
        }

        if (city != null && !city.isEmpty()) {
            // lastIndexOf matches the last occurrence, so a street sharing the city's name does
            // not split the text early.
            int cityIndex = model.getBookingAddress().lastIndexOf(city);
            if (cityIndex != -1) {
                String addressPart = model.getBookingAddress().substring(0, cityIndex).trim();

                // A trailing comma means no postcode sits before the city. For "12 Rue X, Paris",
                // addressPart becomes "12 Rue X" and the city is left unchanged.
                if (addressPart.endsWith(",")) {
                    addressPart = addressPart.substring(0, addressPart.length() - 1);
                } else {
                    // Otherwise the text after the last comma is taken as the postcode and moved
                    // onto the city line. For "12 Rue X, 75001 Paris", the city line becomes
                    // "75001 Paris" and addressPart becomes "12 Rue X".
                    int commaIndex = addressPart.lastIndexOf(",");
                    String postalCode = addressPart.substring(commaIndex + 1).trim();
                    city = postalCode + " " + city;
                    if (commaIndex != -1) {
                        addressPart = addressPart.substring(0, commaIndex);
                    } else {
                        // With no comma, commaIndex + 1 is 0, so the whole prefix has already been
                        // prepended to the city. Line one then falls back to the full booking
                        // address.
                        addressPart = model.getBookingAddress();
                    }
                }

                if (placeName == null) {
                    addressLine1TextView.setText(addressPart);
                } else {
                    // A feature name already present in the street text is shown through a
                    // semi-bold font. Otherwise the name is written as a separate "name, " label
                    // ahead of the street.
                    boolean containsPlace = addressPart.contains(placeName);
                    if (containsPlace) {
                        addressLine1TextView.setTypeface(ResourcesCompat.getFont(context, R.font.montserrat_semi_bold));
                        addressLine1TextView.setText(addressPart);

                        Log.d("dfhsdlkksdfjhsd", containsPlace + "  " + addressPart);
                    } else {
                        placeLabelText.setText(placeName + ", ");
                        addressLine1TextView.setText(addressPart);
                        Log.d("dfhsdlkksdfjhsd", containsPlace + "  " + addressPart + "    " + placeName);

                    }
                }

                // Receives either the bare city or the postcode joined to it, as built above.
                addressLine2TextView.setText(city);
            } else {
                // Handle case where city is not found in the address
                if (placeName == null) {
                    addressLine1TextView.setTypeface(ResourcesCompat.getFont(context, R.font.montserrat_semi_bold));
                    addressLine1TextView.setText(model.getBookingAddress());
                } else if (model.getBookingAddress().contains(placeName)) {
                    addressLine1TextView.setTypeface(ResourcesCompat.getFont(context, R.font.montserrat_semi_bold));
                    addressLine1TextView.setText(model.getBookingAddress());
                } else {
                    placeLabelText.setText(placeName + ", ");
                    addressLine1TextView.setText(model.getBookingAddress());
                }
            }
        } else {
            // Handle case where city is null or empty
            if (placeName == null) {
                addressLine1TextView.setTypeface(ResourcesCompat.getFont(context, R.font.montserrat_semi_bold));
                addressLine1TextView.setText(model.getBookingAddress());
            } else if (model.getBookingAddress().contains(placeName)) {
                addressLine1TextView.setTypeface(ResourcesCompat.getFont(context, R.font.montserrat_semi_bold));
                addressLine1TextView.setText(model.getBookingAddress());
            } else {
                placeLabelText.setText(placeName + ", ");
                addressLine1TextView.setText(model.getBookingAddress());
            }
        }
    }


    /**
     * Reverse-geocodes a single result, falling back from locality to sub-locality to
     * administrative area. It returns null when there is no result, when all three are empty, or
     * when the lookup throws IOException.
     */
    private String getCityFromLatLng(double lat, double lng) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        String city = null;
        try {
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            // Returns the still-null city, so callers must handle null.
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
     * Must be called before notifying the adapter whenever destinations are added or removed,
     * because binding reads this value.
     */
    public void updateDestinationAddressCount(int destinationAddressCount) {
        this.destinationAddressCount = destinationAddressCount;
    }

    /**
     * Must be kept in step with the list. A stale value shifts every destination index computed in
     * onBindViewHolder.
     */
    public void updateSourceAddressCount(int sourceAddressCount) {
        this.sourceAddressCount = sourceAddressCount;
    }


    /**
     * Row callbacks to the host, each carrying an adapter position. The host is expected to change
     * addressList and the counts in response, then notify this adapter.
     */
    public interface OnItemClick {
        void onAddAddressClicked(int position);

        void onRemoveAddressClicked(int position);

        void onAddressClicked(int position);

        void onContactClicked(int position);
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach the row's views without lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowCreateBookingAddressBinding binding;

        ViewHolder(RowCreateBookingAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Returns the feature name of the first reverse-geocoded result for the coordinates. This can
     * be a place or building name, or just a street number. The lookup blocks the calling thread.
     */
    public String address(double latitude, double longitude) {
        String featureName = null;
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                featureName = addresses.get(0).getFeatureName();
                Log.d("dfhsdlkksdfjhsd", featureName);

            }
        } catch (Exception e) {
        }
        return featureName;
    }

}
