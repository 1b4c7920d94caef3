/*
 * Builds mission cards from a list of ModelBookingDetail. For each position onBindViewHolder
 * summarises the booking's addresses into a first pickup, a first destination and "+ n" counters,
 * formats the UTC start time together with the booking number, toggles the exchange badge, joins
 * the goods names, and styles a status chip from the booking status. Bookings without address
 * entries fall back to their own city fields. Only the view-details link reacts to taps, through a
 * SingleClick wrapper that forwards the bound position to OnItemClick.
 */
package com.lorvera.chronogreen.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.LayoutListHomeMissionBinding;
import com.lorvera.chronogreen.models.ModelBookingAddress;
import com.lorvera.chronogreen.models.ModelBookingDetail;
import com.lorvera.chronogreen.models.ModelMerchandise;
import com.lorvera.chronogreen.utils.SingleClick;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class HomeMissionListAdapter extends RecyclerView.Adapter<HomeMissionListAdapter.ViewHolder> {

    /**
     * Used to inflate rows and to resolve colour resources for the status chip.
     */
    private final Activity context;
    private final OnItemClick onItemClick;
    /**
     * Held by reference, not copied; the caller's list is read on each bind and item count.
     */
    private final ArrayList<ModelBookingDetail> displayList;

    public HomeMissionListAdapter(Activity context, ArrayList<ModelBookingDetail> displayList, OnItemClick onItemClick) {
        this.context = context;
        this.displayList = displayList;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public HomeMissionListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves adding the row to the RecyclerView; one layout
        // serves every viewType.
        LayoutListHomeMissionBinding listHomeMissionBinding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.layout_list_home_mission, parent, false));

        return new ViewHolder(listHomeMissionBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeMissionListAdapter.ViewHolder holder, int position) {

        ModelBookingDetail detail = displayList.get(position);

        // An empty address list takes the else branch, which uses the booking's own city fields.
        if (!detail.getBookingAddressList().isEmpty()) {

            String startCity = "", startAddress = "", destCity = "", destAddress = "";
            int sourceCount = 0, destinationCount = 0;

            // Counts FromAddress and DestinationAddress entries and keeps the first non-empty city
            // and address of each type, chosen independently, so they can come from different
            // entries; other types are skipped and not counted. The order FromAddress,
            // DestinationAddress, FromAddress gives 2 sources and 1 destination.
            for (ModelBookingAddress modelBookingAddress : detail.getBookingAddressList()) {
                if (modelBookingAddress.getAddressType().equals("FromAddress")) {
                    sourceCount = sourceCount + 1;
                    if (startCity.isEmpty())
                        startCity = modelBookingAddress.getAddressCity();
                    if (startAddress.isEmpty())
                        startAddress = modelBookingAddress.getBookingAddress();
                } else if (modelBookingAddress.getAddressType().equals("DestinationAddress")) {
                    destinationCount = destinationCount + 1;
                    if (destCity.isEmpty())
                        destCity = modelBookingAddress.getAddressCity();
                    if (destAddress.isEmpty())
                        destAddress = modelBookingAddress.getBookingAddress();
                }
            }

            holder.binding.textViewTitle.setText(startCity);
            holder.binding.tvStartAddress.setText(startAddress);
            holder.binding.textViewTitle01.setText(destCity);
            holder.binding.tvDestinationAddress.setText(destAddress);


            // The counter shows the entries beyond the first: 3 sources give "+ 2 étapes". Counts
            // of 0 or above 5 hide it.
            switch (sourceCount) {

                // INVISIBLE rather than GONE keeps the counter's space in the card layout.
                case 1:
                    holder.binding.tvSourceCount.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    holder.binding.tvSourceCount.setVisibility(View.VISIBLE);
                    holder.binding.tvSourceCount.setText("+ 1 étape");
                    break;
                case 3:
                    holder.binding.tvSourceCount.setVisibility(View.VISIBLE);
                    holder.binding.tvSourceCount.setText("+ 2 étapes");
                    break;
                case 4:
                    holder.binding.tvSourceCount.setVisibility(View.VISIBLE);
                    holder.binding.tvSourceCount.setText("+ 3 étapes");
                    break;
                case 5:
                    holder.binding.tvSourceCount.setVisibility(View.VISIBLE);
                    holder.binding.tvSourceCount.setText("+ 4 étapes");
                    break;
                default:
                    holder.binding.tvSourceCount.setVisibility(View.INVISIBLE);
                    break;
            }


            // Destinations use the same offset, so 4 destinations show "+ 3 destinations".
            switch (destinationCount) {

                case 1:
                    holder.binding.tvDestinationCount.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    holder.binding.tvDestinationCount.setVisibility(View.VISIBLE);
                    holder.binding.tvDestinationCount.setText("+ 1 destination");
                    break;
                case 3:
                    holder.binding.tvDestinationCount.setVisibility(View.VISIBLE);
                    holder.binding.tvDestinationCount.setText("+ 2 destinations");
                    break;
                case 4:
                    holder.binding.tvDestinationCount.setVisibility(View.VISIBLE);
                    holder.binding.tvDestinationCount.setText("+ 3 destinations");
                    break;
                case 5:
                    holder.binding.tvDestinationCount.setVisibility(View.VISIBLE);
                    holder.binding.tvDestinationCount.setText("+ 4 destinations");
                    break;
                default:
                    holder.binding.tvDestinationCount.setVisibility(View.INVISIBLE);
                    break;
            }


        } else {
            holder.binding.textViewTitle.setText(detail.getFromCity());
            holder.binding.textViewTitle01.setText(detail.getDestinationCity());
            // Address texts are cleared and counters hidden because a reused holder may still show
            // another booking's values.
            holder.binding.tvStartAddress.setText("");
            holder.binding.tvDestinationAddress.setText("");

            holder.binding.tvSourceCount.setVisibility(View.INVISIBLE);
            holder.binding.tvDestinationCount.setVisibility(View.INVISIBLE);
        }

        // The start time is read as UTC, since the pattern carries no zone, and the output
        // formatter shows it in the device's default zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            Date date = sdf.parse(detail.getStartDateTime());
            // Gives the abbreviated weekday, day, month, year, a middle dot and a time such as
            // 14h05, then " · #" and the booking number; a parse failure clears the whole line,
            // booking number included.
            String finalDate = new SimpleDateFormat("E dd MMM yyyy '·' HH'h'mm", Locale.getDefault()).format(date) + " · #" + detail.getBookingNumber();
            holder.binding.tvDescription.setText(finalDate);
        } catch (ParseException e) {
            e.printStackTrace();
            holder.binding.tvDescription.setText("");
        }

        // Only the exact value EXCHANGE shows the badge; GONE removes its space for every other
        // type.
        if (detail.getBookingType().equals("EXCHANGE"))
            holder.binding.llExchange.setVisibility(View.VISIBLE);
        else
            holder.binding.llExchange.setVisibility(View.GONE);


        // Each name gets a trailing ", " and the last two characters are then cut: A and B give
        // "A, B, " and then "A, B". An empty goods list leaves an empty string, which the isEmpty
        // check keeps from being cut.
        String list = "";
        for (ModelMerchandise modelMerchandise : detail.getGoodsList()) {
            list = list + modelMerchandise.getName() + ", ";
        }
        if (!list.isEmpty())
            list = list.substring(0, list.length() - 2);

        holder.binding.tvMerchList.setText(list);

        // Each fully styled case sets the text, text colour, background and leading dot together.
        switch (detail.getBookingStatus()) {

            // Available and Assigned share colour, background and dot and differ only in text.
            case "Available":
                holder.binding.textViewStatus.setText("DISPONIBLE");
                holder.binding.textViewStatus.setTextColor(ContextCompat.getColor(context, R.color.color_007CFF));
                holder.binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_available);
                holder.binding.textViewStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.drawable_dot_2_4_4, 0, 0, 0);
                break;
            case "Assigned":
                holder.binding.textViewStatus.setText("ACCEPTÉE");
                holder.binding.textViewStatus.setTextColor(ContextCompat.getColor(context, R.color.color_007CFF));
                holder.binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_available);
                holder.binding.textViewStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.drawable_dot_2_4_4, 0, 0, 0);
                break;


            // The in-progress statuses listed here all fall through to one EN COURS style.
            case "ArrivedStartPoint1":
            case "ArrivedStartPoint2":
            case "ArrivedStartPoint3":

            case "ArrivedEndPoint1":
            case "ArrivedEndPoint2":
            case "ArrivedEndPoint3":
            case "ArrivedEndPointExchange":

            case "ReadyToGoEndPoint1":
            case "ReadyToGoEndPoint2":
            case "ReadyToGoEndPoint3":

            case "GoBack":
            case "GoBackDone":
            case "ReadyToGo1":
            case "ReadyToGo2":
            case "ReadyToGo3":

            case "Started":
            case "Repaired":
                holder.binding.textViewStatus.setText("EN COURS");
                holder.binding.textViewStatus.setTextColor(ContextCompat.getColor(context, R.color.color_F5A623));
                holder.binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing);
                holder.binding.textViewStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.drawable_dot_1_4_4, 0, 0, 0);
                break;
            // "Completed" empties the text and background, leaving colour and dot as they were.
            case "Completed":
                holder.binding.textViewStatus.setText("");
                holder.binding.textViewStatus.setBackgroundResource(0);
                break;
            case "Canceled":
                holder.binding.textViewStatus.setText("ANNULÉE");
                holder.binding.textViewStatus.setTextColor(ContextCompat.getColor(context, R.color.color_D0021B));
                holder.binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_rejected);
                holder.binding.textViewStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.drawable_dot_3_4_4, 0, 0, 0);
                break;
            case "Refused":
                holder.binding.textViewStatus.setText("CONTESTÉE");
                holder.binding.textViewStatus.setTextColor(ContextCompat.getColor(context, R.color.color_D0021B));
                holder.binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_rejected);
                holder.binding.textViewStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.drawable_dot_3_4_4, 0, 0, 0);
                break;
            case "Validated":
                holder.binding.textViewStatus.setText("VALIDÉE");
                holder.binding.textViewStatus.setTextColor(ContextCompat.getColor(context, R.color.color_417505));
                holder.binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_completed);
                holder.binding.textViewStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.drawable_dot_4_4_4, 0, 0, 0);
                break;
        }


        // Only tvViewDetails takes taps, wrapped in SingleClick; the forwarded index is the
        // position given to this bind.
        holder.binding.tvViewDetails.setOnClickListener(new SingleClick(v -> onItemClick.onItemClick(position)));
    }

    @Override
    public int getItemCount() {
        return displayList.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder reaches its views without lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutListHomeMissionBinding binding;

        ViewHolder(@NonNull LayoutListHomeMissionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the adapter position of the row whose details link was tapped.
     */
    public interface OnItemClick {
        void onItemClick(int pos);
    }
}
