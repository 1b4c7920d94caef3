/*
 * Shows a booking's details and lets the user rate it. onCreate reads the booking id from the
 * intent and asks UpcomingTransportDetailsPresenter for the details. onBookingDetailSuccess stores
 * them in bookingDetail and fills in the addresses, user, booking number, start time and ride type
 * badge. Tapping textView creates an EvaluateMissionBottomSheet that receives this activity.
 * addRating sends the public fields rating, ratingMessage and ratType, so they must be set before
 * it is called. A successful rating opens SuccessRateActivity and closes the sheet's dialog.
 */
package com.lorvera.chronogreen.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.adapters.BookingAddressListAdapter;
import com.lorvera.chronogreen.apiPresenter.UpcomingTransportDetailsPresenter;
import com.lorvera.chronogreen.databinding.ActivityEvaluateRideBinding;
import com.lorvera.chronogreen.interfaces.IUpcomingTransportDetailsView;
import com.lorvera.chronogreen.models.ModelBookingDetail;
import com.lorvera.chronogreen.models.ResponseBookingDetails;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.sheets.EvaluateMissionBottomSheet;
import com.lorvera.chronogreen.utils.AppLanguageSetting;
import com.lorvera.chronogreen.utils.NetworkAlertUtility;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.glide.ImageLoadInView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EvaluateRideActivity extends BaseActivity implements IUpcomingTransportDetailsView {

    ActivityEvaluateRideBinding binding;
    /**
     * Stays -1 when the intent has no bookingId, and that value is still sent as booking_id.
     */
    int bookingId = -1;
    public ModelBookingDetail bookingDetail;
    private UpcomingTransportDetailsPresenter presenter;
    /**
     * rating, ratingMessage and ratType are public so other code can fill them before addRating
     * reads them. ratType is static, so its value is shared across instances and remains after
     * this screen closes.
     */
    public float rating;
    public String ratingMessage;
    public static String ratType = "";
    /**
     * Kept so that onAddRatingSuccess can close the sheet's dialog. It stays null until textView
     * is tapped.
     */
    private EvaluateMissionBottomSheet evaluateMissionBottomSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_evaluate_ride);

        presenter = new UpcomingTransportDetailsPresenter();
        presenter.setView(this);

        if (getIntent().hasExtra("bookingId"))
            bookingId = getIntent().getIntExtra("bookingId", -1);

        // The views are filled only when the response arrives, so bookingDetail is null until
        // then.
        getBookingDetails();

        binding.imageView.setOnClickListener(view -> {
            finish();
        });
        binding.textView.setOnClickListener(view -> {
            // Each tap creates a new sheet and replaces the stored reference, so only the latest
            // sheet is closed after rating.
            evaluateMissionBottomSheet = new EvaluateMissionBottomSheet(this, this, "");
        });

    }

    /**
     * Runs only after bookingDetail is set. The address list, user detail and profile picture
     * string are used directly, so each must be non-null.
     */
    private void setUpUi() {

        BookingAddressListAdapter adapter = new BookingAddressListAdapter(this, 3, bookingDetail.getBookingAddressList(), new BookingAddressListAdapter.OnItemClick() {
            @Override
            public void onEditClicked(String fieldName, int position) {
                boolean isFromAddress = bookingDetail.getBookingAddressList().get(position).getAddressType().equals("FromAddress");

                if (!isFromAddress) {
                    bookingDetail.getBookingAddressList().get(position).getAddressType().equals("DestinationAddress");
                }
            }
        });
        binding.rvBookingAddress.setLayoutManager(new LinearLayoutManager(this));
        binding.rvBookingAddress.setItemAnimator(new DefaultItemAnimator());
        binding.rvBookingAddress.setAdapter(adapter);

        Log.d("orewoproewp", " " + bookingDetail.getUserDetail().getFirstName());

        // An empty picture path keeps the layout's default image instead of starting a load.
        if (!bookingDetail.getUserDetail().getProfilePic().isEmpty()) {
            ImageLoadInView.setProfileSrcUrl(binding.ivUser, bookingDetail.getUserDetail().getProfilePic());
        }

        binding.tvName.setText(bookingDetail.getUserDetail().getFirstName() + " " + bookingDetail.getUserDetail().getLastName());
        binding.tvBookingCode.setText(bookingDetail.getBookingNumber() + " (Poids lourd)");

        String rActualDate = bookingDetail.getStartDateTime();
        String rDate = bookingDetail.getEstimatedArrivalTime();

        // The start time arrives as UTC in the yyyy-MM-dd'T'HH:mm:ss pattern. Parsing with UTC and
        // then switching the same formatter to the device zone converts it to local time; for
        // example, 08:30:00 UTC prints as 10:30:00 in a UTC+2 zone.
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        input.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = input.parse(rActualDate);

            input.setTimeZone(TimeZone.getDefault());
            String localStartDateTime = input.format(date);

            String[] dateTime = localStartDateTime.split("T");
            int hour = Integer.parseInt(dateTime[1].split(":")[0]);

            SimpleDateFormat inputD2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            inputD2.setTimeZone(TimeZone.getTimeZone("UTC"));

            // The arrival time uses a space instead of "T". If the start time fails to parse, the
            // catch runs and tvStartDateTime is never set.
            try {
                Date arrivalDate = inputD2.parse(rDate);

                inputD2.setTimeZone(TimeZone.getDefault());
                String localArrivalDateTime = inputD2.format(arrivalDate);
                hour = Integer.parseInt(localArrivalDateTime.split(" ")[1].split(":")[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Show the start date and time in local time
            SimpleDateFormat sdfDate2 = new SimpleDateFormat("E dd MMM yyyy '-' HH:mm", Locale.getDefault());
            // sdfDate2 uses the device zone and locale. The Date from the UTC parse therefore
            // prints as local time, in the form day name, day, month name, year, a dash, then
            // hours and minutes.
            String startDateTimeText = sdfDate2.format(date);
            binding.tvStartDateTime.setText(startDateTimeText);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // EXCHANGE bookings always show the green exchange badge, whatever their ride type. Other
        // bookings show a black box badge for Transfer, Recovery or Delivery, and hide the badge
        // for any other or missing ride type.
        if (bookingDetail.getBookingType().equals("EXCHANGE")) {
            binding.llExchange.setVisibility(View.VISIBLE);
            binding.ivExchange.setImageResource(R.drawable.ic_exchange);
            binding.ivExchange.setImageTintList(ColorStateList.valueOf(getColor(R.color.color_5CAB72)));
            binding.tvExchange.setText(" Échange");
            binding.tvExchange.setTextColor(getColor(R.color.color_5CAB72));
        } else {
            if (bookingDetail.getRideType() != null) {
                // Matching is case-sensitive, so a value such as transfer falls to the default
                // branch and hides the badge.
                switch (bookingDetail.getRideType()) {
                    case "Transfer":
                        binding.llExchange.setVisibility(View.VISIBLE);
                        binding.ivExchange.setImageResource(R.drawable.ic_box_ride_type);
                        binding.ivExchange.setImageTintList(ColorStateList.valueOf(getColor(R.color.color_000000)));
                        binding.tvExchange.setText(" Transfert");
                        binding.tvExchange.setTextColor(getColor(R.color.color_000000));
                        break;
                    case "Recovery":
                        binding.llExchange.setVisibility(View.VISIBLE);
                        binding.ivExchange.setImageResource(R.drawable.ic_box_ride_type);
                        binding.ivExchange.setImageTintList(ColorStateList.valueOf(getColor(R.color.color_000000)));
                        binding.tvExchange.setText(" Récupération");
                        binding.tvExchange.setTextColor(getColor(R.color.color_000000));
                        break;
                    case "Delivery":
                        binding.llExchange.setVisibility(View.VISIBLE);
                        binding.ivExchange.setImageResource(R.drawable.ic_box_ride_type);
                        binding.ivExchange.setImageTintList(ColorStateList.valueOf(getColor(R.color.color_000000)));
                        binding.tvExchange.setText(" Livraison");
                        binding.tvExchange.setTextColor(getColor(R.color.color_000000));
                        break;
                    default:
                        binding.llExchange.setVisibility(View.GONE);
                        break;
                }
            } else {
                binding.llExchange.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends lc and booking_id as multipart fields, with an Authorization header of the token type
     * and access token. Without a connection an alert is shown instead, and without a stored
     * session nothing is sent.
     */
    public void getBookingDetails() {
        if (NetworkAlertUtility.isInternetConnected(this)) {
            ResponseSocialLogin model = SessionManager.getAuthorizationToken(this);

            if (model != null) {

                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                params.put("booking_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(bookingId)));

                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", model.getTokenType() + " " + model.getAccessToken());

                presenter.getBookingDetails(this, params, header);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Uses the same header and connection checks as getBookingDetails. rating is sent as the text
     * of a float, so 4 becomes 4.0.
     */
    public void addRating() {
        if (NetworkAlertUtility.isInternetConnected(this)) {
            ResponseSocialLogin model = SessionManager.getAuthorizationToken(this);

            if (model != null) {

                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                params.put("booking_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(bookingId)));
                params.put("description", RequestBody.create(MediaType.parse("multipart/form-data"), ratingMessage));
                // ratType is read from the static field, so it carries whatever value was last set
                // on any instance.
                params.put("epi_val", RequestBody.create(MediaType.parse("multipart/form-data"), ratType));
                params.put("rating", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(rating)));

                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", model.getTokenType() + " " + model.getAccessToken());

                presenter.addRating(this, params, header);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onBookingDetailSuccess(ResponseBookingDetails model) {
        // A null response leaves the screen without details.
        if (model != null) {
            bookingDetail = model.getBookingDetail();
            setUpUi();
        }
    }

    @Override
    public void onAddRatingSuccess(ResponseDefault model) {
        if (model != null) {
            startActivity(new Intent(this, SuccessRateActivity.class));
            // The dialog is closed only if a sheet was opened on this screen. SuccessRateActivity
            // is started either way.
            if (evaluateMissionBottomSheet != null) evaluateMissionBottomSheet.dialog.dismiss();
        }
    }

    @Override
    public void enableLoadingBar(boolean isLoading, String message) {
        if (isLoading) {
            loadProgressBar(this);
        } else {
            dismissProgressBar();
        }
    }

    @Override
    public void dialogAccountDeactivate(String message) {
        // Logs the user out and opens login with show_popup set to false. finishAffinity then
        // closes this task's activities so that back cannot return here.
        SessionManager.logoutUser(this);

        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("show_popup", false);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * The booking-management callbacks from this point to the end take no action on this screen.
     */
    @Override
    public void onEditBookingDirectionSuccess(ResponseDefault model) {
    }

    @Override
    public void onMakeCallSuccess(ResponseDefault model) {
    }

    @Override
    public void onSendMailSuccess(ResponseDefault model) {
    }

    @Override
    public void onManageBookingStatusSuccess(ResponseDefault model) {
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onHandlingRequestSuccess(ResponseDefault model) {
    }

    @Override
    public void onSaveContactSuccess(ResponseDefault model) {
    }
}
