/*
 * Renders one booking as a summary card: a fragment built with a booking detail, a host activity
 * and a click callback fills a data-bound layout in onCreateView and does nothing else in its
 * lifecycle. The booking's address list drives the start and end titles, the addresses and the
 * extra-stop badges. Its goods list becomes a comma-joined line, and its start date and time
 * become a formatted description. Its booking type or ride type picks a badge and layout variant,
 * and its status string picks a coloured label. A tap on the merchandise area opens a bottom
 * sheet, and a tap on the card passes the booking id to the OnItemClick callback.
 */
package com.lorvera.chronogreen.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.FragmentOnGoingMissionBinding;
import com.lorvera.chronogreen.enums.HandlingType;
import com.lorvera.chronogreen.models.ModelBookingAddress;
import com.lorvera.chronogreen.models.ModelBookingDetail;
import com.lorvera.chronogreen.models.ModelMerchandise;
import com.lorvera.chronogreen.sheets.HistoryMerchandiseBottomSheet;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.SingleClick;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Keeps its inputs only in fields set by the four-argument constructor, so an instance made with
 * the empty constructor has a null booking and shows the bare layout with no listeners.
 */
public class OnGoingMissionFragment extends Fragment {
    private Context context;
    private Activity activity;
    private ModelBookingDetail bookingDetail;
    private OnItemClick onItemClick;
    private FragmentOnGoingMissionBinding binding;

    /**
     * Leaves every field null, so onCreateView skips all filling because bookingDetail is null.
     */
    public OnGoingMissionFragment() {
        // Required empty public constructor
    }

