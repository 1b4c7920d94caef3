/*
 * Binds each booking in the list to one mission card. A card shows the first pickup and drop-off
 * cities and addresses with extra-stop counters, a double-crew marker, the goods names, and a
 * local start time with the booking number. It also shows a type badge (exchange, tour or ride
 * type) and a status badge. All of this is computed in onBindViewHolder from the
 * ModelBookingDetail at that position, so nearly every view a row can show is set or reset on each
 * bind. The host activity supplies the booking list, a fragment manager for the goods sheet, and
 * an OnItemClick that receives the tapped card's current adapter position.
 */
package com.lorvera.chronogreen.adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.MainActivity;
import com.lorvera.chronogreen.activities.MyMissionActivity;
import com.lorvera.chronogreen.databinding.LayoutListMyMissionBinding;
import com.lorvera.chronogreen.models.ModelBookingAddress;
import com.lorvera.chronogreen.models.ModelBookingDetail;
import com.lorvera.chronogreen.models.ModelMerchandise;
import com.lorvera.chronogreen.sheets.HistoryMerchandiseBottomSheet;
import com.lorvera.chronogreen.utils.SingleClick;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class MyMissionListAdapter extends RecyclerView.Adapter<MyMissionListAdapter.ViewHolder> {

    /**
     * Host activity, used for inflation and colour lookup; the goods click handler requires it to
     * be a MainActivity or a MyMissionActivity.
     */
    private final Activity context;
    /**
     * Handed to each HistoryMerchandiseBottomSheet that the goods click creates.
     */
    private final FragmentManager fragmentManager;
    /**
     * Held by reference, not copied, so the caller must notify the adapter after changing this
     * list.
     */
    private final ArrayList<ModelBookingDetail> bookingList;
    private final OnItemClick onItemClick;


    public MyMissionListAdapter(Activity context, FragmentManager fragmentManager,
                                ArrayList<ModelBookingDetail> bookingList,
                                OnItemClick onItemClick) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.bookingList = bookingList;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to parent, since RecyclerView attaches the row itself, then
        // binds the generated binding class to that view.
        LayoutListMyMissionBinding binding = DataBindingUtil.bind(
                LayoutInflater.from(context).inflate(R.layout.layout_list_my_mission, parent, false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        ModelBookingDetail modelBookingDetail = bookingList.get(position);

        // Cards with address entries take their cities and street lines from them; cards without
        // any fall back to the booking's own city fields.
        if (!modelBookingDetail.getBookingAddressList().isEmpty()) {
            String fAdr = "";
            String fAdrName = "";
            String tAdr = "";
            String tAdrName = "";
            // These tally every FromAddress and DestinationAddress entry; entries of any other
            // type are ignored.
            int countF = 0;
            int countT = 0;
            // Show the first source and destination address, and count the extra stops
            for (ModelBookingAddress address : modelBookingDetail.getBookingAddressList()) {
                if (address.getAddressType().equals("FromAddress")) {
                    countF = countF + 1;

                    // Only the first entry of each type fills the labels; an empty city string is
                    // what marks the slot as still free.
                    if (fAdr.isEmpty()) {
                        fAdr = address.getAddressCity();
                        fAdrName = address.getBookingAddress();
                    }
                } else if (address.getAddressType().equals("DestinationAddress")) {
                    countT = countT + 1;

                    if (tAdr.isEmpty()) {
                        tAdr = address.getAddressCity();
                        tAdrName = address.getBookingAddress();
                    }
                }
            }
            // If no FromAddress exists, fAdr stays empty and the title is cleared rather than left
            // over from a recycled row.
            holder.binding.textViewTitle.setText(fAdr);
            holder.binding.tvSourceAddress.setText(fAdrName);

            holder.binding.textViewTitle01.setText(tAdr);
            holder.binding.tvDestinationAddress.setText(tAdrName);

            // The badge counts stops beyond the first, so 3 pickup entries give "+ 2 étapes". Zero
            // entries, one entry and more than five all fall to a hidden badge; INVISIBLE keeps
            // the badge's space in the layout.
            switch (countF) {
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

            // Same mapping for destinations: 2 destination entries give "+ 1 destination", and 0,
            // 1 or more than 5 hide the badge.
            switch (countT) {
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
            // Without address entries, the card clears the street lines and counters, which a
            // recycled row may still hold.
            holder.binding.textViewTitle.setText(modelBookingDetail.getFromCity());
            holder.binding.tvSourceAddress.setText("");
            holder.binding.textViewTitle01.setText(modelBookingDetail.getDestinationCity());
            holder.binding.tvDestinationAddress.setText("");

            holder.binding.tvSourceCount.setVisibility(View.INVISIBLE);
            holder.binding.tvDestinationCount.setVisibility(View.INVISIBLE);
        }

        // Any nonzero double-crew amount shows the double-crew block; zero removes it from the
        // layout.
        if (modelBookingDetail.getDoubleCrewAmount() != 0) {
            holder.binding.clDouble.setVisibility(View.VISIBLE);
        } else {
            holder.binding.clDouble.setVisibility(View.GONE);
        }

        // Joins the goods names with ", " and then drops the trailing separator, so names A and B
        // build "A, B, " and end as "A, B". An empty goods list leaves an empty string and skips
        // the trim.
        String strMerch = "";
        for (ModelMerchandise merchandise : modelBookingDetail.getGoodsList()) {
            strMerch = strMerch.concat(merchandise.getName()).concat(", ");
        }
        if (!strMerch.isEmpty()) {
            strMerch = strMerch.substring(0, strMerch.length() - 2);
        }
        holder.binding.tvMerchList.setText(strMerch);

        // Merge the start time into the start date
        String startDate = modelBookingDetail.getStartDate().replace("T00:00",
                "T".concat(modelBookingDetail.getStartTime()));

        // The start date is parsed as UTC. The output formatter has no zone set, so it uses the
        // device's default zone and the card shows local time. For example, a start date ending in
        // T00:00:00 with start time 14:30 becomes ...T14:30:00 before parsing. A start date
        // without "T00:00" is parsed unchanged.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date dateTime = simpleDateFormat.parse(startDate);
            // The output is day, short month name and year, a middle dot, then 24-hour time, with
            // month names in the device locale.
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd MMM yyyy '·' HH:mm", Locale.getDefault());

            String str = simpleDateFormat1.format(dateTime);

            // Appends the booking number after a second dot, prefixed with #.
            str = str.concat(" · ").concat("#").concat(modelBookingDetail.getBookingNumber());

            holder.binding.tvDescription.setText(str);
            holder.binding.tvDescription.setSelected(true);
        } catch (ParseException e) {
            e.printStackTrace();
            holder.binding.tvDescription.setText("");
        }


        // There are three type branches. EXCHANGE and TOUR each set their own icon, tint and
        // label, and choose between the address block and the tour block. Every other type shows
        // the address block and takes its label from the ride type.
        if (modelBookingDetail.getBookingType().equals("EXCHANGE")) {
            holder.binding.llBookingDetails.setVisibility(View.VISIBLE);
            holder.binding.ivExchange.setImageResource(R.drawable.ic_exchange);
            holder.binding.ivExchange.setImageTintList(ColorStateList.valueOf(context.getColor(R.color.color_5CAB72)));
            holder.binding.tvExchange.setText(" Échange");
            holder.binding.tvExchange.setTextColor(context.getColor(R.color.color_5CAB72));
            holder.binding.clAddressAddExchange.setVisibility(View.VISIBLE);
            holder.binding.llTourAddress.setVisibility(View.GONE);
        } else if (modelBookingDetail.getBookingType().equals("TOUR")) {
            holder.binding.llBookingDetails.setVisibility(View.VISIBLE);
            holder.binding.ivExchange.setImageResource(R.drawable.ic_tour);
            holder.binding.ivExchange.setImageTintList(ColorStateList.valueOf(context.getColor(R.color.black)));
            holder.binding.tvExchange.setText(" Tournée");
            holder.binding.tvExchange.setTextColor(context.getColor(R.color.black));
            holder.binding.clAddressAddExchange.setVisibility(View.GONE);
            holder.binding.llTourAddress.setVisibility(View.VISIBLE);
            // Lists every address city in stored order, whatever its type, joined by " - ", and
            // counts them; three addresses give "A - B - C" and "3 étapes".
            String strList = "";
            int count = 0;
            for (ModelBookingAddress address : modelBookingDetail.getBookingAddressList()) {
                if (strList.isEmpty()) {
                    strList = strList.concat(address.getAddressCity());
                } else {
                    strList = strList.concat(" - ").concat(address.getAddressCity());
                }
                count++;
            }
            holder.binding.tvAddressList.setText(strList);
            holder.binding.tvAddressCount.setText(String.valueOf(count).concat(" étapes"));

            // The estimated duration is a string of seconds; a non-numeric value makes
            // Long.parseLong throw NumberFormatException, which this method does not catch.
            if (modelBookingDetail.getEstimatedDuration() != null &&
                    !modelBookingDetail.getEstimatedDuration().isEmpty()) {
                long seconds = Long.parseLong(modelBookingDetail.getEstimatedDuration());

                // Total minutes first, then split into hours and remaining minutes
                int hours = (int) (seconds / 60);
                // Example: 5400 seconds is 90 total minutes, giving 30 minutes and 1 hour, so the
                // built label is "Durée estimée : 01h30". 1800 seconds gives 0 hours and "Durée
                // estimée : 30min".
                int minutes = hours % 60;
                hours = hours / 60;

                if (hours > 0) {
                    String duration = "Durée estimée : "
                            .concat(String.format(Locale.getDefault(), "%02d", hours))
                            .concat("h")
                            .concat(String.format(Locale.getDefault(), "%02d", minutes));
                } else {
                    String duration = "Durée estimée : "
                            .concat(String.format(Locale.getDefault(), "%02d", minutes))
                            .concat("min");
                }
            }
        } else {
            holder.binding.clAddressAddExchange.setVisibility(View.VISIBLE);
            holder.binding.llTourAddress.setVisibility(View.GONE);

            // A null ride type, or one outside the three known values, hides the type badge
            // entirely.
            if (modelBookingDetail.getRideType() != null) {
                switch (modelBookingDetail.getRideType()) {
                    case "Delivery":
                        holder.binding.llBookingDetails.setVisibility(View.VISIBLE);
                        holder.binding.ivExchange.setImageResource(R.drawable.ic_box_ride_type);
                        holder.binding.ivExchange.setImageTintList(ColorStateList.valueOf(context.getColor(R.color.color_000000)));
                        holder.binding.tvExchange.setText(" Livraison");
                        holder.binding.tvExchange.setTextColor(context.getColor(R.color.color_000000));
                        break;

                    case "Transfer":
                        holder.binding.llBookingDetails.setVisibility(View.VISIBLE);
                        holder.binding.ivExchange.setImageResource(R.drawable.ic_box_ride_type);
                        holder.binding.ivExchange.setImageTintList(ColorStateList.valueOf(context.getColor(R.color.color_000000)));
                        holder.binding.tvExchange.setText(" Transfert");
                        holder.binding.tvExchange.setTextColor(context.getColor(R.color.color_000000));
                        break;

                    case "Recovery":
                        holder.binding.llBookingDetails.setVisibility(View.VISIBLE);
                        holder.binding.ivExchange.setImageResource(R.drawable.ic_box_ride_type);
                        holder.binding.ivExchange.setImageTintList(ColorStateList.valueOf(context.getColor(R.color.color_000000)));
                        holder.binding.tvExchange.setText(" Récupération");
                        holder.binding.tvExchange.setTextColor(context.getColor(R.color.color_000000));
                        break;

                    default:
                        holder.binding.llBookingDetails.setVisibility(View.GONE);
                        break;
                }
            } else {
                holder.binding.llBookingDetails.setVisibility(View.GONE);
            }
        }

        // Maps the status to a French badge text and background. Completed clears both, since
        // background resource 0 removes the drawable. Any status not listed here leaves the badge
        // as it was.
        switch (modelBookingDetail.getBookingStatus()) {
            case "Validated":
                holder.binding.textViewStatus.setText("VALIDÉE");
                holder.binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_completed);
                break;

            case "Completed":
                holder.binding.textViewStatus.setText("");
                holder.binding.textViewStatus.setBackgroundResource(0);
                break;

            case "Canceled":
                holder.binding.textViewStatus.setText("ANNULÉE");
                holder.binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_rejected);
                break;

            case "Refused":
                holder.binding.textViewStatus.setText("CONTESTÉE");
                holder.binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_rejected);
                break;

            case "Assigned":
                holder.binding.textViewStatus.setText("ACCEPTÉE");
                holder.binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_assigned);
                break;

            // Every in-progress stage shares the ongoing badge: start, the numbered ready and
            // arrived steps, the return steps, the exchange end point and repaired.
            case "Started":
            case "ReadyToGo1":
            case "ReadyToGo2":
            case "ReadyToGo3":
            case "ReadyToGoEndPoint1":
            case "ReadyToGoEndPoint2":
            case "ReadyToGoEndPoint3":
            case "ArrivedStartPoint1":
            case "ArrivedStartPoint2":
            case "ArrivedStartPoint3":
            case "ArrivedEndPoint1":
            case "ArrivedEndPoint2":
            case "ArrivedEndPoint3":
            case "GoBack":
            case "GoBackDone":
            case "ArrivedEndPointExchange":
            case "Repaired":
                holder.binding.textViewStatus.setText("EN COURS");
                holder.binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing);
                break;

            case "Available":
                holder.binding.textViewStatus.setText("DISPONIBLE");
                holder.binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_available);
                break;
        }

        // Tapping the goods area builds a new history sheet for this booking and stores it in the
        // host's historyMerchandiseBottomSheet field. Any host that is not a MainActivity is cast
        // to MyMissionActivity.
        holder.binding.clMerchandise.setOnClickListener(v -> {
            if (context instanceof MainActivity) {
                ((MainActivity) context).historyMerchandiseBottomSheet =
                        new HistoryMerchandiseBottomSheet(context, modelBookingDetail, fragmentManager, null);
            } else {
                ((MyMissionActivity) context).historyMerchandiseBottomSheet =
                        new HistoryMerchandiseBottomSheet(context, modelBookingDetail, fragmentManager, null);
            }
        });

        // The position is read with getAdapterPosition at tap time, so it reflects moves made
        // since binding; the listener is wrapped in SingleClick.
        holder.binding.constraintLayout.setOnClickListener(new SingleClick(v ->
                onItemClick.onItemClick(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return bookingList.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutListMyMissionBinding binding;

        ViewHolder(@NonNull LayoutListMyMissionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Callback for card taps, implemented by the host.
     */
    public interface OnItemClick {
        void onItemClick(int position);
    }
}
