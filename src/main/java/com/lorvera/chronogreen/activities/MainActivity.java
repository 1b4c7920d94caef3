/*
 * Home screen. On create it loads the profile, upcoming missions, unread count, ads, vehicle types
 * and user status through MainPresenter via send, and takes the answers in the IMainView
 * callbacks. onResume rereads settings, shows the location banner, registers the notification
 * receiver and attaches bookingListener; onPause undoes the receiver and the listener. Tapped
 * notifications reach handleNotification from both the launch intent and broadcasts. Goods photos
 * go from camera or gallery to crop to upload, with the result stored on
 * addNewMerchantBottomSheet.
 */
package com.lorvera.chronogreen.activities;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;

import com.lorvera.chronogreen.CustomBottomSheetDialog;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.adapters.HomeMissionListAdapter;
import com.lorvera.chronogreen.apiPresenter.MainPresenter;
import com.lorvera.chronogreen.databinding.ActivityMainNewBinding;
import com.lorvera.chronogreen.interfaces.IMainView;
import com.lorvera.chronogreen.models.ModelBookingDetail;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ResponseAdvertisementList;
import com.lorvera.chronogreen.models.ResponseBookingList;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseSettingData;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.models.ResponseUnreadNotification;
import com.lorvera.chronogreen.models.ResponseUploadImage;
import com.lorvera.chronogreen.models.ResponseVehicleType;
import com.lorvera.chronogreen.models.ResponseViewProfile;
import com.lorvera.chronogreen.models.chkAddressPermissionModel;
import com.lorvera.chronogreen.sheets.AddNewMerchantBottomSheet;
import com.lorvera.chronogreen.sheets.HistoryMerchandiseBottomSheet;
import com.lorvera.chronogreen.sheets.MyTransportsBottomSheet;
import com.lorvera.chronogreen.sheets.NotificationListBottomSheet;
import com.lorvera.chronogreen.sheets.SelectClientBottomSheet;
import com.lorvera.chronogreen.sheets.UpcomingTransportDetailsDetailsBottomSheet;
import com.lorvera.chronogreen.utils.AppLanguageSetting;
import com.lorvera.chronogreen.utils.CustomToastNotification;
import com.lorvera.chronogreen.utils.FileUtil;
import com.lorvera.chronogreen.utils.NetworkAlertUtility;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.Utils;
import com.lorvera.chronogreen.utils.glide.ImageLoadInView;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.yalantis.ucrop.UCrop;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Home: the user's ongoing missions, the buttons that start a booking or a tour, the drawer to the
 * other screens, the notifications bell and the selected client of a super client. It hosts the
 * mission and goods sheets, so their requests and picked photos come back through it.
 */
public class MainActivity extends BaseActivity implements IMainView, CustomBottomSheetDialog.BottmsheetListener {

    /**
     * Sheets are kept in public fields so that their requests, photo results and refreshes can
     * reach them from this activity's callbacks.
     */
    public ActivityMainNewBinding binding;
    public UpcomingTransportDetailsDetailsBottomSheet upcomingTransportDetailsDetailsBottomSheet;
    public MyTransportsBottomSheet myTransportsBottomSheet;
    public AddNewMerchantBottomSheet addNewMerchantBottomSheet;
    public HistoryMerchandiseBottomSheet historyMerchandiseBottomSheet;
    /**
     * Not set in this class; while both are set, bookingListener is attached in onResume and
     * detached in onPause.
     */
    public DatabaseReference bookingReference;
    public ValueEventListener bookingListener;

    private MainPresenter presenter;
    private HomeMissionListAdapter adapter;
    /**
     * Upcoming missions shown in the pager; the adapter holds this same list.
     */
    private final ArrayList<ModelBookingDetail> displayList = new ArrayList<>();
    /**
     * Null until getMapAsync delivers the map; sendUserStatus checks for it.
     */
    private GoogleMap googleMap;

