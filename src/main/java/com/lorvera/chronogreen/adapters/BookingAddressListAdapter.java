/*
 * Draws the stops of a booking in order: each row shows a place or city label, the address, a dot
 * and a title chosen by address type, and connector lines that depend on where the row sits.
 * Titles and edit indexes assume that every FromAddress entry comes before the destinations. They
 * count positions relative to sourceAddressCount, which is recounted over the whole list on each
 * bind. displayType decides whether a row shows an edit link or a contact name, and taps on either
 * go back through OnItemClick.onEditClicked.
 */
package com.lorvera.chronogreen.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.LayoutListBookingAddressBinding;
import com.lorvera.chronogreen.models.ModelBookingAddress;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.utils.SessionManager;

import java.util.ArrayList;

public class BookingAddressListAdapter extends RecyclerView.Adapter<BookingAddressListAdapter.ViewHolder> {

    private Context context;
    /**
     * A value of 1 shows the edit link. A value of 2 shows the chosen contact only when one is
     * selected. Any other value always shows a tappable contact name, taken from the contact
     * details or from the session user.
     */
    private int displayType;
    private ArrayList<ModelBookingAddress> addressList;
    private OnItemClick onItemClick;

    /**
     * This holds the number of From rows in the list, counted again on each bind. Destination
     * titles and edit indexes read it.
     */
    private int sourceAddressCount = 0;

    public BookingAddressListAdapter(Context context, int displayType, ArrayList<ModelBookingAddress> addressList, OnItemClick onItemClick) {
        this.context = context;
        this.displayType = displayType;
        this.addressList = addressList;
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutListBookingAddressBinding binding = DataBindingUtil.bind(LayoutInflater.from(context)
                .inflate(R.layout.layout_list_booking_address, parent, false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ModelBookingAddress bookingAddress = addressList.get(position);
        // An empty place name falls back to the city.
        if(bookingAddress.getPlaceName().equals("")){
            holder.binding.tvCity.setText(bookingAddress.getAddressCity());
        }else{
            holder.binding.tvCity.setText(bookingAddress.getPlaceName());

        }
        Log.d("sdfhjskfjhsh ",bookingAddress.getPlaceName());
        holder.binding.tvAddress.setText(bookingAddress.getBookingAddress());

        // The count is reset first so that it does not grow across binds. For example, [From,
        // From, Destination, Destination] gives 2.
        sourceAddressCount = 0;
        for (ModelBookingAddress address : addressList) {
            if ("FromAddress".equals(address.getAddressType())) {
                sourceAddressCount += 1;
            }
        }

        switch (bookingAddress.getAddressType()) {
            case "FromAddress":
                holder.binding.cimDot.setBackground(ContextCompat.getDrawable(context, R.drawable.image_address_dot_light));
                // The first From row is "DÉPART", and later ones are numbered from position + 1,
                // so position 1 becomes "ÉTAPE 2".
                if (position == 0) {
                    holder.binding.tvTitle.setText("DÉPART");
                } else {
                    holder.binding.tvTitle.setText("ÉTAPE ".concat(String.valueOf(position + 1)));
                }
                break;
            case "DestinationAddress":
                holder.binding.cimDot.setBackground(ContextCompat.getDrawable(context, R.drawable.image_address_dot_dark));
                // With two From rows, position 2 is "DESTINATION" and position 3 becomes 3 - 2 +
                // 1, which is "2E DESTINATION".
                if (position == sourceAddressCount) {
                    holder.binding.tvTitle.setText("DESTINATION");
                } else {
                    holder.binding.tvTitle.setText((position - sourceAddressCount + 1) + "E DESTINATION");
                }
                break;
            // A type outside these three cases matches nothing, so the dot and title keep whatever
            // the recycled row last showed.
            case "ReturnAddress":
                holder.binding.cimDot.setBackground(ContextCompat.getDrawable(context, R.drawable.image_address_dot_gray));
                holder.binding.tvTitle.setText("RETOUR APRÈS ÉCHANGE");
                break;
        }

        // The first row hides its top connector and the last row hides its bottom one. A
        // single-row list takes the first branch, so its bottom connector stays visible.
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

        if (displayType == 1) {
            holder.binding.tvEdit.setVisibility(View.VISIBLE);

            holder.binding.llContact.setVisibility(View.GONE);
        } else if (displayType == 2) {
            holder.binding.tvEdit.setVisibility(View.GONE);

            holder.binding.llContact.setVisibility(View.VISIBLE);
            if (bookingAddress.isContactSelected()) {
                holder.binding.llContact.setVisibility(View.VISIBLE);

                // The contact name is split on " - ", and the first part is shown unless it is
                // empty. For example, "Jean - Dupont" shows "Jean", while " - Dupont" shows
                // "Dupont".
                String[] nameArr = bookingAddress.getContactName().split(" - ");
                if (!nameArr[0].isEmpty()) {
                    holder.binding.tvContactName.setText(nameArr[0]);
                } else {
                    holder.binding.tvContactName.setText(nameArr[1]);
                }
            } else {
                holder.binding.llContact.setVisibility(View.GONE);
            }

        } else {
            holder.binding.tvEdit.setVisibility(View.GONE);

            holder.binding.llContact.setVisibility(View.VISIBLE);
            // A contact counts as real only if it is non-null and its id is not -1. A multi-word
            // name is shortened to an initial plus the second word, so "Jean Dupont" becomes "J.
            // Dupont". A single word is shown as is.
            if (bookingAddress.getContactDetails() != null && bookingAddress.getContactDetails().getId() != -1) {
                String name = bookingAddress.getContactDetails().getFullName();
                String[] arr = name.split(" ");
                if(arr.length>1){
                    holder.binding.tvContactName.setText(arr[0].substring(0, 1).concat(". ").concat(arr[1]));
                }else{
                    holder.binding.tvContactName.setText(bookingAddress.getContactDetails().getFullName());
                }

            } else {
                // With no real contact, the session user's first initial and last name are shown.
                // Trimming removes the trailing space when the last name is empty.
                ModelUserDetail userDetail = SessionManager.getUserDetail(context);
                String name = userDetail.getFirstName().substring(0, 1).concat(". ").concat(userDetail.getLastName());
                holder.binding.tvContactName.setText(name.trim());
            }

            // A tap here passes the raw list position, unlike the edit link, which passes a
            // 1-based index within the address type.
            holder.binding.tvContactName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onEditClicked(bookingAddress.getAddressType(), position);
                }
            });

        }

        // The edit index is 1-based within the type: a From row sends position + 1, and a
        // Destination row sends position - sourceAddressCount + 1. Any other type sends 1. With
        // two From rows, position 3 sends 2. The count is read when the tap happens, so it holds
        // the value from the most recent bind.
        holder.binding.tvEdit.setOnClickListener(v -> {
            int location = 1;
            // This uses the position captured at bind time, not the holder's current adapter
            // position.
            int pos = position;
            switch (bookingAddress.getAddressType()) {
                case "FromAddress":
                    location = pos + 1;
                    break;
                case "DestinationAddress":
                    pos = pos - sourceAddressCount;
                    location = pos + 1;
                    break;
            }
            onItemClick.onEditClicked(bookingAddress.getAddressType(), location);
        });
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    public interface OnItemClick {
        void onEditClicked(String addressType, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutListBookingAddressBinding binding;

        ViewHolder(LayoutListBookingAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