    /**
     * Context is used for colour lookups and settings, activity for the merchandise sheet, and
     * onItemClick for card taps; context and onItemClick are dereferenced without null checks once
     * a booking is present.
     */
    public OnGoingMissionFragment(Context context, Activity activity, ModelBookingDetail bookingDetail, OnItemClick onItemClick) {
        this.context = context;
        this.activity = activity;
        this.bookingDetail = bookingDetail;
        this.onItemClick = onItemClick;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false so the fragment manager, not the inflater, adds the root view to
        // the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_on_going_mission, container, false);

        if (bookingDetail != null) {
            // Per-type address counts; each count selects the "+ n" badge text below.
            int startPointCount = 0;
            int endPointCount = 0;
            String startPointTitle = "";
            String startPointAddress = "";
            String endPointTitle = "";
            String endPointAddress = "";
            // With an empty address list the card falls back to the booking's city fields and
            // hides both badges.
            if (!bookingDetail.getBookingAddressList().isEmpty()) {
                // The address shown is the first one of each type, the title the last one
                for (ModelBookingAddress item : bookingDetail.getBookingAddressList()) {
                    // Address types other than FromAddress and DestinationAddress are skipped for
                    // titles, addresses and counts.
                    if (item.getAddressType().equals("FromAddress")) {
                        startPointCount++;
                        // The title is empty only until one has been set, so the address comes
                        // from the first matching item unless that item had both an empty place
                        // name and an empty city.
                        if (startPointTitle.isEmpty()) {
                            item.getAddressCity();
                            startPointAddress = item.getBookingAddress();
                        }
                        // The place name wins over the city, and every matching item overwrites
                        // the title, so for start items A then B the title ends as B's name or
                        // city.
                        if (item.getPlaceName().isEmpty()) {
                            startPointTitle = item.getAddressCity();
                        } else {
                            startPointTitle = item.getPlaceName();
                        }
                    } else if (item.getAddressType().equals("DestinationAddress")) {
                        endPointCount++;
                        if (endPointTitle.isEmpty()) {
                            item.getAddressCity();
                            endPointAddress = item.getBookingAddress();
                        }
                        if (item.getPlaceName().isEmpty()) {
                            endPointTitle = item.getAddressCity();
                        } else {
                            endPointTitle = item.getPlaceName();
                        }
                    }
                }

                binding.textViewTitle.setText(startPointTitle);
                binding.tvSourceAddress.setText(startPointAddress);
                binding.textViewTitle01.setText(endPointTitle);
                binding.tvDestinationAddress.setText(endPointAddress);

                // The count includes the first point, so n points show "+ n-1"; e.g. 3 FromAddress
                // items show "+ 2 étapes". A count of 0 or above 5 matches no case and leaves the
                // badge as the layout defines it.
                switch (startPointCount) {
                    case 1:
                        binding.tvSourceCount.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        binding.tvSourceCount.setVisibility(View.VISIBLE);
                        binding.tvSourceCount.setText("+ 1 étape");
                        break;
                    case 3:
                        binding.tvSourceCount.setVisibility(View.VISIBLE);
                        binding.tvSourceCount.setText("+ 2 étapes");
                        break;
                    case 4:
                        binding.tvSourceCount.setVisibility(View.VISIBLE);
                        binding.tvSourceCount.setText("+ 3 étapes");
                        break;
                    case 5:
                        binding.tvSourceCount.setVisibility(View.VISIBLE);
                        binding.tvSourceCount.setText("+ 4 étapes");
                        break;
                }

                // Same mapping for destinations; with no DestinationAddress item the destination
                // title and address stay empty strings and the badge is left untouched.
                switch (endPointCount) {
                    case 1:
                        binding.tvDestinationCount.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        binding.tvDestinationCount.setVisibility(View.VISIBLE);
                        binding.tvDestinationCount.setText("+ 1 destination");
                        break;
                    case 3:
                        binding.tvDestinationCount.setVisibility(View.VISIBLE);
                        binding.tvDestinationCount.setText("+ 2 destinations");
                        break;
                    case 4:
                        binding.tvDestinationCount.setVisibility(View.VISIBLE);
                        binding.tvDestinationCount.setText("+ 3 destinations");
                        break;
                    case 5:
                        binding.tvDestinationCount.setVisibility(View.VISIBLE);
                        binding.tvDestinationCount.setText("+ 4 destinations");
                        break;
                }
            } else {
                binding.textViewTitle.setText(bookingDetail.getFromCity());
                binding.textViewTitle01.setText(bookingDetail.getDestinationCity());
                binding.tvSourceCount.setVisibility(View.INVISIBLE);
                binding.tvDestinationCount.setVisibility(View.INVISIBLE);
            }

            // The double-crew block appears only for a non-zero amount; 0f hides it with GONE so
            // it takes no space.
            if (bookingDetail.getDoubleCrewAmount() != 0f) {
                binding.clDouble.setVisibility(View.VISIBLE);
            } else {
                binding.clDouble.setVisibility(View.GONE);
            }

            // Each name is followed by ", ", so goods A and B give "A, B, " and the trim below
            // drops the last two characters to leave "A, B".
            String merchandiseList = "";
            for (ModelMerchandise item : bookingDetail.getGoodsList()) {
                merchandiseList = merchandiseList.concat(item.getName()).concat(", ");
            }
            // Guarded because an empty goods list leaves the string empty, where substring(0, -2)
            // would throw.
            if (!merchandiseList.isEmpty()) {
                merchandiseList = merchandiseList.substring(0, merchandiseList.length() - 2);
            }
            binding.tvMerchList.setText(merchandiseList);

            // A start date whose time part is T00:00 gets the start time spliced in, e.g. a value
            // ending in T00:00:00 with start time 08:30 becomes one ending in T08:30:00; without
            // T00:00 the stored time is parsed unchanged.
            String date = bookingDetail.getStartDate().replace("T00:00", "T".concat(bookingDetail.getStartTime()));
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            // The combined value is read as UTC, while the display format below uses the device
            // time zone, so the shown hour is the UTC time shifted to local time.
            dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            bookingDetail.getTotalCost();
            SessionManager.getSettingData(context).getOperatingCostPercentage();
            bookingDetail.getHandlingType().equals(HandlingType.AGREED);
            boolean isCancelChargeApplied = bookingDetail.isCancelChargeApply();
            bookingDetail.getCancelCharge();
            if (bookingDetail.getBookingStatus().equals("Canceled")
                    && (isCancelChargeApplied || !bookingDetail.getStartOneImages().isEmpty()) && isCancelChargeApplied) {
                bookingDetail.getStartOneImages().isEmpty();
            }

            // A parse failure only logs the trace and leaves the description as the layout sets
            // it.
            try {
                Date startDate = dateFormatter.parse(date);
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy '·' HH:mm", Locale.getDefault());
                String dateTime = dateFormat.format(startDate);
                // The text reads as day, short month name in the device locale, year, a middle
                // dot, hours:minutes, then " · #" and the booking number.
                String desc = dateTime.concat(" · #").concat(bookingDetail.getBookingNumber());
                binding.tvDescription.setText(desc);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // EXCHANGE and TOUR each set their own icon, tint and label and choose between the
            // exchange address block and the tour address list; every other type falls to the
            // ride-type switch.
            if (bookingDetail.getBookingType().equals("EXCHANGE")) {
                binding.llBookingDetails.setVisibility(View.VISIBLE);
                binding.ivExchange.setImageResource(R.drawable.ic_exchange);
                binding.ivExchange.setImageTintList(ColorStateList.valueOf(context.getColor(R.color.color_5CAB72)));
                binding.tvExchange.setText(" Échange");
                binding.tvExchange.setTextColor(context.getColor(R.color.color_5CAB72));
                binding.clAddressAddExchange.setVisibility(View.VISIBLE);
                binding.llTourAddress.setVisibility(View.GONE);
            } else if (bookingDetail.getBookingType().equals("TOUR")) {
                binding.llBookingDetails.setVisibility(View.VISIBLE);
                binding.ivExchange.setImageResource(R.drawable.ic_tour);
                binding.ivExchange.setImageTintList(ColorStateList.valueOf(context.getColor(R.color.color_000000)));
                binding.tvExchange.setText(" Tournée");
                binding.tvExchange.setTextColor(context.getColor(R.color.color_000000));
                binding.clAddressAddExchange.setVisibility(View.GONE);
                binding.llTourAddress.setVisibility(View.VISIBLE);

                // Tour cards list every address city in order, joined by " - ", and count all
                // addresses regardless of type; e.g. cities X, Y and Z give "X - Y - Z" and "3
                // étapes".
                int addressCount = 0;
                String addressList = "";
                for (ModelBookingAddress item : bookingDetail.getBookingAddressList()) {
                    if (addressList.isEmpty()) {
                        addressList = addressList.concat(item.getAddressCity());
                    } else {
                        addressList = addressList.concat(" - ").concat(item.getAddressCity());
                    }
                    addressCount++;
                }
                binding.tvAddressList.setText(addressList);
                binding.tvAddressCount.setText(String.valueOf(addressCount).concat(" étapes"));

                // The duration string is treated as seconds: dividing by 60 gives minutes, then
                // whole hours and leftover minutes, e.g. "5400" gives 90 minutes, that is 1 hour
                // and 30 minutes, formatted "01h30"; under an hour only the minutes are formatted.
                // Non-numeric text makes Long.parseLong throw.
                if (bookingDetail.getEstimatedDuration() != null) {
                    if (!bookingDetail.getEstimatedDuration().isEmpty()) {
                        long estimatedDuration = Long.parseLong(bookingDetail.getEstimatedDuration());
                        int duration = (int) (estimatedDuration / 60);
                        int hrs = duration / 60;
                        int min = duration - (hrs * 60);
                        if (hrs > 0) {
                            String estimatedTxt = "Durée estimée : " + String.format(Locale.getDefault(), "%02d", hrs)
                                    .concat("h").concat(String.format(Locale.getDefault(), "%02d", min));
                        } else {
                            String estimatedTxt = "Durée estimée : " + String.format(Locale.getDefault(), "%02d", min)
                                    .concat("min");
                        }
                    }
                }
            } else {
                // Any other type uses the address block, and its badge comes from the ride type; a
                // null or unknown ride type hides the badge with INVISIBLE, which keeps its space.
                binding.clAddressAddExchange.setVisibility(View.VISIBLE);
                binding.llTourAddress.setVisibility(View.GONE);

                if (bookingDetail.getRideType() != null) {
                    switch (bookingDetail.getRideType()) {
                        case "Recovery":
                            binding.llBookingDetails.setVisibility(View.VISIBLE);
                            binding.ivExchange.setImageResource(R.drawable.ic_box_ride_type);
                            binding.ivExchange.setImageTintList(ColorStateList.valueOf(context.getColor(R.color.color_000000)));
                            binding.tvExchange.setText(" Récupération");
                            binding.tvExchange.setTextColor(context.getColor(R.color.color_000000));
                            break;
                        case "Delivery":
                            binding.llBookingDetails.setVisibility(View.VISIBLE);
                            binding.ivExchange.setImageResource(R.drawable.ic_box_ride_type);
                            binding.ivExchange.setImageTintList(ColorStateList.valueOf(context.getColor(R.color.color_000000)));
                            binding.tvExchange.setText(" Livraison");
                            binding.tvExchange.setTextColor(context.getColor(R.color.color_000000));
                            break;
                        case "Transfer":
                            binding.llBookingDetails.setVisibility(View.VISIBLE);
                            binding.ivExchange.setImageResource(R.drawable.ic_box_ride_type);
                            binding.ivExchange.setImageTintList(ColorStateList.valueOf(context.getColor(R.color.color_000000)));
                            binding.tvExchange.setText(" Transfert");
                            binding.tvExchange.setTextColor(context.getColor(R.color.color_000000));
                            break;
                        default:
                            binding.llBookingDetails.setVisibility(View.INVISIBLE);
                            break;
                    }
                } else {
                    binding.llBookingDetails.setVisibility(View.INVISIBLE);
                }
            }

            // Maps the status string to a label and background, with every in-progress stage
            // sharing the EN COURS style. Completed clears the text but keeps the layout's
            // background, and a status with no case leaves the label untouched.
            switch (bookingDetail.getBookingStatus()) {
                case "Available":
                    binding.textViewStatus.setText("DISPONIBLE");
                    binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_available);
                    break;
                case "Assigned":
                    binding.textViewStatus.setText("ACCEPTÉE");
                    binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_assigned);
                    break;
                case "Started":
                case "ReadyToGo1":
                case "ReadyToGo2":
                case "ReadyToGo3":
                case "ReadyToGo4":
                case "ReadyToGo5":
                case "GoBackDone":
                case "ReadyToGoEndPoint1":
                case "ReadyToGoEndPoint2":
                case "ReadyToGoEndPoint3":
                case "ReadyToGoEndPoint4":
                case "ReadyToGoEndPoint5":
                case "Repaired":
                case "ArrivedStartPoint1":
                case "ArrivedStartPoint2":
                case "ArrivedStartPoint3":
                case "ArrivedStartPoint4":
                case "ArrivedStartPoint5":
                case "ArrivedEndPoint1":
                case "ArrivedEndPoint2":
                case "ArrivedEndPoint3":
                case "ArrivedEndPoint4":
                case "ArrivedEndPoint5":
                case "ArrivedEndPointExchange":
                case "GoBack":
                    binding.textViewStatus.setText("EN COURS");
                    binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing);
                    break;
                case "Canceled":
                    binding.textViewStatus.setText("ANNULÉE");
                    binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_rejected);
                    break;
                case "Completed":
                    binding.textViewStatus.setText("");
                    break;
                case "Validated":
                    binding.textViewStatus.setText("VALIDÉE");
                    binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_completed);
                    break;
                case "Refused":
                    binding.textViewStatus.setText("CONTESTÉE");
                    binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_rejected);
                    break;
            }

            // Each tap builds a new HistoryMerchandiseBottomSheet for this booking, passing the
            // host activity and this fragment's child fragment manager.
            binding.clMerchandise.setOnClickListener(v -> new HistoryMerchandiseBottomSheet(activity, bookingDetail, getChildFragmentManager(), null));

            // The host receives only the booking id and must look up anything else it needs from
            // that.
            binding.constraintLayout.setOnClickListener(new SingleClick(v -> onItemClick.onItemClick(bookingDetail.getId())));
        }

        // Returned even when bookingDetail is null, giving an unfilled layout.
        return binding.getRoot();
    }

    /**
     * Implemented by the host to react to a card tap, receiving the value of
     * bookingDetail.getId().
     */
    public interface OnItemClick {
        void onItemClick(int bookingId);
    }
}