    // Admin messages broadcast by MyFirebaseMessagingService while this screen is shown
    private final BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast is handled like a tapped notification, then the bell tint is
            // refreshed.
            handleNotification(intent);
            getUnreadNotificationCount();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_new);
        presenter = new MainPresenter();
        presenter.setView(this);
        binding.clAnimationLayout.setVisibility(View.GONE);
        binding.clSelectedClient.setVisibility(View.GONE);
        // MapView needs the lifecycle calls forwarded: onCreate here, then onResume, onPause and
        // onDestroy below.
        binding.mapViewHome.onCreate(savedInstanceState);
        binding.mapViewHome.getMapAsync(map -> googleMap = map);

        adapter = new HomeMissionListAdapter(this, displayList, position -> {
            ModelBookingDetail booking = displayList.get(position);
            // Tours open their own screen; every other booking type opens the mission sheet
            // without the handling prompt.
            if (booking.getBookingType().equals("TOUR")) {
                startActivity(new Intent(this, TourDetailActivity.class).putExtra("booking_id", booking.getId()));
            } else {
                upcomingTransportDetailsDetailsBottomSheet = new UpcomingTransportDetailsDetailsBottomSheet(this, booking.getId(), false, getSupportFragmentManager());
            }
        });
        binding.viewPager.setAdapter(adapter);

        binding.imageViewMenu.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        binding.imNotifications.setOnClickListener(v -> new NotificationListBottomSheet(this, getSupportFragmentManager()));
        // The two booking buttons open the same screen and differ only in booking_type, ADD or
        // EXCHANGE.
        binding.liNewRequest.setOnClickListener(v -> startActivity(new Intent(this, CreateBookingAddressActivity.class).putExtra("booking_type", "ADD")));
        binding.llNewExchange.setOnClickListener(v -> startActivity(new Intent(this, CreateBookingAddressActivity.class).putExtra("booking_type", "EXCHANGE")));
        binding.llNewTour.setOnClickListener(v -> {
            // A new tour starts with no stops and no goods.
            SessionManager.saveTourAddresses(this, new ArrayList<>());
            SessionManager.saveMerchandiseList(this, new ArrayList<>());
            startActivity(new Intent(this, CreateTourAddressActivity.class));
        });
        binding.textViewMyMission.setOnClickListener(v -> openFromDrawer(MyMissionActivity.class));
        binding.textViewMyContacts.setOnClickListener(v -> openFromDrawer(MyContactsActivity.class));
        binding.textViewMyProfile.setOnClickListener(v -> openFromDrawer(MyProfileActivity.class));
        binding.textViewOurOffers.setOnClickListener(v -> openFromDrawer(OurOfferActivity.class));
        binding.textViewAssistance.setOnClickListener(v -> openFromDrawer(AssistanceActivity.class));
        binding.llWin.setOnClickListener(v -> openFromDrawer(SponsorshipActivity.class));
        binding.clSponsorship.setOnClickListener(v -> startActivity(new Intent(this, SponsorshipActivity.class)));
        // Opened in mode 1 here, and in mode 0 when onViewProfileSuccess finds no client chosen.
        binding.clSelectedClient.setOnClickListener(v -> new SelectClientBottomSheet(this, SessionManager.getUserDetail(this), 1));
        // Nothing handles request code 1; the banner is updated in onResume.
        binding.tvAuthorizePermission.setOnClickListener(v -> ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1));
        binding.tvConditionOfUse.setOnClickListener(v -> {
            ResponseSettingData settingData = SessionManager.getSettingData(this);
            // Nothing opens until settings have been saved at least once.
            if (settingData != null) {
                startActivity(new Intent(this, WebView.class)
                        .putExtra("PARAM_WEBVIEW_TITLE", binding.tvConditionOfUse.getText().toString())
                        .putExtra("PARAM_WEBVIEW_URL", settingData.getTermsAndConditions()));
            }
        });

        ModelUserDetail user = SessionManager.getUserDetail(this);
        if (user != null) showUser(user);
        // Every startup request needs a connection; offline, only the alert is shown, with the
        // stored user still displayed.
        if (NetworkAlertUtility.isInternetConnected(this)) {
            send("viewProfile", params());
            getBookingList();
            getUnreadNotificationCount();
            send("adslist", params());
            send("getVehicleTypes", params());
            sendUserStatus();
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
        // Handles the notification extras of the launch intent.
        handleNotification(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapViewHome.onResume();
        // Read on every return, so the maintenance screen stays in force (see onSettingDataSuccess)
        if (NetworkAlertUtility.isInternetConnected(this)) {
            HashMap<String, RequestBody> settingParams = params();
            settingParams.put("app_id", part("1"));
            presenter.getSettingData(this, settingParams);
        }
        // The banner shows whenever fine location is not granted and is re-checked on each resume.
        binding.clNoPermission.setVisibility(hasLocationPermission() ? View.GONE : View.VISIBLE);
        // From API 33 the receiver is registered as not exported, so only broadcasts from this app
        // reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(notificationReceiver, new IntentFilter("notification"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(notificationReceiver, new IntentFilter("notification"));
        }
        if (bookingReference != null) {
            bookingReference.addValueEventListener(bookingListener);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapViewHome.onPause();
        // Paired with the register in onResume.
        unregisterReceiver(notificationReceiver);
        if (bookingReference != null) {
            bookingReference.removeEventListener(bookingListener);
        }
    }

    @Override
    protected void onDestroy() {
        // The map is torn down before the activity's own onDestroy.
        binding.mapViewHome.onDestroy();
        super.onDestroy();
    }

    private void openFromDrawer(Class<? extends Activity> screen) {
        binding.drawerLayout.closeDrawers();
        startActivity(new Intent(this, screen));
    }

    private boolean hasLocationPermission() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A tapped notification (extras of MyFirebaseMessagingService) or a new booking (booking_id):
     * an admin message opens its dialog and is marked opened; a booking opens its mission sheet,
     * which asks about a handling request when the notification was one.
     */
    private void handleNotification(Intent intent) {
        String notifyType = intent.getStringExtra("notify_type");
        // -1 marks an intent without a booking.
        int bookingId = intent.getIntExtra("booking_id", -1);
        if ("adminNotify".equals(notifyType)) {
            dialogNotification(intent.getStringExtra("title"), intent.getStringExtra("message"), intent.getStringExtra("url"));
            // The server is told the message was opened only when a notification id came with it.
            if (intent.hasExtra("notiId")) {
                HashMap<String, RequestBody> params = params();
                params.put("notification_id", part(String.valueOf(intent.getIntExtra("notiId", 0))));
                send("openNotification", params);
            }
        } else if (bookingId != -1) {
            upcomingTransportDetailsDetailsBottomSheet = new UpcomingTransportDetailsDetailsBottomSheet(this, bookingId,
                    "RequestForManutention".equals(notifyType), getSupportFragmentManager());
        }
    }

    public void dialogNotification(String title, String message, String url) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        // A null message shows as empty; HTML in it is rendered.
        builder.setMessage(Html.fromHtml(message == null ? "" : message, Html.FROM_HTML_MODE_LEGACY));
        builder.setPositiveButton("OK", (dialog, which) -> dialog.dismiss());
        // The link button appears only for a non-empty URL, which opens in an outside app.
        if (url != null && !url.isEmpty()) {
            builder.setNeutralButton("Ouvrir le lien", (dialog, which) -> openExternalWebView(url));
        }
        builder.show();
    }

    /**
     * Shows the client a super client acts for and reloads the missions for it; SelectClientBottomSheet
     * calls it once a client is chosen.
     */
    public void updateSelectedClient() {
        ModelUserDetail user = SessionManager.getUserDetail(this);
        if (user != null) showUser(user);
        getBookingList();
    }

    private void showUser(ModelUserDetail user) {
        binding.tvName.setText(user.getFirstName().concat(" ").concat(user.getLastName()));
        binding.tvEmail.setText(user.getEmail());
        binding.tvSponsorshipCode.setText(user.getReferralCode());
        ImageLoadInView.setProfileSrcUrl(binding.ivUser, user.getProfileThumbPic());
        // The selected-client card is shown only to a super client.
        if (user.isSuperClient()) {
            binding.clSelectedClient.setVisibility(View.VISIBLE);
            binding.tvCompanyName.setText(user.getSelectedClientCompanyName());
            binding.tvUserName.setText(user.getSelectedClientName());
            ImageLoadInView.setProfileSrcUrl(binding.civUser, user.getSelectedClientImage());
        } else {
            binding.clSelectedClient.setVisibility(View.GONE);
        }
    }

    public void showHandlingRequestDialog(String bookingNumber, int bookingId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the user has to accept or refuse.
        builder.setCancelable(false);
        builder.setTitle("Demande de manutention");
        builder.setMessage("Le chauffeur de votre mission #" + bookingNumber + " a demandé l’ajout d’une manutention.\n\n" +
                "Cela entrainera une augmentation du prix de la mission de 10€.");
        // Status 2 accepts and 3 refuses; onHandlingRequestSuccess then reloads the open sheet and
        // the list.
        builder.setPositiveButton(R.string.text_accept_the_request_blue, (dialog, which) -> handlingRequest(bookingId, "2"));
        builder.setNegativeButton(R.string.text_refuse_the_request_red, (dialog, which) -> handlingRequest(bookingId, "3"));
        builder.show();
    }

    private void handlingRequest(int bookingId, String status) {
        HashMap<String, RequestBody> params = params();
        params.put("booking_id", part(String.valueOf(bookingId)));
        params.put("manutention", part(status));
        send("manutentionRequest", params);
    }

    private void getBookingList() {
        HashMap<String, RequestBody> params = params();
        // Always the first page of upcoming bookings, with an empty keyword.
        params.put("list_for", part("upcoming"));
        params.put("search_keyword", part(""));
        params.put("page_no", part("1"));
        send("listBooking", params);
    }

    public void getUnreadNotificationCount() {
        HashMap<String, RequestBody> params = params();
        params.put("device_type", part("Android"));
        send("unreadnotification", params);
    }

    /**
     * Checks the user's status on the server, with the last known position when location is
     * allowed; the map then centres on it.
     */
    private void sendUserStatus() {
        if (!hasLocationPermission()) {
            send("userStatusChk", params());
            return;
        }
        // The request is sent whether or not a location arrives; the coordinates and a map zoom of
        // 14 are added only when one does.
        LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnCompleteListener(this, task -> {
            HashMap<String, RequestBody> params = params();
            // A failed task and a missing fix both give null.
            Location location = task.isSuccessful() ? task.getResult() : null;
            if (location != null) {
                params.put("latitude", part(String.valueOf(location.getLatitude())));
                params.put("longitude", part(String.valueOf(location.getLongitude())));
                if (googleMap != null)
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 14f));
            }
            send("userStatusChk", params);
        });
    }

    private void uploadImage() {
        // Stays null when no photo is held, and the upload then has no image part.
        MultipartBody.Part body = null;
        if (captureMediaFile != null) {
            try {
                // The Uri is copied to a file and compressed before upload; on IOException nothing
                // is sent.
                File compressImageFile = new Compressor(this).compressToFile(FileUtil.from(this, captureMediaFile));
                body = MultipartBody.Part.createFormData("image", FileUtil.getFileName(this, Uri.fromFile(compressImageFile)),
                        RequestBody.create(MediaType.parse("image/*"), compressImageFile));
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        }
        // Checked here because headers() reads the token without a null check.
        if (NetworkAlertUtility.isInternetConnected(this) && SessionManager.getAuthorizationToken(this) != null) {
            presenter.uploadImage(this, params(), body, headers());
        }
    }

    /**
     * Every form value goes as a text part with the multipart content type.
     */
    private static RequestBody part(String value) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }

    /**
     * Base parameters of every request: the app language code under lc.
     */
    private HashMap<String, RequestBody> params() {
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("lc", part(AppLanguageSetting.getDefaultLanguageCode()));
        return params;
    }

    private HashMap<String, String> headers() {
        ResponseSocialLogin session = SessionManager.getAuthorizationToken(this);
        HashMap<String, String> headers = new HashMap<>();
        // Token type and access token joined by a space; callers make sure a token exists.
        headers.put("Authorization", session.getTokenType() + " " + session.getAccessToken());
        return headers;
    }

    /**
     * Sends one signed-in request of this screen, named by its endpoint; offline or without a
     * session nothing is sent.
     */
    private void send(String endpoint, HashMap<String, RequestBody> params) {
        // Checked once for every endpoint, so headers() always finds a token below.
        if (!NetworkAlertUtility.isInternetConnected(this) || SessionManager.getAuthorizationToken(this) == null) return;
        // A name that matches no case is dropped silently.
        switch (endpoint) {
            case "viewProfile": presenter.getUserDetails(this, params, headers()); break;
            case "listBooking": presenter.getBookingList(this, params, headers()); break;
            case "unreadnotification": presenter.getUnreadNotificationCount(this, params, headers()); break;
            case "adslist": presenter.getAdvertisementList(this, params, headers()); break;
            case "getVehicleTypes": presenter.getVehicleTypeList(this, params, headers()); break;
            case "userStatusChk": presenter.updateUserLocation(this, params, headers()); break;
            case "manutentionRequest": presenter.handlingRequest(this, params, headers()); break;
            case "openNotification": presenter.openNotification(this, params, headers()); break;
        }
    }

    @Override
    public void onBookingListSuccess(ResponseBookingList response) {
        if (response == null) return;
        displayList.clear();
        // Replaces the list with the upcoming bookings; an empty result hides the pager and shows
        // the no-data card.
        displayList.addAll(response.getBookingList().getUpcomingBookingList());
        adapter.notifyDataSetChanged();
        binding.viewPager.setVisibility(displayList.isEmpty() ? View.GONE : View.VISIBLE);
        binding.cardViewNoData.setVisibility(displayList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSettingDataSuccess(ResponseSettingData response) {
        if (response == null) return;
        SessionManager.setSettingData(this, response);
        if (response.isAppInMaintenance()) {
            startActivity(new Intent(this, AppMaintenanceActivity.class));
        }
    }

    @Override
    public void onVehicleTypeListSuccess(ResponseVehicleType response) {
        if (response != null) SessionManager.saveVehicleTypeList(this, response.getVehicleTypeList());
    }

    @Override
    public void onUploadImageSuccess(ResponseUploadImage response) {
        // The server's image name goes to the open goods sheet; with no sheet it is dropped.
        if (response != null && addNewMerchantBottomSheet != null) {
            addNewMerchantBottomSheet.imageName = response.getImageName();
        }
    }

    @Override
    public void onAdvertisementListSuccess(ResponseAdvertisementList response) {
        if (response != null) SessionManager.saveAdvertisementList(this, response.getAdvertisementList());
    }

    /**
     * Keeps the client a super client chose on this device, and asks for one while none is chosen.
     */
    @Override
    public void onViewProfileSuccess(ResponseViewProfile response) {
        if (response == null) return;
        ModelUserDetail user = response.getUserDetail();
        ModelUserDetail currentUser = SessionManager.getUserDetail(this);
        // The selected-client fields stored on this device are copied onto the fresh server copy
        // before it replaces the stored user, so a refresh keeps the choice.
        if (user.isSuperClient() && currentUser != null) {
            user.setSelectedClientId(currentUser.getSelectedClientId());
            user.setSelectedClientName(currentUser.getSelectedClientName());
            user.setSelectedClientCompanyName(currentUser.getSelectedClientCompanyName());
            user.setSelectedClientImage(currentUser.getSelectedClientImage());
        }
        SessionManager.setUserDetail(this, user);
        showUser(user);
        // -1 means no client has been chosen yet.
        if (user.isSuperClient() && user.getSelectedClientId() == -1) {
            new SelectClientBottomSheet(this, user, 0);
        }
    }

    @Override
    public void onHandlingRequestSuccess(ResponseDefault response) {
        if (response == null) return;
        // Reloads the open mission sheet and the list after an accepted or refused handling
        // request.
        if (upcomingTransportDetailsDetailsBottomSheet != null) upcomingTransportDetailsDetailsBottomSheet.getBookingDetails();
        getBookingList();
    }

    @Override
    public void onUserLocationUpdateSuccess(ResponseDefault response) {
    }

    @Override
    public void onUnreadNotificationCount(ResponseUnreadNotification response) {
        if (response == null) return;
        // The bell takes one tint when the total unread count is above 0 and another at 0.
        int color = response.getUnreadNotification().getTotalUnread() > 0 ? R.color.color_5CAB72 : R.color.color_000000;
        binding.imNotifications.setImageTintList(ColorStateList.valueOf(getColor(color)));
    }

    @Override
    public void onChkAddressPermissionSuccess(chkAddressPermissionModel response) {
        getUnreadNotificationCount();
    }

    @Override
    public void onLogoutSuccess(ResponseDefault response) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void enableLoadingBar(boolean enable, String msg) {
        if (enable) loadProgressBar(this);
        else dismissProgressBar();
    }

    @Override
    public void onError(String msg) {
        // Every presenter error is shown as a toast.
        new CustomToastNotification(this, msg);
    }

    @Override
    public void dialogAccountDeactivate(String msg) {
        SessionManager.logoutUser(this);
        // Clears the session, opens login without its popup and closes every activity of this
        // task.
        startActivity(new Intent(this, LoginActivity.class).putExtra("show_popup", false));
        finishAffinity();
    }

    @Override
    public void onButtonClicked(View view) {
        // Camera and gallery rows of the bottom sheet dialog; other views are ignored.
        if (view.getId() == R.id.llCamera) {
            openCamera();
        } else if (view.getId() == R.id.llGallery) {
            openGallery();
        }
    }

    /**
     * A photo for the goods sheet: taken (10001) or picked (10002), cropped, shown in the sheet and
     * uploaded; onUploadImageSuccess gives the sheet its server name.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled camera, gallery or crop results change nothing.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == UCrop.REQUEST_CROP) {
            // The crop output replaces the shared photo Uri; without an open goods sheet it is
            // neither shown nor uploaded.
            captureMediaFile = UCrop.getOutput(data);
            if (addNewMerchantBottomSheet != null) {
                ImageLoadInView.setMerchandiseImageUri(addNewMerchantBottomSheet.listBinding.ivMerchandiseImage, captureMediaFile);
                addNewMerchantBottomSheet.listBinding.ivDeleteImage.setVisibility(View.VISIBLE);
                addNewMerchantBottomSheet.imageUri = captureMediaFile;
                uploadImage();
            }
        } else if (requestCode == 10001 || requestCode == 10002) {
            // A camera photo is already at captureMediaFile; a gallery pick's Uri is taken from
            // data.
            if (requestCode == 10002) captureMediaFile = data.getData();
            // A new cache file name per crop, taken from the current time, so crops do not
            // overwrite each other.
            File croppedImage = new File(getCacheDir(), "profile" + System.currentTimeMillis() + ".png");
            // Crops to a fixed aspect ratio; the result comes back to this method with
            // UCrop.REQUEST_CROP.
            UCrop.of(captureMediaFile, Uri.fromFile(croppedImage))
                    .withAspectRatio(468, 582)
                    .withOptions(Utils.getOptions(this))
                    .start(this);
        }
    }
}
