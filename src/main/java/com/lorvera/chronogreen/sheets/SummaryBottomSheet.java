/*
 * Shows a full-height, non-draggable bottom sheet that summarises a transport booking (vehicle,
 * addresses, date, duration, arrival, costs) and sends it to the server either as a new booking or
 * as an edit of an existing one. All values arrive through the constructor, which fills the views,
 * wires the buttons and shows the sheet at once; no separate show call is needed. On the confirm
 * button, confirmBooking or editBooking turns the local date and time into UTC, builds multipart
 * fields plus an optional audio part and passes them to SummaryPresenter. The presenter answers
 * through the ISummaryView callbacks, which close this sheet and the parent new-request sheet,
 * refresh the details sheet or show errors. The host Activity must be a MainActivity, because the
 * progress spinner is driven by casting to it.
 */
package com.lorvera.chronogreen.sheets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.BaseActivity;
import com.lorvera.chronogreen.activities.LoginActivity;
import com.lorvera.chronogreen.activities.MainActivity;
import com.lorvera.chronogreen.activities.WebView;
import com.lorvera.chronogreen.adapters.BookingAddressListAdapter;
import com.lorvera.chronogreen.apiPresenter.SummaryPresenter;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetSummaryBinding;
import com.lorvera.chronogreen.enums.HandlingType;
import com.lorvera.chronogreen.interfaces.ISummaryView;
import com.lorvera.chronogreen.models.ModelBookingAddress;
import com.lorvera.chronogreen.models.ModelImage;
import com.lorvera.chronogreen.models.ResponseConfirmBooking;
import com.lorvera.chronogreen.models.ResponseSettingData;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.models.settingData.ManutentionType;
import com.lorvera.chronogreen.utils.AppLanguageSetting;
import com.lorvera.chronogreen.utils.CustomToastNotification;
import com.lorvera.chronogreen.utils.FileUtil;
import com.lorvera.chronogreen.utils.NetworkAlertUtility;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.SingleClick;
import com.lorvera.chronogreen.utils.Utils;
import com.lorvera.chronogreen.utils.glide.ImageLoadInView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SummaryBottomSheet implements ISummaryView {
    /**
     * Host activity: inflates the layout, builds dialogs, reads the session and is cast to
     * MainActivity for the progress spinner.
     */
    private final Activity context;
    /**
     * dialog is this summary sheet; newRequestBottomSheetDialog is the parent request sheet,
     * closed together with it on success or when the user leaves from the close popup.
     */
    private BottomSheetDialog dialog, newRequestBottomSheetDialog;
    private final LayoutBottomSheetSummaryBinding listBinding;
    /**
     * Created in the constructor and bound to this view, so its results come back through the
     * ISummaryView methods below.
     */
    private SummaryPresenter presenter;
    /**
     * Passed on to SuccessPostBottomSheet after a new booking is confirmed.
     */
    private FragmentManager fragmentManager;
    /**
     * Optional details sheet; it is reloaded after a successful edit and may be null, which simply
     * skips that reload.
     */
    private UpcomingTransportDetailsDetailsBottomSheet bottomSheet;

    public SummaryBottomSheet(Activity context, UpcomingTransportDetailsDetailsBottomSheet bottomSheet, boolean isEdit, int bookingId, String bookingType, boolean isDeleted, FragmentManager fragmentManager, NewRequestBottomSheet newRequestBottomSheet, BottomSheetDialog newRequestBottomSheetDialog, long distance, long estimatedDuration, int vehicleTypeId,
                               float price, boolean hasNightSurcharge, String bookingDate, String bookingTime, String estimatedArrivalDate,
                               String description, String vehicleImage, String vehicleTitle, String goods,
                               HandlingType handlingType, String audioFile, boolean isFollowSmsChecked,
                               ArrayList<ModelBookingAddress> bookingAddresses, ArrayList<ModelImage> imageArrayList,
                               ArrayList<Integer> deletedImageIds, int manutentionId, Float manutentionPrice) {
        this.context = context;
        this.bottomSheet = bottomSheet;
        this.fragmentManager = fragmentManager;
        this.newRequestBottomSheetDialog = newRequestBottomSheetDialog;
        // The dialog and binding are built before any listener, because every listener below
        // closes over them.
        dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.layout_bottom_sheet_summary, null,false);

        presenter = new SummaryPresenter();
        presenter.setView(this);

        // bookingType must be non-null; only the exact value "EXCHANGE" shows the exchange block,
        // and any other value hides it.
        if(bookingType.equals("EXCHANGE")){
            listBinding.llExchange.setVisibility(View.VISIBLE);
        }else{
            listBinding.llExchange.setVisibility(View.GONE);
        }

        // In edit mode only the button label changes; which request is sent is decided again on
        // click from the same isEdit flag.
        if(isEdit){
            listBinding.textViewContinue.setText("Confirmer la modification");
        }

        if(hasNightSurcharge){
            listBinding.tvNightCharges.setVisibility(View.VISIBLE);
        }else{
            listBinding.tvNightCharges.setVisibility(View.GONE);
        }

        // handlingType must be non-null; AGREED also adds a fixed 10 to the displayed totals
        // further down.
        if (handlingType.equals(HandlingType.AGREED)) {
            listBinding.tvHandlingCharges.setVisibility(View.VISIBLE);
        }else{
            listBinding.tvHandlingCharges.setVisibility(View.GONE);
        }

        listBinding.imageViewback.setOnClickListener(view -> dialog.dismiss());

        // The spinner is started before the request method runs, so each early exit in
        // confirmBooking and editBooking (no network, no token, date parse failure) dismisses it;
        // otherwise the presenter takes over through enableLoadingBar.
        listBinding.textViewContinue.setOnClickListener(new SingleClick(view -> {
            ((MainActivity) context).loadProgressBar(context);
            if(isEdit){
                editBooking(bookingId, bookingType, distance, estimatedDuration, vehicleTypeId, price, bookingDate, bookingTime, estimatedArrivalDate, description, goods, handlingType, audioFile, isDeleted, isFollowSmsChecked, bookingAddresses, imageArrayList, deletedImageIds, manutentionId, manutentionPrice);
            }else{
                confirmBooking(bookingType, distance, estimatedDuration, vehicleTypeId, price, bookingDate, bookingTime, estimatedArrivalDate, description, goods, handlingType, audioFile, isFollowSmsChecked, bookingAddresses, imageArrayList, deletedImageIds, manutentionId, manutentionPrice);
            }
        }));

        // These two labels send the user back to steps 3 and 4 of the parent request sheet and
        // close the summary, so changes are made there and a new summary is built afterwards.
        listBinding.textViewStatus.setOnClickListener(view -> {
            newRequestBottomSheet.goToStep(3);
            dialog.dismiss();
        });

        listBinding.textView656.setOnClickListener(view -> {
            newRequestBottomSheet.goToStep(4);
            dialog.dismiss();
        });

        // Closing asks for confirmation first instead of dismissing straight away; see
        // showClosePopup.
        listBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showClosePopup();
            }
        });

        // Read once here; the click handler below keeps this instance and opens its terms URL.
        ResponseSettingData settingData = SessionManager.getSettingData(context);
        String title = context.getString(R.string.text_legal_booking_summary);
        String clickableTitle = context.getString(R.string.text_general_condition_of_sale_and_use);
        // The clickable title must occur inside the legal text; the span runs from its first
        // occurrence to its end, for example from 20 to 58 for a 38-character title found at 20.
        int startIndex = title.indexOf(clickableTitle);
        int endIndex = startIndex + clickableTitle.length();

        SpannableString spannableString = new SpannableString(title);
        // Tapping the linked part opens the in-app WebView with the clickable title as screen
        // title and the terms URL from the settings.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                context.startActivity(new Intent(context, WebView.class).
                        putExtra("PARAM_WEBVIEW_TITLE", clickableTitle).
                        putExtra("PARAM_WEBVIEW_URL", settingData.getTermsAndConditions()));
            }

            // Draws the link in the accent colour and semi-bold font with no underline, so it
            // looks like styled text rather than a default hyperlink.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(context, R.color.purple_200));
                Typeface customFont = ResourcesCompat.getFont(context, R.font.montserrat_semi_bold);
                ds.setTypeface(customFont);
                ds.setUnderlineText(false);
            }
        };

        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        listBinding.textViewTC.setText(spannableString);
        listBinding.textViewTC.setHighlightColor(ContextCompat.getColor(context, R.color.colorGreen25));
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan; the
        // highlight colour set just before is what shows while the link is pressed.
        listBinding.textViewTC.setMovementMethod(LinkMovementMethod.getInstance());

        // Shows the booking addresses in a vertical list, in the order they were passed in.
        BookingAddressListAdapter bookingAddressListAdapter = new BookingAddressListAdapter(context, 2, bookingAddresses, null);
        listBinding.rvBookingAddress.setLayoutManager(new LinearLayoutManager(context));
        listBinding.rvBookingAddress.setItemAnimator(new DefaultItemAnimator());
        listBinding.rvBookingAddress.setAdapter(bookingAddressListAdapter);

        // estimatedDuration is divided by 60 to get whole minutes, with any remainder dropped; for
        // example 5400 gives 90.
        long minutes = estimatedDuration / 60;

        // Below one hour only zero-padded minutes are shown, so 300 seconds gives "05min"; 5400
        // seconds takes the other branch, giving 1 hour and 30 minutes, shown as "01h 30min".
        if(minutes < 60){
            int min = (int) minutes;
            listBinding.tvEstDuration.setText(String.format(Locale.getDefault(), "%02d", min).concat("min"));
        }else{
            long hoursLong = minutes / 60;
            int hours = (int) hoursLong;
            int remainingMin = (int) (minutes - (hoursLong * 60));
            listBinding.tvEstDuration.setText(String.format(Locale.getDefault(), "%02d", hours).concat("h ").concat(String.format(Locale.getDefault(), "%02d", remainingMin).concat("min")));
        }

        // estimatedArrivalDate is expected as "yyyy-MM-dd HH:mm" and is shown as day, short month
        // and hour such as "14 mars à 09h30" in a French locale; if parsing fails the stack trace
        // is printed and the view keeps its layout text.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        try {
            Date date = dateFormat.parse(estimatedArrivalDate);
            SimpleDateFormat outputFormatter = new SimpleDateFormat("dd MMM '\u00e0' HH'h'mm", Locale.getDefault());
            String estDate = outputFormatter.format(date);
            listBinding.tvEstArrive.setText(estDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The operating cost is the user's percentage of the price; with price 100 and 15 percent
        // it is 15.
        float operatingCost = (SessionManager.getUserDetail(context).getOperatingCostPercentage() * price) / 100;
        float handlingCharges = 0;
        // For AGREED handling, with price 100 and 15 percent: total 110, transport 100, operating
        // cost 15, amount paid (100 - 15) + 10 = 95, all suffixed "€ ht".
        if (handlingType.equals(HandlingType.AGREED)) {
            handlingCharges = 10;
        }
        listBinding.tvTotalCost.setText(String.format(Locale.getDefault(), "%.2f", price + handlingCharges).concat("\u20ac ht"));
        listBinding.tvTransportCost.setText(String.format(Locale.getDefault(), "%.2f", price).concat("\u20ac ht"));
        listBinding.tvOperatingCost.setText(String.format(Locale.getDefault(), "%.2f", operatingCost).concat("\u20ac ht"));
        listBinding.tvAmountPaid.setText(String.format(Locale.getDefault(), "%.2f", ((price - operatingCost) + handlingCharges)).concat("\u20ac ht"));
        // The double-crew price is shown as passed in, whatever the handling type.
        listBinding.tvDoublePrice.setText(String.format(Locale.getDefault(), "%.2f", manutentionPrice).concat("\u20ac ht"));

        // The list is filled straight away from the settings; the empty list made first is never
        // read.
        ArrayList<ManutentionType> manutentionTypeArrayList = new ArrayList<>();
        manutentionTypeArrayList = new ArrayList<>(SessionManager.getSettingData(context).getManutentionTypes());
        // Searches the manutention types for manutentionId: a match writes its title and price and
        // stops the loop, and each type checked before the match resets the cost to 0.00. If
        // nothing matches, for example id 0, the cost reads 0.00 and the title keeps its layout
        // text; with an empty list neither view is written.
        for(ManutentionType type : manutentionTypeArrayList){
            if(manutentionId == type.getId()){
                listBinding.tvManutention.setText(type.getTitle());
                listBinding.tvHandlingCost.setText(String.format(Locale.getDefault(), "%.2f", type.getPrice()).concat("\u20ac ht"));
                break;
            }else{
                listBinding.tvHandlingCost.setText(String.format(Locale.getDefault(), "%.2f", 0f).concat("\u20ac ht"));
            }
        }

        // Vehicle image and title come straight from the constructor arguments.
        ImageLoadInView.setVehicleImageUrl(listBinding.imageView, vehicleImage);
        listBinding.textView.setText(vehicleTitle);
        // bookingDate ("yyyy-MM-dd") and bookingTime ("HH:mm") are parsed separately and joined as
        // a weekday-and-date part, " - ", and a time such as "09h30". A parse failure in either
        // leaves the description unchanged.
        try{
            SimpleDateFormat currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date newDate = currentDate.parse(bookingDate);
            SimpleDateFormat targetDate = new SimpleDateFormat("E dd MMM yyyy", Locale.getDefault());
            String date = targetDate.format(newDate);

            SimpleDateFormat desDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            Date time = desDateFormat.parse(bookingTime);
            SimpleDateFormat newTimeFormat = new SimpleDateFormat("HH'h'mm", Locale.getDefault());
            String startTime = newTimeFormat.format(time);

            listBinding.tvDescription.setText(date.concat(" - ").concat(startTime));
        }catch (ParseException e) {
            e.printStackTrace();
        }

        // The header casts a shadow only once the content has scrolled; at scroll position 0 it
        // lies flat.
        listBinding.nsvSummary.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if(scrollY == 0){
                    listBinding.relHeader.setElevation(0);
                }else{
                    listBinding.relHeader.setElevation(BaseActivity.getPixelValue(context, 8));
                }
            }
        });

        // The content is set before the height and drag helpers run and before show, since those
        // helpers act on the dialog as built here.
        dialog.setContentView(listBinding.getRoot());
        Utils.setBottomsheetNonDraggable(context, dialog);
        Utils.setupFullHeight(context, dialog);
        dialog.show();
    }

    /**
     * Builds the create-booking request: converts start and arrival to UTC, puts each field into a
     * multipart map, adds the new images, the addresses as a JSON array and an optional audio file
     * part, then passes all of it and the auth header to the presenter. Each early exit dismisses
     * the spinner started by the confirm button.
     */
    private void confirmBooking(String bookingType, long distance, long estimatedDuration, int vehicleTypeId, float price, String bookingDate, String bookingTime, String estimatedArrivalDate, String description, String goods, HandlingType handlingType, String audioFile, boolean isFollowSmsChecked, ArrayList<ModelBookingAddress> bookingAddresses, ArrayList<ModelImage> imageArrayList, ArrayList<Integer> deletedImageIds, int manutentionId, Float manutentionPrice) {
        // With no connection the request is not built: the spinner is dismissed and a network
        // alert is shown.
        if (NetworkAlertUtility.isInternetConnected(context)) {
            ResponseSocialLogin tokenType = SessionManager.getAuthorizationToken(context);
            // With no saved token the spinner is dismissed and nothing is sent or shown.
            if (tokenType != null) {
                HashMap<String, RequestBody> param = new HashMap<>();

                String date = "";
                // Convert the local start and arrival dates to UTC
                try {
                    // The date and time are joined as "yyyy-MM-ddTHH:mm" and parsed in the device
                    // time zone; switching the same formatter to UTC before formatting gives the
                    // UTC instant. At UTC+2, 10:00 becomes 08:00, and a local time before 02:00
                    // also moves the date back one day.
                    date = bookingDate.concat("T").concat(bookingTime);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault());
                    Date date1 = sdf.parse(date);
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String dateFormatted = sdf.format(date1);
                    // The UTC string is split on "T" to give back the separate date and time
                    // fields the request sends.
                    bookingDate = dateFormatted.split("T")[0];
                    bookingTime = dateFormatted.split("T")[1];

                    // The arrival value is converted the same way but keeps its "yyyy-MM-dd HH:mm"
                    // shape with a space.
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                    Date date2 = sdf2.parse(estimatedArrivalDate);
                    sdf2.setTimeZone(TimeZone.getTimeZone("UTC"));
                    estimatedArrivalDate = sdf2.format(date2);
                } catch (Exception e) {
                    // If parsing fails the spinner is dismissed, but the method goes on and sends
                    // the dates in their local, unconverted form.
                    e.printStackTrace();
                    ((MainActivity)context).dismissProgressBar();
                }

                // Every text field is sent as its own multipart part keyed by name; lc carries the
                // app language code.
                param.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                param.put("booking_type", RequestBody.create(MediaType.parse("multipart/form-data"), bookingType));
                // total_cost carries the price argument alone; the fixed 10 added for AGREED
                // handling on screen is not part of it.
                param.put("total_cost", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(price)));
                param.put("vehicle_type_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(vehicleTypeId)));
                param.put("start_date", RequestBody.create(MediaType.parse("multipart/form-data"), bookingDate));
                param.put("start_time", RequestBody.create(MediaType.parse("multipart/form-data"), bookingTime));
                param.put("description", RequestBody.create(MediaType.parse("multipart/form-data"), description));
                param.put("distance", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(distance)));
                param.put("estimated_duration", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(estimatedDuration)));
                param.put("estimated_arrival_time", RequestBody.create(MediaType.parse("multipart/form-data"), estimatedArrivalDate));
                param.put("goods", RequestBody.create(MediaType.parse("multipart/form-data"), goods));

                // Only images with id -1 are uploaded here; they are joined with commas, so
                // "a.jpg" and "b.jpg" give "a.jpg,b.jpg" after the trailing comma is cut.
                String booking_images = "";
                for (ModelImage image : imageArrayList) {
                    if (image.getId() == -1) {
                        booking_images = booking_images.concat(image.getImage()).concat(",");
                    }
                }

                // When no image qualifies, the booking_images field is left out entirely rather
                // than sent empty.
                if (!booking_images.isEmpty()) {
                    booking_images = booking_images.substring(0, booking_images.length() - 1);
                    param.put("booking_images", RequestBody.create(MediaType.parse("multipart/form-data"), booking_images));
                }

                // manutention_id is always present: the id, or an empty string when it is 0.
                if(manutentionId != 0){
                    param.put("manutention_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(manutentionId)));
                }else{
                    param.put("manutention_id", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                }
                // manutention is always sent as the constant "4", whatever was selected.
                param.put("manutention", RequestBody.create(MediaType.parse("multipart/form-data"), "4"));
                // double_crew_amount carries manutentionPrice only for AGREED handling; otherwise
                // it is sent empty.
                if (handlingType.equals(HandlingType.AGREED)) {
                    param.put("double_crew_amount", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(manutentionPrice)));
                } else {
                    param.put("double_crew_amount", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                }
                // The booking-level SMS flag is sent as "1" or "0"; each address below has its own
                // flag too.
                if (isFollowSmsChecked) {
                    param.put("follow_by_sms", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
                } else {
                    param.put("follow_by_sms", RequestBody.create(MediaType.parse("multipart/form-data"), "0"));
                }

                // Every address is sent, in list order, with its address_type; a JSONException on
                // one address drops only that address and the rest are still sent.
                JSONArray pickupLocation = new JSONArray();
                for (ModelBookingAddress address : bookingAddresses) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("booking_address", address.getBookingAddress());
                        jsonObject.put("address_city", address.getAddressCity());
                        jsonObject.put("address_lat", address.getAddressLat());
                        jsonObject.put("address_lng", address.getAddressLng());
                        jsonObject.put("follow_by_sms", address.getFollowBySms() ? 1 : 0);
                        // contact_id and is_booking_contact are added only when a contact is set,
                        // that is when the id is not -1.
                        if (address.getContactId() != -1) {
                            jsonObject.put("contact_id", address.getContactId());
                            if (address.isBookingContact()) {
                                jsonObject.put("is_booking_contact", "1");
                            } else {
                                jsonObject.put("is_booking_contact", "0");
                            }
                        }
                        jsonObject.put("address_type", address.getAddressType());
                        pickupLocation.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The whole address array is sent as one JSON string in a single text part.
                param.put("booking_address", RequestBody.create(MediaType.parse("multipart/form-data"), pickupLocation.toString()));

                // When audioFile is null the presenter receives a null part and no sound is
                // uploaded.
                MultipartBody.Part audioFilePart = null;
                if (audioFile != null) {
                    try {
                        Uri uri = Uri.fromFile(new File(audioFile));
                        // The path goes through FileUtil.from to get a File for the upload; its
                        // name, taken from that file's Uri, becomes the part's file name.
                        File file = FileUtil.from(context, uri);
                        Uri fileUri = Uri.fromFile(file);
                        audioFilePart = MultipartBody.Part.createFormData("sound_file",
                                FileUtil.getFileName(context, fileUri),
                                RequestBody.create(MediaType.parse("audio/*"), file));
                    } catch (IOException e) {
                        // If reading the file fails, the request is still sent without the audio
                        // part.
                        audioFilePart = null;
                        e.printStackTrace();
                    }
                }

                // The header joins the token type and access token with a space, for example
                // "Bearer abc".
                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", tokenType.getTokenType() + " " + tokenType.getAccessToken());

                presenter.confirmBooking(context, param, audioFilePart, header);
            } else {
                ((MainActivity)context).dismissProgressBar();
            }
        } else {
            ((MainActivity)context).dismissProgressBar();
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    /**
     * Builds the update request for bookingId much like confirmBooking, with some differences: it
     * adds booking_id, the ids of deleted images, place_name for each address and an
     * is_sound_deleted flag, and leaves out is_booking_contact. It also skips an audio path that
     * is already a remote URL, and the result comes back through onEditBookingSuccess.
     */
    private void editBooking(int bookingId, String bookingType, long distance, long estimatedDuration, int vehicleTypeId, float price, String bookingDate, String bookingTime, String estimatedArrivalDate, String description, String goods, HandlingType handlingType, String audioFile, boolean isDeleted, boolean isFollowSmsChecked, ArrayList<ModelBookingAddress> bookingAddresses, ArrayList<ModelImage> imageArrayList, ArrayList<Integer> deletedImageIds, int manutentionId, Float manutentionPrice) {
        if (NetworkAlertUtility.isInternetConnected(context)) {
            ResponseSocialLogin tokenType = SessionManager.getAuthorizationToken(context);
            if (tokenType != null) {
                HashMap<String, RequestBody> param = new HashMap<>();

                String date = "";
                // Convert the local start and arrival dates to UTC
                try {
                    // Same UTC conversion as in confirmBooking; on failure the spinner is
                    // dismissed and the local values are sent.
                    date = bookingDate.concat("T").concat(bookingTime);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault());
                    Date date1 = sdf.parse(date);
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String dateFormatted = sdf.format(date1);
                    bookingDate = dateFormatted.split("T")[0];
                    bookingTime = dateFormatted.split("T")[1];

                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                    Date date2 = sdf2.parse(estimatedArrivalDate);
                    sdf2.setTimeZone(TimeZone.getTimeZone("UTC"));
                    estimatedArrivalDate = sdf2.format(date2);
                } catch (Exception e) {
                    ((MainActivity)context).dismissProgressBar();
                    e.printStackTrace();
                }

                param.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                // booking_id tells the server which booking to update.
                param.put("booking_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(bookingId)));
                param.put("booking_type", RequestBody.create(MediaType.parse("multipart/form-data"), bookingType));
                param.put("total_cost", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(price)));
                param.put("vehicle_type_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(vehicleTypeId)));
                param.put("start_date", RequestBody.create(MediaType.parse("multipart/form-data"), bookingDate));
                param.put("start_time", RequestBody.create(MediaType.parse("multipart/form-data"), bookingTime));
                param.put("description", RequestBody.create(MediaType.parse("multipart/form-data"), description));
                param.put("distance", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(distance)));
                param.put("estimated_duration", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(estimatedDuration)));
                param.put("estimated_arrival_time", RequestBody.create(MediaType.parse("multipart/form-data"), estimatedArrivalDate));
                param.put("goods", RequestBody.create(MediaType.parse("multipart/form-data"), goods));

                // Images with id -1 are the ones added during this edit; images already on the
                // server keep their ids and are not sent again.
                String booking_images = "";
                for (ModelImage image : imageArrayList) {
                    if (image.getId() == -1) {
                        booking_images = booking_images.concat(image.getImage()).concat(",");
                    }
                }

                if (!booking_images.isEmpty()) {
                    booking_images = booking_images.substring(0, booking_images.length() - 1);
                    param.put("booking_images", RequestBody.create(MediaType.parse("multipart/form-data"), booking_images));
                }

                // The ids of removed images are joined with commas, so 12 and 15 give "12,15";
                // with none the delete_img_ids field is left out.
                String deleted_img_id = "";
                for (Integer imageId : deletedImageIds) {
                    deleted_img_id = deleted_img_id.concat(String.valueOf(imageId)).concat(",");
                }

                if (!deleted_img_id.isEmpty()) {
                    deleted_img_id = deleted_img_id.substring(0, deleted_img_id.length() - 1);
                    param.put("delete_img_ids", RequestBody.create(MediaType.parse("multipart/form-data"), deleted_img_id));
                }

                // The HashMap keeps one value per key, so manutention ends up "4" just as in
                // confirmBooking.
                param.put("manutention", RequestBody.create(MediaType.parse("multipart/form-data"), "4"));
                if(manutentionId != 0){
                    param.put("manutention_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(manutentionId)));
                }else{
                    param.put("manutention_id", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                }

                param.put("manutention", RequestBody.create(MediaType.parse("multipart/form-data"), "4"));
                if (handlingType.equals(HandlingType.AGREED)) {
                    param.put("double_crew_amount", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(manutentionPrice)));
                } else {
                    param.put("double_crew_amount", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                }
                if (isFollowSmsChecked) {
                    param.put("follow_by_sms", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
                } else {
                    param.put("follow_by_sms", RequestBody.create(MediaType.parse("multipart/form-data"), "0"));
                }

                JSONArray pickupLocation = new JSONArray();
                for (ModelBookingAddress address : bookingAddresses) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("booking_address", address.getBookingAddress());
                        // Addresses in an edit also carry place_name; is_booking_contact is not
                        // sent here.
                        jsonObject.put("place_name", address.getPlaceName());
                        jsonObject.put("address_city", address.getAddressCity());
                        jsonObject.put("address_lat", address.getAddressLat());
                        jsonObject.put("address_lng", address.getAddressLng());
                        jsonObject.put("follow_by_sms", address.getFollowBySms() ? 1 : 0);
                        if (address.getContactId() != -1) {
                            jsonObject.put("contact_id", address.getContactId());
                        }
                        jsonObject.put("address_type", address.getAddressType());
                        pickupLocation.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                param.put("booking_address", RequestBody.create(MediaType.parse("multipart/form-data"), pickupLocation.toString()));

                MultipartBody.Part audioFilePart = null;
                // A path starting with "http" is already on the server, so it is not uploaded
                // again; only a local file gets a sound_file part.
                if (audioFile != null && !audioFile.startsWith("http")) {
                    try {
                        Uri uri = Uri.fromFile(new File(audioFile));
                        File file = FileUtil.from(context, uri);
                        Uri fileUri = Uri.fromFile(file);
                        audioFilePart = MultipartBody.Part.createFormData("sound_file",
                                FileUtil.getFileName(context, fileUri),
                                RequestBody.create(MediaType.parse("audio/*"), file));
                    } catch (IOException e) {
                        audioFilePart = null;
                        e.printStackTrace();
                    }
                } else if (isDeleted) {
                    // The deletion flag is sent only when no local file is uploaded, that is when
                    // audioFile is null or a URL, and isDeleted is true.
                    param.put("is_sound_deleted", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
                }

                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", tokenType.getTokenType() + " " + tokenType.getAccessToken());

                // The success callback for this call is onEditBookingSuccess, not
                // onConfirmBookingSuccess.
                presenter.editBooking(context, param, audioFilePart, header);
            } else {
                ((MainActivity)context).dismissProgressBar();
            }
        } else {
            ((MainActivity)context).dismissProgressBar();
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    /**
     * Asks whether to abandon the request: the positive button closes the popup, this summary and
     * the parent request sheet, and the negative button only closes the popup. It cannot be
     * dismissed by tapping outside.
     */
    private void showClosePopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle(context.getString(R.string.text_cancel_the_request));
        alertDialog.setMessage(context.getString(R.string.text_cancel_the_request_description));
        alertDialog.setCancelable(false);

        // Inside the lambda, dialog is the popup's own DialogInterface, so the summary sheet has
        // to be reached through this.dialog.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.text_back_to_home), (dialog, which) -> {
            dialog.dismiss();
            this.dialog.dismiss();
            newRequestBottomSheetDialog.dismiss();
        });

        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.text_back_on_demand), (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });

        // getButton only returns the buttons once the dialog is shown, so the layout changes have
        // to come after show().
        alertDialog.show();
        Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);

        // The same params object, with weight 10, is set on both buttons so they share the row
        // width equally.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
        params.weight = 10;
        positiveButton.setLayoutParams(params);
        negativeButton.setLayoutParams(params);
    }

    /**
     * Called by the presenter after a create succeeds; a null response does nothing and leaves
     * both sheets open.
     */
    @Override
    public void onConfirmBookingSuccess(ResponseConfirmBooking responseConfirmBooking) {
        if (responseConfirmBooking != null) {
            // The success sheet is opened with the new booking id before the request and summary
            // sheets are closed.
            new SuccessPostBottomSheet(context, responseConfirmBooking.getBookingDetail().getBookingId(), fragmentManager);
            newRequestBottomSheetDialog.dismiss();
            dialog.dismiss();
        }
    }

    /**
     * Called after an edit succeeds; it reloads the details sheet if one was given, then closes
     * both sheets.
     */
    @Override
    public void onEditBookingSuccess(ResponseConfirmBooking responseConfirmBooking) {
        if (responseConfirmBooking != null) {
            if(bottomSheet != null){
                bottomSheet.getBookingDetails();
            }
            newRequestBottomSheetDialog.dismiss();
            dialog.dismiss();
        }
    }

    /**
     * The presenter switches the spinner through this method; both branches cast the host to
     * MainActivity.
     */
    @Override
    public void enableLoadingBar(boolean isActive, String msg) {
        if (isActive) {
            ((MainActivity)context).loadProgressBar(context);
        } else {
            ((MainActivity)context).dismissProgressBar();
        }
    }

    /**
     * The error body is parsed as JSON and its "message" is shown in a toast; without that key the
     * toast is empty, and a body that is not JSON shows nothing.
     */
    @Override
    public void onError(String errorMessage) {
        String msg = "";
        try {
            JSONObject dataobj = new JSONObject(errorMessage);
            if (dataobj.has("message")) {
                msg = dataobj.getString("message");
            }
            new CustomToastNotification(context, msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On a deactivated account the session is cleared and the login screen opens with show_popup
     * set to false.
     */
    @Override
    public void dialogAccountDeactivate(String message) {
        SessionManager.logoutUser(context);
        Intent dashBoard = new Intent(context, LoginActivity.class);
        dashBoard.putExtra("show_popup", false);
        context.startActivity(dashBoard);
        // finishAffinity closes this activity and the ones below it in the task, so back does not
        // return to the logged-out screens.
        context.finishAffinity();
    }

    /**
     * Gives the presenter the host activity for its own context needs.
     */
    @Override
    public Context getContext() {
        return context;
    }
}
