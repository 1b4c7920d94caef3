/*
 * Runs a multi-step booking form inside a full-height, non-draggable bottom sheet dialog, with
 * each step a fragment page in a ViewPager2 that cannot be swiped. Every fragment receives this
 * instance and writes the user's input into its public fields: addresses, dates, costs, vehicle,
 * goods and images. Pages change only through each fragment's listener, the back arrow and
 * goToStep. One constructor starts a new transport or exchange request and the other pre-fills the
 * fields from an existing booking for editing. When the last step's listener fires, the collected
 * addresses and fields are handed to a SummaryBottomSheet together with the dialog.
 */
package com.lorvera.chronogreen.sheets;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetNewRequestBinding;
import com.lorvera.chronogreen.enums.AddressType;
import com.lorvera.chronogreen.enums.HandlingType;
import com.lorvera.chronogreen.fragments.NewRequest01Fragment;
import com.lorvera.chronogreen.fragments.NewRequest02Fragment;
import com.lorvera.chronogreen.fragments.NewRequest03Fragment;
import com.lorvera.chronogreen.models.ModelBookingAddress;
import com.lorvera.chronogreen.models.ModelBookingDetail;
import com.lorvera.chronogreen.models.ModelImage;
import com.lorvera.chronogreen.models.ModelMerchandise;
import com.lorvera.chronogreen.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewRequestBottomSheet {

    /**
     * The back arrow reads this fragment's addressType; when it no longer equals FROM_ADDRESS on
     * the first page, the arrow calls the fragment's onBackPressed instead of dismissing the
     * dialog.
     */
    public final NewRequest01Fragment fromAddressFragment;
    public final NewRequest01Fragment toAddressFragment;
    private final NewRequest01Fragment returnAddressFragment;
    private final NewRequest01Fragment completeAddressFragment;
    private final NewRequest02Fragment newRequest02Fragment;
    public final NewRequest03Fragment newRequest03Fragment;
    public final LayoutBottomSheetNewRequestBinding listBinding;
    public boolean isNight = false;
    /**
     * As written by this class's formatters, startDate holds yyyy-MM-dd, startTime holds HH:mm:ss
     * and estimatedTime holds yyyy-MM-dd HH:mm:ss; all three stay null in a new request until the
     * to-address or return-address listener fills them.
     */
    public String startDate;
    public String startTime;
    public String estimatedTime;
    public boolean isSoundDeleted = false;
    public boolean receiveSMS = false;
    public long travelDistance = 0;
    /**
     * Treated as seconds: the listeners add travelDuration * 1000 milliseconds to the start time
     * to get the estimated arrival.
     */
    public long travelDuration = 0;
    public long returnDistance = 0;
    public int selectedVehicleId = -1;
    public String description;
    /**
     * In the new-request flow, menutentionId and DoubleCrewAmount are overwritten from
     * bookingDetail only when it is non-null and the value is non-zero; the edit flow passes them
     * on unchanged.
     */
    public int menutentionId = 0;
    public Float DoubleCrewAmount = 0.0F;
    public float initialCost = 0F;
    public float returnCost = 0F;
    public float totalCost = 0F;
    public String filePath = null;
    public String goods;
    public String selectedVehicleImage;
    public String selectedVehicleTitle;
    public HandlingType handlingType = HandlingType.DISAGREED;
    /**
     * Set to true only by the edit constructor.
     */
    public boolean isEdit = false;
    public ModelBookingDetail bookingDetail;

    public ArrayList<ModelMerchandise> merchandises = new ArrayList<>();
    /**
     * bookingAddressList holds FromAddress entries and destinationAddressList holds
     * DestinationAddress entries. The summary and the map path receive the from entries, then the
     * destinations, then the return address if it is selected.
     */
    public ArrayList<ModelBookingAddress> bookingAddressList = new ArrayList<>();
    public ArrayList<ModelBookingAddress> destinationAddressList = new ArrayList<>();
    /**
     * Starts as an unselected placeholder of type ReturnAddress and is added to the combined list
     * only once isAddressSelected() is true; editing may replace it with the booking's own return
     * address.
     */
    public ModelBookingAddress returnBookingAddress = new ModelBookingAddress("ReturnAddress");
    public ArrayList<ModelImage> bookingImages = new ArrayList<>();
    public ArrayList<Integer> deleteImageIds = new ArrayList<>();

    /**
     * Builds the new-request flow. A bookingType of "EXCHANGE" gives six pages, with a
     * return-address step at index 2; any other value gives five pages.
     */
    @SuppressLint("SetTextI18n")
    public NewRequestBottomSheet(@NonNull Activity context, FragmentManager fragmentManager, String bookingType) {

        // Kept as a local, but captured by the back-arrow listener to dismiss it and by the final
        // step, which passes it to SummaryBottomSheet.
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        // Inflated with no parent; it becomes the dialog's content only near the end of the
        // constructor.
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bottom_sheet_new_request, null, false);
        // Each fragment is created once, and the adapter hands back these same instances, so the
        // listeners and fields wired below refer to the fragments actually displayed.
        fromAddressFragment = new NewRequest01Fragment(AddressType.FROM_ADDRESS, this);
        toAddressFragment = new NewRequest01Fragment(AddressType.TO_ADDRESS, this);
        returnAddressFragment = new NewRequest01Fragment(AddressType.RETURN_ADDRESS, this);
        completeAddressFragment = new NewRequest01Fragment(AddressType.COMPLETE_ADDRESS, this);
        newRequest02Fragment = new NewRequest02Fragment(context, this);
        newRequest03Fragment = new NewRequest03Fragment(this);

        if (bookingType.equals("EXCHANGE")) {
            listBinding.textView2.setText(R.string.text_new_exchange);
        } else {
            listBinding.textView2.setText(R.string.text_new_transport);
        }

        // Steps back one page. On page 0 it either lets the address fragment undo its own
        // sub-state or closes the whole sheet.
        listBinding.imageView.setOnClickListener(v -> {
            if (listBinding.viewPager.getCurrentItem() > 0) {
                listBinding.viewPager.setCurrentItem(listBinding.viewPager.getCurrentItem() - 1);
            } else {
                if (fromAddressFragment.addressType != AddressType.FROM_ADDRESS) {
                    fromAddressFragment.onBackPressed();
                } else dialog.dismiss();
            }
        });

        // The cast requires the passed Activity to be a FragmentActivity; any other Activity
        // throws ClassCastException here.
        listBinding.viewPager.setAdapter(new FragmentStateAdapter((FragmentActivity) context) {
            @Override
            public int getItemCount() {
                if (bookingType.equals("EXCHANGE")) {
                    return 6;
                } else {
                    return 5;
                }
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Maps positions to fragments; for example, position 3 is completeAddressFragment
                // for EXCHANGE but newRequest02Fragment otherwise, because the return-address page
                // shifts every later page by one.
                if (bookingType.equals("EXCHANGE")) {
                    if (position == 0) {
                        return fromAddressFragment;
                    } else if (position == 1) {
                        return toAddressFragment;
                    } else if (position == 2) {
                        return returnAddressFragment;
                    } else if (position == 3) {
                        return completeAddressFragment;
                    } else if (position == 4) {
                        return newRequest02Fragment;
                    } else if (position == 5) {
                        return newRequest03Fragment;
                    }
                } else {
                    if (position == 0) {
                        return fromAddressFragment;
                    } else if (position == 1) {
                        return toAddressFragment;
                    } else if (position == 2) {
                        return completeAddressFragment;
                    } else if (position == 3) {
                        return newRequest02Fragment;
                    } else if (position == 4) {
                        return newRequest03Fragment;
                    }
                }
                // Positions outside the page count fall back to the first fragment instead of
                // failing.
                return fromAddressFragment;
            }
        });

        // Keeps every page (up to six) created and retained. Each fragment therefore keeps its
        // entered state, and completeAddressFragment's binding exists before its page is shown,
        // which matters because the step listeners write into that binding early.
        listBinding.viewPager.setOffscreenPageLimit(5);
        // With swiping disabled, pages move only through the setCurrentItem calls in this class.
        listBinding.viewPager.setUserInputEnabled(false);
        listBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The Offers badge is highlighted from page index 3 and the Disponible badge from
                // index 4, counted without the EXCHANGE return-address page.
                int step = bookingType.equals("EXCHANGE") ? position - 1 : position;
                // Worked example: EXCHANGE position 4 gives step 3, so Offers is highlighted (3 >
                // 2) but Disponible is not (3 > 3 is false); non-exchange position 4 gives step 4
                // and highlights both.
                listBinding.tvOffers.setBackground(ContextCompat.getDrawable(context, step > 2 ? R.drawable.ic_offer_background_ : R.drawable.ic_offer_background));
                listBinding.tvDisponible.setBackground(ContextCompat.getDrawable(context, step > 3 ? R.drawable.ic_offer_background_ : R.drawable.ic_offer_background));

                listBinding.tvOffers.setTextColor(ContextCompat.getColor(context, step > 2 ? R.color.colorWhite : R.color.color275B54));
                listBinding.tvDisponible.setTextColor(ContextCompat.getColor(context, step > 3 ? R.color.colorWhite : R.color.color275B54));

            }
        });

        // The from-address step always leads to the to-address page.
        fromAddressFragment.setlistener(() -> listBinding.viewPager.setCurrentItem(1));

        toAddressFragment.setlistener(() -> {
            // For non-exchange bookings the start defaults to the current time the first time this
            // step completes; the null check keeps a date already chosen. For EXCHANGE the
            // return-address listener does this instead.
            if (!bookingType.equals("EXCHANGE") && startDate == null) {
                Date date = new Date();
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                // Formatting once and splitting on the space yields the date part for startDate
                // and the HH:mm:ss part for startTime.
                String currentTime = dateFormat.format(date);
                startDate = currentTime.split(" ")[0];
                startTime = currentTime.split(" ")[1];
                // The literal T and h in the pattern let one format produce both display strings,
                // split on T; for example the time part reads like 14h05.
                String currentDate = new SimpleDateFormat("dd MMM yyyy'T'HH'h'mm", Locale.getDefault()).format(date);
                completeAddressFragment.binding.textViewDate.setText(currentDate.split("T")[0]);
                completeAddressFragment.binding.textViewTime.setText(currentDate.split("T")[1]);

                SimpleDateFormat estimatedDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

                // Worked example: a start of 14:05:30 with travelDuration 5400 adds 5,400,000 ms,
                // giving 15:35:30. Replacing ':' yields 15h35h30, and substring(0, 5) shows 15h35.
                date.setTime(date.getTime() + (travelDuration * 1000));
                estimatedTime = estimatedDateFormat.format(date);
                String timeNow = estimatedTime.split(" ")[1];
                timeNow = timeNow.replace(":", "h");
                completeAddressFragment.binding.tvEstimatedTime.setText(timeNow.substring(0, 5));
            }
            listBinding.viewPager.setCurrentItem(2);
        });

        // Exists only in the EXCHANGE flow, so it applies the same start-time default without a
        // booking-type check, then moves to the complete-address page at index 3.
        returnAddressFragment.setlistener(() -> {
            if (startDate == null) {
                Date date = new Date();
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                String currentTime = dateFormat.format(date);
                startDate = currentTime.split(" ")[0];
                startTime = currentTime.split(" ")[1];
                String currentDate = new SimpleDateFormat("dd MMM yyyy'T'HH'h'mm", Locale.getDefault()).format(date);
                completeAddressFragment.binding.textViewDate.setText(currentDate.split("T")[0]);
                completeAddressFragment.binding.textViewTime.setText(currentDate.split("T")[1]);

                SimpleDateFormat estimatedDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

                date.setTime(date.getTime() + (travelDuration * 1000));
                estimatedTime = estimatedDateFormat.format(date);
                String timeNow = estimatedTime.split(" ")[1];
                timeNow = timeNow.replace(":", "h");
                completeAddressFragment.binding.tvEstimatedTime.setText(timeNow.substring(0, 5));
            }
            listBinding.viewPager.setCurrentItem(3);
        });

        // Moves to the page right after the complete-address page, whose index depends on whether
        // the return-address page exists.
        completeAddressFragment.setlistener(() -> {
            if (bookingType.equals("EXCHANGE")) {
                listBinding.viewPager.setCurrentItem(4);
            } else {
                listBinding.viewPager.setCurrentItem(3);
            }
        });

        // Moves to the last page, index 5 for EXCHANGE and 4 otherwise.
        newRequest02Fragment.setlistener(() -> {

            if (bookingType.equals("EXCHANGE")) {
                listBinding.viewPager.setCurrentItem(5);
            } else {
                listBinding.viewPager.setCurrentItem(4);
            }
        });

        newRequest03Fragment.setlistener(() -> {
            // Built as a new list, so adding destinations and the return address never changes
            // bookingAddressList itself.
            ArrayList<ModelBookingAddress> bookingAddresses = new ArrayList<>(bookingAddressList);
            bookingAddresses.addAll(destinationAddressList);

            // Both checks read bookingDetail, which this constructor never sets, so they change
            // the values only when bookingDetail has been assigned elsewhere through the public
            // field.
            if (bookingDetail != null && bookingDetail.getManutentionData().getId() != 0) {
                menutentionId = bookingDetail.getManutentionData().getId();
            }

            if (bookingDetail != null && bookingDetail.getDoubleCrewAmount() != 0) {
                DoubleCrewAmount = bookingDetail.getDoubleCrewAmount();
            }

            if (returnBookingAddress.isAddressSelected()) {
                bookingAddresses.add(returnBookingAddress);
            }
            // Passes null, false and -1 where the edit flow passes the details sheet, true and the
            // booking id.
            new SummaryBottomSheet(context, null, false, -1, bookingType, isSoundDeleted, fragmentManager,
                    this,
                    dialog,
                    travelDistance,
                    travelDuration,
                    selectedVehicleId,
                    totalCost,
                    isNight,
                    startDate,
                    startTime,
                    estimatedTime,
                    description,
                    selectedVehicleImage, selectedVehicleTitle,
                    goods,
                    handlingType,
                    filePath,
                    receiveSMS,
                    bookingAddresses,
                    bookingImages,
                    deleteImageIds,
                    menutentionId,
                    DoubleCrewAmount
            );
        });

        // Both badges start unhighlighted, because no page-selected callback has run yet.
        listBinding.tvOffers.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_offer_background));
        listBinding.tvDisponible.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_offer_background));
        listBinding.tvOffers.setTextColor(ContextCompat.getColor(context, R.color.color275B54));
        listBinding.tvDisponible.setTextColor(ContextCompat.getColor(context, R.color.color275B54));

        // The content view is set before the two Utils helpers receive the dialog, and the dialog
        // is shown only after both have run.
        dialog.setContentView(listBinding.getRoot());
        Utils.setBottomsheetNonDraggable(context, dialog);
        Utils.setupFullHeight(context, dialog);
        dialog.show();
    }

    /**
     * Edit flow: copies an existing booking into the shared fields, converts its times to the
     * device zone, and builds the same pager keyed on bookingDetail.getBookingType() instead of a
     * parameter.
     */
    @SuppressLint("SetTextI18n")
    public NewRequestBottomSheet(@NonNull Activity context, UpcomingTransportDetailsDetailsBottomSheet upcomingTransportDetailsDetailsBottomSheet, ModelBookingDetail bookingDetail, FragmentManager fragmentManager) {
        this.bookingDetail = bookingDetail;
        isEdit = true;
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bottom_sheet_new_request, null, false);

        listBinding.textView2.setText(R.string.text_modify_the_request);

        fromAddressFragment = new NewRequest01Fragment(AddressType.FROM_ADDRESS, this);
        toAddressFragment = new NewRequest01Fragment(AddressType.TO_ADDRESS, this);
        returnAddressFragment = new NewRequest01Fragment(AddressType.RETURN_ADDRESS, this);
        completeAddressFragment = new NewRequest01Fragment(AddressType.COMPLETE_ADDRESS, this);
        newRequest02Fragment = new NewRequest02Fragment(context, this);
        newRequest03Fragment = new NewRequest03Fragment(this);
        // Long.parseLong throws NumberFormatException on a non-numeric distance or duration, and
        // nothing here catches it, so the constructor fails.
        travelDistance = Long.parseLong(bookingDetail.getDistance());
        travelDuration = Long.parseLong(bookingDetail.getEstimatedDuration());
        // Marks every address as selected and derives its contact fields. A contact whose id is
        // not -1 is selected with a combined name; otherwise the contact fields are reset.
        for (ModelBookingAddress bookingAddress : bookingDetail.getBookingAddressList()) {
            bookingAddress.setAddressSelected(true);
            if (bookingAddress.getContactDetails() != null && bookingAddress.getContactDetails().getId() != -1) {
                bookingAddress.setContactSelected(true);
                bookingAddress.setContactId(bookingAddress.getContactDetails().getId());
                bookingAddress.setBookingContact(bookingAddress.isBookingContact());
                String fullName = bookingAddress.getContactDetails().getFullName().trim();
                String companyName = bookingAddress.getContactDetails().getCompanyName().trim();
                // Worked example: full name "A B" and company "C" give "A B - C"; an empty full
                // name gives just "C".
                if (!fullName.isEmpty()) {
                    bookingAddress.setContactName(fullName.concat(" - ") + companyName);
                } else {
                    bookingAddress.setContactName(companyName);
                }

            } else {
                bookingAddress.setContactSelected(false);
                bookingAddress.setContactId(-1);
                bookingAddress.setBookingContact(false);
                bookingAddress.setContactName("");
            }

            // Sorts addresses by type string; any other type is dropped, and if several
            // ReturnAddress entries exist, the last one wins.
            switch (bookingAddress.getAddressType()) {
                case "FromAddress":
                    bookingAddressList.add(bookingAddress);
                    break;
                case "DestinationAddress":
                    destinationAddressList.add(bookingAddress);
                    break;
                case "ReturnAddress":
                    returnBookingAddress = bookingAddress;
                    break;
            }
        }

        selectedVehicleId = bookingDetail.getSelectedVehicle().getId();
        totalCost = bookingDetail.getTotalCost();
        receiveSMS = bookingDetail.isReceiveSMS();
        // Raw split of the server value: the date before T and the first eight characters
        // (HH:mm:ss) after it. These stay in place if the parsing below throws.
        startDate = bookingDetail.getStartDateTime().split("T")[0];
        startTime = bookingDetail.getStartDateTime().split("T")[1].substring(0, 8);
        estimatedTime = bookingDetail.getEstimatedArrivalTime();
        handlingType = bookingDetail.getHandlingType();
        filePath = bookingDetail.getSoundFile();
        description = bookingDetail.getDescription();

        // Server times are UTC; convert them to the device's time zone
        try {
            // The start value is parsed as UTC with a T separator and reformatted with a space in
            // the device zone. For example, 22:30:00 UTC on a UTC+2 device becomes 00:30:00 on the
            // next day.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            Date date = simpleDateFormat.parse(bookingDetail.getStartDateTime());

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

            startDate = dateFormat.format(date).split(" ")[0];
            startTime = dateFormat.format(date).split(" ")[1];

            // The arrival time is parsed as UTC with a space separator, then the same formatter is
            // switched to the device zone to print it. If this parse throws, the start values are
            // already converted but estimatedTime keeps the raw server string.
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date1 = dateFormat.parse(bookingDetail.getEstimatedArrivalTime());
            dateFormat.setTimeZone(TimeZone.getDefault());
            estimatedTime = dateFormat.format(date1);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both values are expected in yyyy-MM-dd form. substring(0, 2) drops the time that follows
        // the day in estimatedTime.
        String startYear = startDate.split("-")[0];
        String startMonth = startDate.split("-")[1];
        String startDay = startDate.split("-")[2];

        String estimatedYear = estimatedTime.split("-")[0];
        String estimatedMonth = estimatedTime.split("-")[1];
        String estimatedDay = estimatedTime.split("-")[2].substring(0, 2);

        // Night when the trip spans days or starts/ends outside 06:00-20:00
        if (startYear.equals(estimatedYear) && startMonth.equals(estimatedMonth) && startDay.equals(estimatedDay)) {
            int startDateT = Integer.parseInt(startTime.split(":")[0]);
            int endDateT = Integer.parseInt(estimatedTime.split(" ")[1].split(":")[0]);

            // Worked example: a start hour of 5 fails 5 >= 6, so the trip is night. Hours 8 and 19
            // are both inside the range, so it is day. An end hour of 20 fails 20 < 20, so it is
            // night.
            isNight = !(startDateT < 20 && startDateT >= 6) || !(endDateT < 20 && endDateT >= 6);
        } else {
            isNight = true;
        }
        merchandises.addAll(bookingDetail.getGoodsList());

        // Serializes the goods into a JSON array of objects with name, weight and quantity. An
        // item whose put throws JSONException is left out of the string.
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < merchandises.size(); i++) {
            ModelMerchandise merchandise = merchandises.get(i);
            JSONObject goodsObject = new JSONObject();
            try {
                goodsObject.put("name", merchandise.getName());
                goodsObject.put("weight", merchandise.getWeight());
                goodsObject.put("quantity", merchandise.getQuantity());
                jsonArray.put(goodsObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        goods = jsonArray.toString();
        selectedVehicleImage = bookingDetail.getSelectedVehicle().getImageThumbPic();
        selectedVehicleTitle = bookingDetail.getSelectedVehicle().getTitle();

        // Each image is stamped with its index in the booking's list before being added.
        bookingImages.clear();

        for (int i = 0; i < bookingDetail.getBookingImages().size(); i++) {
            ModelImage absImage = bookingDetail.getBookingImages().get(i);
            absImage.setPosition(i);
            bookingImages.add(absImage);
        }

        // Same back-arrow behaviour as in the new-request flow.
        listBinding.imageView.setOnClickListener(v -> {
            if (listBinding.viewPager.getCurrentItem() > 0) {
                listBinding.viewPager.setCurrentItem(listBinding.viewPager.getCurrentItem() - 1);
            } else {
                if (fromAddressFragment.addressType != AddressType.FROM_ADDRESS) {
                    fromAddressFragment.onBackPressed();
                } else dialog.dismiss();
            }
        });

        // Page count and order are read from bookingDetail's type on every call, with the same
        // mapping as the new-request flow.
        listBinding.viewPager.setAdapter(new FragmentStateAdapter((FragmentActivity) context) {
            @Override
            public int getItemCount() {
                if (bookingDetail.getBookingType().equals("EXCHANGE")) {
                    return 6;
                } else {
                    return 5;
                }
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {

                if (bookingDetail.getBookingType().equals("EXCHANGE")) {
                    if (position == 0) {
                        return fromAddressFragment;
                    } else if (position == 1) {
                        return toAddressFragment;
                    } else if (position == 2) {
                        return returnAddressFragment;
                    } else if (position == 3) {
                        return completeAddressFragment;
                    } else if (position == 4) {
                        return newRequest02Fragment;
                    } else if (position == 5) {
                        return newRequest03Fragment;
                    }
                } else {
                    if (position == 0) {
                        return fromAddressFragment;
                    } else if (position == 1) {
                        return toAddressFragment;
                    } else if (position == 2) {
                        return completeAddressFragment;
                    } else if (position == 3) {
                        return newRequest02Fragment;
                    } else if (position == 4) {
                        return newRequest03Fragment;
                    }
                }
                return fromAddressFragment;
            }
        });


        listBinding.viewPager.setOffscreenPageLimit(5);
        listBinding.viewPager.setUserInputEnabled(false);
        listBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Counted without the EXCHANGE return-address page.
                int step = bookingDetail.getBookingType().equals("EXCHANGE") ? position - 1 : position;
                listBinding.tvOffers.setBackground(ContextCompat.getDrawable(context, step > 2 ? R.drawable.ic_offer_background_ : R.drawable.ic_offer_background));
                listBinding.tvDisponible.setBackground(ContextCompat.getDrawable(context, step > 3 ? R.drawable.ic_offer_background_ : R.drawable.ic_offer_background));

                listBinding.tvOffers.setTextColor(ContextCompat.getColor(context, step > 2 ? R.color.colorWhite : R.color.color275B54));
                listBinding.tvDisponible.setTextColor(ContextCompat.getColor(context, step > 3 ? R.color.colorWhite : R.color.color275B54));
            }
        });

        fromAddressFragment.setlistener(() -> listBinding.viewPager.setCurrentItem(1));

        toAddressFragment.setlistener(() -> {
            // Dates already come from the booking, so this listener skips the start-time default.
            // For non-exchange bookings it refreshes the complete-address fragment, but only when
            // its polyline is non-null.
            if (!bookingDetail.getBookingType().equals("EXCHANGE")) {
                if (completeAddressFragment.polyline != null)
                    completeAddressFragment.updateData();
            }
            listBinding.viewPager.setCurrentItem(2);
        });

        // Refreshes the complete-address fragment under the same polyline condition before moving
        // to index 3.
        returnAddressFragment.setlistener(() -> {
            if (completeAddressFragment.polyline != null)
                completeAddressFragment.updateData();
            listBinding.viewPager.setCurrentItem(3);
        });

        completeAddressFragment.setlistener(() -> {
            if (bookingDetail.getBookingType().equals("EXCHANGE")) {
                listBinding.viewPager.setCurrentItem(4);
            } else {
                listBinding.viewPager.setCurrentItem(3);
            }
        });

        newRequest02Fragment.setlistener(() -> {

            if (bookingDetail.getBookingType().equals("EXCHANGE")) {
                listBinding.viewPager.setCurrentItem(5);
            } else {
                listBinding.viewPager.setCurrentItem(4);
            }
        });

        newRequest03Fragment.setlistener(() -> {
            // Same from, destination, then return ordering as the new-request summary.
            // menutentionId and DoubleCrewAmount are passed as currently held, without being
            // re-read from bookingDetail.
            ArrayList<ModelBookingAddress> bookingAddresses = new ArrayList<>(bookingAddressList);
            bookingAddresses.addAll(destinationAddressList);
            if (returnBookingAddress.isAddressSelected()) {
                bookingAddresses.add(returnBookingAddress);
            }

            new SummaryBottomSheet(context, upcomingTransportDetailsDetailsBottomSheet, true, bookingDetail.getId(), bookingDetail.getBookingType(), isSoundDeleted, fragmentManager, this, dialog, travelDistance, travelDuration, selectedVehicleId, totalCost, isNight, startDate, startTime, estimatedTime, description, selectedVehicleImage, selectedVehicleTitle, goods,
                    handlingType, filePath, receiveSMS, bookingAddresses, bookingImages, deleteImageIds, menutentionId, DoubleCrewAmount);
        });

        listBinding.tvOffers.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_offer_background));
        listBinding.tvDisponible.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_offer_background));
        listBinding.tvOffers.setTextColor(ContextCompat.getColor(context, R.color.color275B54));
        listBinding.tvDisponible.setTextColor(ContextCompat.getColor(context, R.color.color275B54));
        dialog.setContentView(listBinding.getRoot());
        Utils.setBottomsheetNonDraggable(context, dialog);
        Utils.setupFullHeight(context, dialog);
        dialog.show();
    }

    /**
     * Forwards an image picked outside the sheet to the final-step fragment.
     */
    public void onImageGet(Uri selectedImage) {
        newRequest03Fragment.setImage(selectedImage);
    }

    /**
     * Builds the same ordered address list as the summary and asks the complete-address fragment
     * to draw it as a path.
     */
    public void drawPathOnMap() {
        ArrayList<ModelBookingAddress> bookingAddresses = new ArrayList<>(bookingAddressList);
        bookingAddresses.addAll(destinationAddressList);
        if (returnBookingAddress.isAddressSelected()) {
            bookingAddresses.add(returnBookingAddress);
        }
        completeAddressFragment.drawPath(bookingAddresses);
    }

    /**
     * Converts a 1-based tab number to a page index; values other than 1 to 4 do nothing. For
     * EXCHANGE, tab 3 opens the return-address page and tab 4 opens the complete-address page.
     */
    public void goToStep(int selectedTab) {
        switch (selectedTab) {
            case 1: {
                listBinding.viewPager.setCurrentItem(0);
                break;
            }
            case 2: {
                listBinding.viewPager.setCurrentItem(1);
                break;
            }
            case 3: {
                listBinding.viewPager.setCurrentItem(2);
                break;
            }
            case 4: {
                listBinding.viewPager.setCurrentItem(3);
                break;
            }
        }
    }
}
