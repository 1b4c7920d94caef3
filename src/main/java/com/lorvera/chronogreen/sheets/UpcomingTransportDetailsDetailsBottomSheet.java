package com.lorvera.chronogreen.sheets;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.AssistanceActivity;
import com.lorvera.chronogreen.activities.BaseActivity;
import com.lorvera.chronogreen.activities.CreateBookingAddressActivity;
import com.lorvera.chronogreen.activities.DocumentListActivity;
import com.lorvera.chronogreen.activities.EvaluateRideActivity;
import com.lorvera.chronogreen.activities.ImageActivity;
import com.lorvera.chronogreen.activities.LoginActivity;
import com.lorvera.chronogreen.activities.MainActivity;
import com.lorvera.chronogreen.activities.MyMissionActivity;
import com.lorvera.chronogreen.activities.SuccessRateActivity;
import com.lorvera.chronogreen.adapters.BookingAddressListAdapter;
import com.lorvera.chronogreen.adapters.BookingImagesAdapter;
import com.lorvera.chronogreen.adapters.HistoryStatusListAdapter;
import com.lorvera.chronogreen.apiPresenter.UpcomingTransportDetailsPresenter;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetUpcomingTransportDetailsBinding;
import com.lorvera.chronogreen.enums.HandlingType;
import com.lorvera.chronogreen.interfaces.IUpcomingTransportDetailsView;
import com.lorvera.chronogreen.models.ModelBookingAddress;
import com.lorvera.chronogreen.models.ModelBookingDetail;
import com.lorvera.chronogreen.models.ModelBookingHistory;
import com.lorvera.chronogreen.models.ModelContact;
import com.lorvera.chronogreen.models.ModelImage;
import com.lorvera.chronogreen.models.ModelImageType;
import com.lorvera.chronogreen.models.ModelMapVehicle;
import com.lorvera.chronogreen.models.ModelUserDocument;
import com.lorvera.chronogreen.models.ModelVehicleType;
import com.lorvera.chronogreen.models.ResponseBookingDetails;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.utils.AppLanguageSetting;
import com.lorvera.chronogreen.utils.CustomToastNotification;
import com.lorvera.chronogreen.utils.NetworkAlertUtility;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.Utils;
import com.lorvera.chronogreen.utils.WorkaroundMapFragment;
import com.lorvera.chronogreen.utils.glide.ImageLoadInView;
import com.lorvera.chronogreen.utils.routePicker.DirectionPointListener;
import com.lorvera.chronogreen.utils.routePicker.GetPathFromLocation;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;

import im.crisp.client.ChatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpcomingTransportDetailsDetailsBottomSheet implements IUpcomingTransportDetailsView {

    /**
     * Host activity. It supplies resources and starts every follow-up screen. It is cast to
     * MainActivity or MyMissionActivity wherever the code needs the host's progress bar, its
     * handling dialog or the fields where the host keeps this sheet and its bookings_live
     * listener.
     */
    private final Activity context;
    /**
     * Binding for the whole sheet layout. It is inflated with no parent and attached to the dialog
     * only by setContentView; every view the class updates, including the nested history and
     * report panels, is reached through it.
     */
    private final LayoutBottomSheetUpcomingTransportDetailsBinding listBinding;
    /**
     * Performs all network requests and reports back through the view callbacks below, which is
     * why setView(this) runs in the constructor before the first request.
     */
    private final UpcomingTransportDetailsPresenter presenter;
    /**
     * Endless spin applied to progressView while the voice note plays. The linear interpolator set
     * in the constructor keeps the speed constant instead of easing at each turn.
     */
    private final Animation rotation;
    /**
     * Map fragment found in fm under mapViewTabView. The back button and both dialog close
     * listeners remove it from fm so it does not outlive the sheet.
     */
    private SupportMapFragment supportMapFragment;
    /**
     * Latest booking returned by the server. It is null until the first successful fetch and
     * replaced by every later one, so click handlers that read it assume a fetch has already
     * completed.
     */
    public ModelBookingDetail bookingDetail;
    /**
     * Player for the booking's voice note. setUpUi recreates it each time a sound file is present,
     * and the cancel and dismiss listeners release it.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Free text and score that addRating sends as description and rating. They are public and are
     * not set in this class, so callers fill them before calling addRating.
     */
    public String ratingMessage;
    public float rating;
    private EvaluateMissionBottomSheet evaluateMissionBottomSheet;
    /**
     * Behaviours of the two nested panels. The history behaviour is created only when history
     * entries exist; the report behaviour is created by setupReportBottomSheet on every fetch.
     */
    private BottomSheetBehavior bottomSheetBehavior, reportBottomSheetBehavior;
    /**
     * Null until a getMapAsync callback delivers the map. Route drawing and the vehicle marker
     * depend on it, so a booking that arrives before the map is ready gets no route until a later
     * fetch.
     */
    protected GoogleMap googleMap;
    /**
     * Main-thread handler that hides rvCustomToast two seconds after a server call request
     * succeeds. Both close listeners remove the pending runnable so it cannot touch the views
     * after the sheet closes.
     */
    private final Handler handler = new Handler();
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            listBinding.rvCustomToast.setVisibility(View.GONE);
        }
    };
    /**
     * isAudioPlaying follows the play/stop button, not the player: a tap sets it to true even
     * before the player is prepared, and the prepared listener then starts playback.
     * fromNotification asks setUpUi to open the handling-request dialog once.
     */
    private boolean isAudioPlaying = false, fromNotification;
    /**
     * Booking sent as booking_id in every request and used for the bookings_live path.
     * setBookingId can change it later.
     */
    private int bookingId;
    private String message = "";

    public static String ratType = "";
    /**
     * Endpoints of the route leg currently being requested. drawPath overwrites them before each
     * GetPathFromLocation call.
     */
    private LatLng sourceLatLng, destinationLatLng;
    /**
     * Live location node vehicles_live/<vehicle id> that valueEventListener is attached to.
     * setUpUi moves it to the booking's current vehicle, and the close listeners detach it and set
     * it to null.
     */
    public DatabaseReference databaseReference;
    /**
     * Receives each live position of the assigned vehicle, turns the snapshot into a fresh
     * ModelMapVehicle and asks setVehicleMarker to draw it.
     */
    public ValueEventListener valueEventListener = new ValueEventListener() {
        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            // A missing node or a null value is ignored, so the last drawn position stays on the
            // map.
            if (dataSnapshot.exists() && dataSnapshot.getValue() != null) {
                // Defaults for children that are absent: coordinates and angle fall back to 0,
                // both type ids to -1 and availability to false. A snapshot with no latitude
                // therefore places the vehicle at latitude 0.
                double latitude = 0, longitude = 0, angle = 0;
                long vehicle_type_id = -1, vehicle_sub_type_id = -1;
                boolean statut_avaliable = false;

                if (dataSnapshot.hasChild("latitude")) {
                    // The Realtime Database returns whole numbers as Long and other numbers as
                    // Double. A stored 48.85 casts to double directly, while a stored 48 throws
                    // ClassCastException and is read again as long, giving 48.0. Longitude and
                    // angle below use the same fallback.
                    try {
                        latitude = (double) dataSnapshot.child("latitude").getValue();
                    } catch (ClassCastException e) {
                        latitude = (long) dataSnapshot.child("latitude").getValue();
                    }
                }

                if (dataSnapshot.hasChild("longitude")) {
                    try {
                        longitude = (double) dataSnapshot.child("longitude").getValue();
                    } catch (ClassCastException e) {
                        longitude = (long) dataSnapshot.child("longitude").getValue();
                    }
                }

                if (dataSnapshot.hasChild("angle")) {
                    try {
                        angle = (double) dataSnapshot.child("angle").getValue();
                    } catch (ClassCastException e) {
                        angle = (long) dataSnapshot.child("angle").getValue();
                    }
                }

                // The two type ids have no Double fallback, so they are read only as whole
                // numbers. vehicle_type_id is later matched against the session's vehicle type
                // list to pick the map icon.
                if (dataSnapshot.hasChild("vehicle_type_id")) {
                    vehicle_type_id = (long) dataSnapshot.child("vehicle_type_id").getValue();
                }

                if (dataSnapshot.hasChild("vehicle_sub_type_id")) {
                    vehicle_sub_type_id = (long) dataSnapshot.child("vehicle_sub_type_id").getValue();
                }

                if (dataSnapshot.hasChild("statut_avaliable")) {
                    statut_avaliable = (boolean) dataSnapshot.child("statut_avaliable").getValue();
                }

                // Every update replaces mapVehicle with a new object. VehicleMarker reads the
                // field only in onPostExecute, so a download that finishes late places the marker
                // at whatever position arrived most recently.
                mapVehicle = new ModelMapVehicle();
                mapVehicle.setLatitude(latitude);
                mapVehicle.setLongitude(longitude);
                mapVehicle.setAngle(angle);
                mapVehicle.setVehicleTypeId((int) vehicle_type_id);
                mapVehicle.setVehicleSubTypeId((int) vehicle_sub_type_id);
                mapVehicle.setVehicleAvailability(statut_avaliable);

                // Each position update starts another icon download through setVehicleMarker. The
                // download also moves the marker and recentres the camera.
                setVehicleMarker();
            }
        }

        // A read failure, such as denied access, is ignored, and the marker keeps its last state.
        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {

        }
    };
    /**
     * Marker for the live vehicle. onBookingDetailSuccess resets it to null after clearing the
     * map, so the next VehicleMarker result adds a new marker instead of moving one that is no
     * longer on the map.
     */
    private Marker vehicleMarker;
    /**
     * Full-size icon from the last download. updateVehicleIcon and VehicleMarker scale copies of
     * it without changing it; it is written on the background thread of VehicleMarker.
     */
    private Bitmap vehicleBitmap;
    private ModelMapVehicle mapVehicle;
    /**
     * Set by the prepared listener in setUpUi and reset with each new player. The play button
     * calls start and pause only when it is true.
     */
    private boolean isMediaPlayerPrepared = false;
    /**
     * Reset to false with each new player in setUpUi, because the completion listener belongs to
     * one player instance and must be attached again to a new one.
     */
    private boolean isCompletionListenerSet = false; // Ensure listener is set once
    /**
     * Counts the route legs handed to GetPathFromLocation. drawPath resets it to 1 before the
     * first leg.
     */
    private int currentCount = 1;
    /**
     * Number of FromAddress entries, counted in onBookingDetailSuccess. updateStatus uses it to
     * tell whether the driver heads to another pickup step or to the first destination, and the
     * history adapter receives it too.
     */
    private int totalSources;
    /**
     * Number of DestinationAddress entries. updateStatus uses it to tell whether the next stop is
     * another destination or the return address.
     */
    private int totalDestinations;
    /**
     * Photo groups rebuilt by setUpUi on each fetch. The click listeners set in the constructor
     * hold these same list objects, so clearing and refilling them changes what the next click
     * shows without registering the listeners again.
     */
    private ArrayList<ModelImageType> startImageTypes = new ArrayList<>();
    private ArrayList<ModelImageType> endImageTypes = new ArrayList<>();
    private ArrayList<ModelImageType> tempImageTypes = new ArrayList<>();
    /**
     * Guards the server-side call. callDriver sets it to false and countDownTimer sets it back to
     * true 30 seconds later; taps in between only show the toast asking the user to answer the
     * incoming call.
     */
    private boolean canCall = true;
    /**
     * Direction data parsed by drawPath from the booking, one JSON object per leg.
     * editBookingDirection sends jsonArray back, so drawPath must have parsed it first.
     */
    private JSONArray jsonArray = null;
    private JSONObject jsonObject = null;
    /**
     * Runs for 30000 ms with a tick every 10000 ms. The ticks do nothing; only the finish matters,
     * because it re-enables calls.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(30000, 10000) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            canCall = true;
        }
    };

    /**
     * Builds and shows the dialog at once, then fetches the booking; the views are filled later,
     * when onBookingDetailSuccess arrives. fm must already hold the map fragment under
     * mapViewTabView, since the map lookup below uses it without a null check.
     */
    public UpcomingTransportDetailsDetailsBottomSheet(Activity context, int bookingId, boolean fromNotification, FragmentManager fm) {
        this.context = context;
        this.bookingId = bookingId;
        this.fromNotification = fromNotification;
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        // Inflated without a parent; setContentView attaches the root further down.
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bottom_sheet_upcoming_transport_details, null, false);
        presenter = new UpcomingTransportDetailsPresenter();
        // The presenter must know this view before getBookingDetails runs at the end of the
        // constructor, because every result comes back through the view callbacks.
        presenter.setView(this);
        rotation = AnimationUtils.loadAnimation(context, R.anim.rotate_infinity);
        rotation.setInterpolator(new LinearInterpolator());

        // Dismissing here also fires the dismiss listener, which removes the map fragment as well.
        // The remove in this handler runs only once the map has loaded.
        listBinding.imageViewback.setOnClickListener(v -> {
            dialog.dismiss();
            if (googleMap != null) {
                fm.beginTransaction().remove(supportMapFragment).commit();
            }
        });

        // The second argument pairs 1, 2 and 3 with the start, end and temperature photo lists.
        // The lists are read at click time, so they hold what the latest setUpUi put in them.
        listBinding.llHistoryPhotos.setOnClickListener(v -> new HistoryPhotosBottomSheet(context, 1, startImageTypes));

        listBinding.llEndImages.setOnClickListener(v -> new HistoryPhotosBottomSheet(context, 2, endImageTypes));

        listBinding.llTempImages.setOnClickListener(v -> new HistoryPhotosBottomSheet(context, 3, tempImageTypes));

        // Receives the current bookingDetail and this sheet, so it needs a completed fetch and can
        // call back into this instance.
        listBinding.llMerchantDetails.setOnClickListener(v -> new HistoryMerchandiseBottomSheet(context, bookingDetail, fm, UpcomingTransportDetailsDetailsBottomSheet.this));
        // Calling the driver first needs CALL_PHONE through Dexter. When the setting
        // isCallWithTwilio is on, the call goes through the server via callDriver and
        // TwilioCallBottomSheet; otherwise the phone dials the driver's mobile directly.
        listBinding.ivCallDriver.setOnClickListener(v -> Dexter.withContext(context).withPermission(Manifest.permission.CALL_PHONE).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                if (SessionManager.getSettingData(context).isCallWithTwilio()) {
                    // While canCall is false, for 30 seconds after the previous request, no new
                    // request is sent. The toast tells the user to answer the call coming to their
                    // own mobile.
                    if (canCall) {
                        callDriver();
                        new TwilioCallBottomSheet(context);
                    } else {
                        new CustomToastNotification(context, "Répondez à l'appel entrant vers votre mobile (numéro renseigné sur votre compte) pour joindre votre correspondant.");
                    }
                } else {
                    // Direct dialing uses the mobile number alone, while callDriver sends the
                    // country code joined to it.
                    Utils.callToNumber(context, bookingDetail.getDriverDetails().getMobile());
                }
            }

            // A refusal is ignored: no message is shown and nothing is dialed.
            @Override
            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                // Continuing lets the system permission prompt appear again instead of waiting on
                // a rationale screen.
                permissionToken.continuePermissionRequest();
            }
        }).check());

        // Popup menu with booking actions. Items are addressed by position for visibility and by
        // id for clicks. Position 0 shows the booking number, position 3 keeps the visibility from
        // the menu file, and the others depend on the status.
        listBinding.imThreeDots.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(context, v);
            popupMenu.getMenuInflater().inflate(R.menu.popup_menu_mission_details, popupMenu.getMenu());

            String title = "#";
            title = title.concat(bookingDetail.getBookingNumber());
            popupMenu.getMenu().getItem(0).setTitle(title);
            // Position 1 is shown only for the statuses Available and Assigned.
            popupMenu.getMenu().getItem(1).setVisible(bookingDetail.getBookingStatus().equals("Available") || bookingDetail.getBookingStatus().equals("Assigned"));
            // Position 2 needs a status other than Validated, Refused or Canceled, plus an
            // assigned driver: driver details present with an id other than -1.
            popupMenu.getMenu().getItem(2).setVisible(!bookingDetail.getBookingStatus().equals("Validated") && !bookingDetail.getBookingStatus().equals("Refused") && !bookingDetail.getBookingStatus().equals("Canceled") && bookingDetail.getDriverDetails() != null && bookingDetail.getDriverDetails().getId() != -1);
            // Position 4 only requires the booking to be outside those three final statuses.
            popupMenu.getMenu().getItem(4).setVisible(!bookingDetail.getBookingStatus().equals("Validated") && !bookingDetail.getBookingStatus().equals("Refused") && !bookingDetail.getBookingStatus().equals("Canceled"));
            popupMenu.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.action_edit_request) {
                    // The intent carries only the is_edit flag, so the booking itself is passed to
                    // CreateBookingAddressActivity through the session.
                    SessionManager.setBookingDetail(context, bookingDetail);
                    Intent intent = new Intent(context, CreateBookingAddressActivity.class);
                    intent.putExtra("is_edit", true);
                    context.startActivity(intent);
                } else if (item.getItemId() == R.id.action_call_driver) {
                    // Same permission and call flow as the call icon above, including the canCall
                    // gate.
                    Dexter.withContext(context).withPermission(Manifest.permission.CALL_PHONE).withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                            if (SessionManager.getSettingData(context).isCallWithTwilio()) {
                                if (canCall) {
                                    callDriver();
                                    new TwilioCallBottomSheet(context);
                                } else {
                                    new CustomToastNotification(context, "Répondez à l'appel entrant vers votre mobile (numéro renseigné sur votre compte) pour joindre votre correspondant.");
                                }
                            } else {
                                Utils.callToNumber(context, bookingDetail.getDriverDetails().getMobile());
                            }
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                            permissionToken.continuePermissionRequest();
                        }
                    }).check();
                } else if (item.getItemId() == R.id.action_contact) {
                    new ContactUsBottomSheet(context);
                } else if (item.getItemId() == R.id.action_cancel) {
                    showCancelBookingDialog();
                } else if (item.getItemId() == R.id.action_report) {
                    // reportBottomSheetBehavior is created by setupReportBottomSheet at the end of
                    // setUpUi, so this item works only after a fetch has completed.
                    reportBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                return true;
            });

            popupMenu.show();
        });

        // Rating happens in EvaluateRideActivity, which receives the booking id taken from the
        // loaded booking.
        listBinding.clRateMission.setOnClickListener(v -> {
            context.startActivity(new Intent(context, EvaluateRideActivity.class)
                    .putExtra("bookingId", bookingDetail.getId()));
        });

        listBinding.llAddHandling.setOnClickListener(v -> handlingRequest());

        // Only a handling request still in the REQUESTED state reacts to a tap, reopening the host
        // activity's handling dialog. A host that is not MainActivity is cast to
        // MyMissionActivity.
        listBinding.tvHandlingStatus.setOnClickListener(v -> {
            if (bookingDetail.getHandlingType().equals(HandlingType.REQUESTED)) {
                if (context instanceof MainActivity) {
                    ((MainActivity) context).showHandlingRequestDialog(bookingDetail.getBookingNumber(), bookingDetail.getId());
                } else {
                    ((MyMissionActivity) context).showHandlingRequestDialog(bookingDetail.getBookingNumber(), bookingDetail.getId());
                }
            }
        });

        // Play/stop toggle. Stopping pauses and seeks to 0, so the next play restarts the note
        // from its beginning instead of resuming.
        listBinding.rlPlayStop.setOnClickListener(v -> {
            if (isAudioPlaying) {
                listBinding.progressView.clearAnimation();
                listBinding.progressView.setVisibility(View.GONE);
                listBinding.ivPlayStop.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_play_arrow_24));
                isAudioPlaying = false;

                if (isMediaPlayerPrepared) {
                    mediaPlayer.pause();
                    mediaPlayer.seekTo(0);
                }
            } else {
                // If the player is not prepared yet, only the button state changes here. The
                // prepared listener set in setUpUi sees isAudioPlaying and starts playback when
                // loading ends.
                listBinding.progressView.setVisibility(View.VISIBLE);
                listBinding.progressView.startAnimation(rotation);
                isAudioPlaying = true;
                listBinding.ivPlayStop.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_stop_24));

                if (isMediaPlayerPrepared) {
                    mediaPlayer.start();

                    // The completion listener returns the button to its play state when the note
                    // ends. The flag keeps it from being attached again on every play.
                    if (!isCompletionListenerSet) {
                        isCompletionListenerSet = true;
                        mediaPlayer.setOnCompletionListener(mp -> {
                            listBinding.progressView.clearAnimation();
                            listBinding.progressView.setVisibility(View.GONE);
                            listBinding.ivPlayStop.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_play_arrow_24));
                            isAudioPlaying = false;
                        });
                    }
                }
            }
        });

        // Merges both document sources into one list. Each PDF entry is copied into a
        // ModelUserDocument marked not default, then ride documents are appended as they are. With
        // 2 PDFs and 1 ride document the list holds 3 entries, PDFs first.
        listBinding.llRelatedDocuments.setOnClickListener(v -> {
            ArrayList<ModelUserDocument> categoryDocuments = new ArrayList<>();

            for (int j = 0; j < bookingDetail.getPdfList().size(); j++) {
                ModelUserDocument document = new ModelUserDocument();
                document.setId(bookingDetail.getPdfList().get(j).getId());
                document.setTitle(bookingDetail.getPdfList().get(j).getTitle());
                document.setCreated(bookingDetail.getPdfList().get(j).getCreated());
                document.setPdfUrl(bookingDetail.getPdfList().get(j).getPdfUrl());
                document.setDefault(false);
                categoryDocuments.add(document);
            }

            for (int j = 0; j < bookingDetail.getRideDocuments().size(); j++) {
                categoryDocuments.add(bookingDetail.getRideDocuments().get(j));
            }

            // The list goes through the session because the intent carries only the booking id and
            // status.
            SessionManager.saveDocumentList(context, categoryDocuments);

            Intent intent = new Intent(context, DocumentListActivity.class);
            intent.putExtra("booking_id", bookingId);
            intent.putExtra("booking_status", bookingDetail.getBookingStatus());
            context.startActivity(intent);
        });

        // The map fragment must exist in fm at this point; a null result would throw on the
        // getMapAsync call below.
        supportMapFragment = (SupportMapFragment) fm.findFragmentById(R.id.mapViewTabView);
        // When the map is ready, this pads its top and bottom by 56 and 88 passed through
        // BaseActivity.getPixelValue, so camera fitting and map controls keep clear of those
        // margins. It then applies the night style and routes touches to the map instead of the
        // scroll view.
        supportMapFragment.getMapAsync(googleMap -> {
            this.googleMap = googleMap;
            this.googleMap.setPadding(0, BaseActivity.getPixelValue(context, 56), 0, BaseActivity.getPixelValue(context, 88));
            this.googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style_night));
            ((WorkaroundMapFragment) fm.findFragmentById(R.id.mapViewTabView)).setListener(() -> {
                // Stops the scroll view from taking the touch stream, so drags pan the map instead
                // of scrolling the sheet.
                listBinding.scrollView.requestDisallowInterceptTouchEvent(true);
            });

            // Every camera movement, including the animations this class starts, rescales the
            // vehicle icon for the new zoom.
            this.googleMap.setOnCameraMoveListener(() -> updateVehicleIcon());
        });

        // Dexter asks for the location permissions. onPermissionsChecked runs whatever the user
        // chose and repeats the map setup, which does no harm because the map setters replace
        // their previous listener, padding and style.
        Dexter.withContext(context).withPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                supportMapFragment.getMapAsync(googleMap -> {
                    UpcomingTransportDetailsDetailsBottomSheet.this.googleMap = googleMap;
                    UpcomingTransportDetailsDetailsBottomSheet.this.googleMap.setPadding(0, BaseActivity.getPixelValue(context, 56), 0, BaseActivity.getPixelValue(context, 88));
                    UpcomingTransportDetailsDetailsBottomSheet.this.googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style_night));
                    ((WorkaroundMapFragment) fm.findFragmentById(R.id.mapViewTabView)).setListener(() -> {
                        listBinding.scrollView.requestDisallowInterceptTouchEvent(true);
                    });

                    UpcomingTransportDetailsDetailsBottomSheet.this.googleMap.setOnCameraMoveListener(() -> updateVehicleIcon());
                });
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continue straight to the system prompt.
                token.continuePermissionRequest();
            }
        }).check();

        dialog.setContentView(listBinding.getRoot());
        Utils.setupFullHeight(context, dialog);

        // Cancel listener, reached for example by a back press or an outside tap. It removes the
        // map fragment, frees the player, drops the pending toast hide and the call timer, clears
        // the host's reference to this sheet and detaches the vehicle listener. Android also
        // dismisses a cancelled dialog, so the dismiss listener runs afterwards, and its null
        // checks skip what is already released.
        dialog.setOnCancelListener(dialog1 -> {
            if (supportMapFragment != null) {
                fm.beginTransaction().remove(supportMapFragment).commit();
            }

            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }

            handler.removeCallbacks(runnable);
            countDownTimer.cancel();

            if (context instanceof MainActivity) {
                ((MainActivity) context).upcomingTransportDetailsDetailsBottomSheet = null;
            } else {
                ((MyMissionActivity) context).upcomingTransportDetailsDetailsBottomSheet = null;
            }

            if (databaseReference != null) {
                databaseReference.removeEventListener(valueEventListener);
                databaseReference = null;
            }
        });

        // Dismiss listener, reached from the back button, from a cancel and from any other
        // dismiss. Besides the same cleanup as on cancel, it detaches the host's bookings_live
        // listener, which would otherwise keep refetching this booking after the sheet is gone.
        dialog.setOnDismissListener(dialog12 -> {
            if (supportMapFragment != null) {
                fm.beginTransaction().remove(supportMapFragment).commit();
            }

            handler.removeCallbacks(runnable);
            countDownTimer.cancel();

            if (context instanceof MainActivity) {
                ((MainActivity) context).upcomingTransportDetailsDetailsBottomSheet = null;
            } else {
                ((MyMissionActivity) context).upcomingTransportDetailsDetailsBottomSheet = null;
            }

            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }

            if (databaseReference != null) {
                databaseReference.removeEventListener(valueEventListener);
                databaseReference = null;
            }

            // The bookings_live reference lives on the host activity, so it is removed and set to
            // null there. A host of any other type has nothing to detach.
            if (context instanceof MainActivity) {
                if (((MainActivity) context).bookingReference != null) {
                    ((MainActivity) context).bookingReference.removeEventListener(((MainActivity) context).bookingListener);
                    ((MainActivity) context).bookingReference = null;
                }
            } else {
                if (context instanceof MyMissionActivity) {
                    if (((MyMissionActivity) context).bookingReference != null) {
                        ((MyMissionActivity) context).bookingReference.removeEventListener(((MyMissionActivity) context).bookingListener);
                        ((MyMissionActivity) context).bookingReference = null;
                    }
                }
            }

        });

        // The dialog is shown before data arrives; the fetch below fills the views when its result
        // comes back.
        dialog.show();

        // First fetch. Later fetches come from the bookings_live listener and from the success
        // callbacks that change the booking.
        getBookingDetails();

        // Listens on bookings_live/<bookingId> and, on any change, refetches the full booking
        // through the API instead of reading it from the snapshot. The reference and listener are
        // stored on the host so the dismiss listener can detach them.
        if (context instanceof MainActivity) {
            ((MainActivity) context).bookingReference = FirebaseDatabase.getInstance().getReference("bookings_live").child(String.valueOf(bookingId));
            ((MainActivity) context).bookingListener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    if (snapshot.exists() && snapshot.getValue() != null) {
                        getBookingDetails();
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            };

            ((MainActivity) context).bookingReference.addValueEventListener(((MainActivity) context).bookingListener);
        } else {
            // A MyMissionActivity host gets the same listener; any other host gets no live
            // refresh.
            if (context instanceof MyMissionActivity) {
                ((MyMissionActivity) context).bookingReference = FirebaseDatabase.getInstance().getReference("bookings_live").child(String.valueOf(bookingId));
                ((MyMissionActivity) context).bookingListener = new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if (snapshot.exists() && snapshot.getValue() != null) {
                            getBookingDetails();
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                };

                ((MyMissionActivity) context).bookingReference.addValueEventListener(((MyMissionActivity) context).bookingListener);
            }
        }
    }

    /**
     * Styles the banner, status chip and colour bar for the booking status; an unknown status
     * matches no case and leaves the views as they were. In-progress statuses call
     * setVehicleMarker so the live vehicle icon is loaded and shown. Refused, Canceled and
     * Validated only make an existing marker visible, and Available and Assigned leave the marker
     * alone.
     */
    private void updateStatus(String status) {
        switch (status) {
            case "Available":
                listBinding.llMission.setBackgroundColor(ContextCompat.getColor(context, R.color.color_85C5CF));
                listBinding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_clock__10_));
                listBinding.clRateMission.setVisibility(View.GONE);
                listBinding.tvMissionName.setText("Mission disponible");
                listBinding.tvBookingStatus.setText("Mission disponible");
                listBinding.tvBookingStatus.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.color_85C5CF));
                listBinding.textViewStatus.setText("DISPONIBLE");
                listBinding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_available);
                listBinding.view3.setBackgroundColor(ContextCompat.getColor(context, R.color.color_85C5CF));
                listBinding.shadowView2.setVisibility(View.GONE);
                break;

            case "Refused":
                listBinding.llMission.setBackgroundColor(ContextCompat.getColor(context, R.color.color_723233));
                listBinding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_exclamation__2_));
                listBinding.clRateMission.setVisibility(View.GONE);
                listBinding.tvMissionName.setText("Mission contestée");
                listBinding.tvBookingStatus.setText("Mission contestée");
                listBinding.tvBookingStatus.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.color_723233));
                listBinding.textViewStatus.setText("CONTESTÉE");
                listBinding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_rejected);
                listBinding.view3.setBackgroundColor(ContextCompat.getColor(context, R.color.color_723233));
                listBinding.shadowView2.setVisibility(View.GONE);

                if (vehicleMarker != null) {
                    vehicleMarker.setVisible(true);
                }
                break;

            case "Canceled":
                listBinding.llMission.setBackgroundColor(ContextCompat.getColor(context, R.color.color_723233));
                listBinding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_exclamation__2_));
                listBinding.clRateMission.setVisibility(View.GONE);
                listBinding.tvMissionName.setText("Mission annulée");
                listBinding.tvBookingStatus.setText("Mission annulée");
                listBinding.tvBookingStatus.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.color_723233));
                listBinding.textViewStatus.setText("ANNULÉE");
                listBinding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_rejected);
                listBinding.view3.setBackgroundColor(ContextCompat.getColor(context, R.color.color_723233));
                listBinding.shadowView2.setVisibility(View.GONE);

                if (vehicleMarker != null) {
                    vehicleMarker.setVisible(true);
                }
                break;

            // Validated keeps the previous banner colour, icon and mission name and changes only
            // the chip, bar and shadow. The rate button appears only while the booking has no
            // rating yet.
            case "Validated":
                if (!bookingDetail.isRatingStatus()) {
                    listBinding.clRateMission.setVisibility(View.VISIBLE);
                } else {
                    listBinding.clRateMission.setVisibility(View.GONE);
                }
                listBinding.tvBookingStatus.setText("Mission validée");
                listBinding.tvBookingStatus.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.color_5E9458));
                listBinding.textViewStatus.setText("VALIDÉE");
                listBinding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_completed);
                listBinding.view3.setBackgroundColor(ContextCompat.getColor(context, R.color.color_5E9458));
                listBinding.shadowView2.setVisibility(View.VISIBLE);

                if (vehicleMarker != null) {
                    vehicleMarker.setVisible(true);
                }
                break;

            case "Assigned":
                listBinding.llMission.setBackgroundColor(ContextCompat.getColor(context, R.color.color_67539F));
                listBinding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_clock__10_));
                listBinding.clRateMission.setVisibility(View.GONE);
                listBinding.tvMissionName.setText("Mission acceptée");
                listBinding.tvBookingStatus.setText("Mission acceptée");
                listBinding.tvBookingStatus.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.color_67539F));
                listBinding.textViewStatus.setText("ACCEPTÉE");
                listBinding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_assigned);
                listBinding.view3.setBackgroundColor(ContextCompat.getColor(context, R.color.color_67539F));
                listBinding.shadowView2.setVisibility(View.GONE);
                break;

            case "Started":
                listBinding.llMission.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delivery_));
                listBinding.clRateMission.setVisibility(View.GONE);
                listBinding.tvMissionName.setText("Le chauffeur a démarré la mission");
                listBinding.tvBookingStatus.setText("Le chauffeur a démarré la mission");
                listBinding.tvBookingStatus.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.color_C1B050));
                listBinding.textViewStatus.setText("EN COURS");
                listBinding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing);
                listBinding.view3.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.shadowView2.setVisibility(View.GONE);

                setVehicleMarker();
                break;

            case "ArrivedStartPoint1":
                listBinding.llMission.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delivery_));
                listBinding.clRateMission.setVisibility(View.GONE);
                listBinding.tvMissionName.setText("Le chauffeur est arrivé au point de départ");
                listBinding.tvBookingStatus.setText("Le chauffeur est arrivé au point de départ");
                listBinding.tvBookingStatus.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.color_C1B050));
                listBinding.textViewStatus.setText("EN COURS");
                listBinding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing);
                listBinding.view3.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.shadowView2.setVisibility(View.GONE);

                setVehicleMarker();
                break;

            // After pickup step 1, the next stop depends on the number of pickups. With 1 pickup
            // (totalSources <= 1) it is destination 1; with 2 or more it is step 2. The later
            // ReadyToGo cases apply the same rule with their own step number.
            case "ReadyToGo1":
                listBinding.llMission.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delivery_));
                listBinding.clRateMission.setVisibility(View.GONE);

                if (totalSources <= 1) {
                    listBinding.tvMissionName.setText("Le chauffeur se rend vers la destination 1");
                    listBinding.tvBookingStatus.setText("Le chauffeur se rend vers la destination 1");
                } else {
                    listBinding.tvMissionName.setText("Le chauffeur se rend à l'étape 2");
                    listBinding.tvBookingStatus.setText("Le chauffeur se rend à l'étape 2");
                }

                listBinding.tvBookingStatus.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.color_C1B050));
                listBinding.textViewStatus.setText("EN COURS");
                listBinding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing);
                listBinding.view3.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.shadowView2.setVisibility(View.GONE);

                setVehicleMarker();
                break;

            case "ArrivedStartPoint2":
                listBinding.llMission.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delivery_));
                listBinding.clRateMission.setVisibility(View.GONE);
                listBinding.tvMissionName.setText("Le chauffeur est arrivé à l'étape 2");
                listBinding.tvBookingStatus.setText("Le chauffeur est arrivé à l'étape 2");
                listBinding.tvBookingStatus.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.color_C1B050));
                listBinding.textViewStatus.setText("EN COURS");
                listBinding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing);
                listBinding.view3.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.shadowView2.setVisibility(View.GONE);

                setVehicleMarker();
                break;

            case "ReadyToGo2":
                listBinding.llMission.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delivery_));
                listBinding.clRateMission.setVisibility(View.GONE);

                // With exactly 2 pickups this was the last pickup, so the next stop is destination
                // 1; with 3 or more it is step 3.
                if (totalSources <= 2) {
                    listBinding.tvMissionName.setText("Le chauffeur se rend vers la destination 1");
                    listBinding.tvBookingStatus.setText("Le chauffeur se rend vers la destination 1");
                } else {
                    listBinding.tvMissionName.setText("Le chauffeur se rend à l'étape 3");
                    listBinding.tvBookingStatus.setText("Le chauffeur se rend à l'étape 3");
                }

                listBinding.tvBookingStatus.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.color_C1B050));
                listBinding.textViewStatus.setText("EN COURS");
                listBinding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing);
                listBinding.view3.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.shadowView2.setVisibility(View.GONE);

                setVehicleMarker();
                break;

            case "ArrivedStartPoint3":
                listBinding.llMission.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delivery_));
                listBinding.clRateMission.setVisibility(View.GONE);
                listBinding.tvMissionName.setText("Le chauffeur est arrivé à l'étape 3");
                listBinding.tvBookingStatus.setText("Le chauffeur est arrivé à l'étape 3");
                listBinding.tvBookingStatus.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.color_C1B050));
                listBinding.textViewStatus.setText("EN COURS");
                listBinding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing);
                listBinding.view3.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.shadowView2.setVisibility(View.GONE);

                setVehicleMarker();
                break;

            case "ReadyToGo3":
                listBinding.llMission.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delivery_));
                listBinding.clRateMission.setVisibility(View.GONE);

                if (totalSources <= 3) {
                    listBinding.tvMissionName.setText("Le chauffeur se rend vers la destination 1");
                    listBinding.tvBookingStatus.setText("Le chauffeur se rend vers la destination 1");
                } else {
                    listBinding.tvMissionName.setText("Le chauffeur se rend à l'étape 4");
                    listBinding.tvBookingStatus.setText("Le chauffeur se rend à l'étape 4");
                }

                listBinding.tvBookingStatus.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.color_C1B050));
                listBinding.textViewStatus.setText("EN COURS");
                listBinding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing);
                listBinding.view3.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.shadowView2.setVisibility(View.GONE);

                setVehicleMarker();
                break;

            case "ArrivedStartPoint4":
                listBinding.llMission.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delivery_));
                listBinding.clRateMission.setVisibility(View.GONE);
                listBinding.tvMissionName.setText("Le chauffeur est arrivé à l'étape 4");
                listBinding.tvBookingStatus.setText("Le chauffeur est arrivé à l'étape 4");
                listBinding.tvBookingStatus.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.color_C1B050));
                listBinding.textViewStatus.setText("EN COURS");
                listBinding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing);
                listBinding.view3.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.shadowView2.setVisibility(View.GONE);

                setVehicleMarker();
                break;

            case "ReadyToGo4":
                listBinding.llMission.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delivery_));
                listBinding.clRateMission.setVisibility(View.GONE);

                if (totalSources <= 4) {
                    listBinding.tvMissionName.setText("Le chauffeur se rend vers la destination 1");
                    listBinding.tvBookingStatus.setText("Le chauffeur se rend vers la destination 1");
                } else {
                    listBinding.tvMissionName.setText("Le chauffeur se rend à l'étape 5");
                    listBinding.tvBookingStatus.setText("Le chauffeur se rend à l'étape 5");
                }

                listBinding.tvBookingStatus.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.color_C1B050));
                listBinding.textViewStatus.setText("EN COURS");
                listBinding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing);
                listBinding.view3.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.shadowView2.setVisibility(View.GONE);

                setVehicleMarker();
                break;

            case "ArrivedStartPoint5":
                listBinding.llMission.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delivery_));
                listBinding.clRateMission.setVisibility(View.GONE);
                listBinding.tvMissionName.setText("Le chauffeur est arrivé à l'étape 5");
                listBinding.tvBookingStatus.setText("Le chauffeur est arrivé à l'étape 5");
                listBinding.tvBookingStatus.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.color_C1B050));
                listBinding.textViewStatus.setText("EN COURS");
                listBinding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing);
                listBinding.view3.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.shadowView2.setVisibility(View.GONE);

                setVehicleMarker();
                break;

            // ReadyToGo5 has no further pickup step, so the text always points to destination 1.
            case "ReadyToGo5":
                listBinding.llMission.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delivery_));
                listBinding.clRateMission.setVisibility(View.GONE);
                listBinding.tvMissionName.setText("Le chauffeur se rend vers la destination 1");
                listBinding.tvBookingStatus.setText("Le chauffeur se rend vers la destination 1");
                listBinding.tvBookingStatus.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.color_C1B050));
                listBinding.textViewStatus.setText("EN COURS");
                listBinding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing);
                listBinding.view3.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.shadowView2.setVisibility(View.GONE);

                setVehicleMarker();
                break;

            // After destination 1, the next stop is the return address with 1 destination
            // (totalDestinations <= 1) and destination 2 with 2 or more. With 3 destinations, for
            // example, this case shows destination 2, ReadyToGoEndPoint2 shows destination 3 and
            // ReadyToGoEndPoint3 shows the return address.
            case "ReadyToGoEndPoint1":
                listBinding.llMission.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delivery_));
                listBinding.clRateMission.setVisibility(View.GONE);

                if (totalDestinations <= 1) {
                    listBinding.tvMissionName.setText("Le chauffeur se dirige vers l'adresse de retour");
                    listBinding.tvBookingStatus.setText("Le chauffeur se dirige vers l'adresse de retour");
                } else {
                    listBinding.tvMissionName.setText("Le chauffeur se rend vers la destination 2");
                    listBinding.tvBookingStatus.setText("Le chauffeur se rend vers la destination 2");
                }

                listBinding.tvBookingStatus.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.color_C1B050));
                listBinding.textViewStatus.setText("EN COURS");
                listBinding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing);
                listBinding.view3.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.shadowView2.setVisibility(View.GONE);

                setVehicleMarker();
                break;

            case "ArrivedEndPoint1":
                listBinding.llMission.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delivery_));
                listBinding.clRateMission.setVisibility(View.GONE);
                listBinding.tvMissionName.setText("Le chauffeur est arrivé à destination 1");
                listBinding.tvBookingStatus.setText("Le chauffeur est arrivé à destination 1");
                listBinding.tvBookingStatus.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.color_C1B050));
                listBinding.textViewStatus.setText("EN COURS");
                listBinding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing);
                listBinding.view3.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.shadowView2.setVisibility(View.GONE);

                setVehicleMarker();
                break;

            case "ReadyToGoEndPoint2":
                listBinding.llMission.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delivery_));
                listBinding.clRateMission.setVisibility(View.GONE);

                if (totalDestinations <= 2) {
                    listBinding.tvMissionName.setText("Le chauffeur se dirige vers l'adresse de retour");
                    listBinding.tvBookingStatus.setText("Le chauffeur se dirige vers l'adresse de retour");
                } else {
                    listBinding.tvMissionName.setText("Le chauffeur se rend vers la destination 3");
                    listBinding.tvBookingStatus.setText("Le chauffeur se rend vers la destination 3");
                }

                listBinding.tvBookingStatus.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.color_C1B050));
                listBinding.textViewStatus.setText("EN COURS");
                listBinding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing);
                listBinding.view3.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.shadowView2.setVisibility(View.GONE);

                setVehicleMarker();
                break;

            case "ArrivedEndPoint2":
                listBinding.llMission.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delivery_));
                listBinding.clRateMission.setVisibility(View.GONE);
                listBinding.tvMissionName.setText("Le chauffeur est arrivé à destination 2");
                listBinding.tvBookingStatus.setText("Le chauffeur est arrivé à destination 2");
                listBinding.tvBookingStatus.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.color_C1B050));
                listBinding.textViewStatus.setText("EN COURS");
                listBinding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing);
                listBinding.view3.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.shadowView2.setVisibility(View.GONE);

                setVehicleMarker();
                break;

            case "ReadyToGoEndPoint3":
                listBinding.llMission.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delivery_));
                listBinding.clRateMission.setVisibility(View.GONE);

                if (totalDestinations <= 3) {
                    listBinding.tvMissionName.setText("Le chauffeur se dirige vers l'adresse de retour");
                    listBinding.tvBookingStatus.setText("Le chauffeur se dirige vers l'adresse de retour");
                } else {
                    listBinding.tvMissionName.setText("Le chauffeur se rend vers la destination 4");
                    listBinding.tvBookingStatus.setText("Le chauffeur se rend vers la destination 4");
                }

                listBinding.tvBookingStatus.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.color_C1B050));
                listBinding.textViewStatus.setText("EN COURS");
                listBinding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing);
                listBinding.view3.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.shadowView2.setVisibility(View.GONE);

                setVehicleMarker();
                break;

            case "ArrivedEndPoint3":
                listBinding.llMission.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delivery_));
                listBinding.clRateMission.setVisibility(View.GONE);
                listBinding.tvMissionName.setText("Le chauffeur est arrivé à destination 3");
                listBinding.tvBookingStatus.setText("Le chauffeur est arrivé à destination 3");
                listBinding.tvBookingStatus.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.color_C1B050));
                listBinding.textViewStatus.setText("EN COURS");
                listBinding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing);
                listBinding.view3.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.shadowView2.setVisibility(View.GONE);

                setVehicleMarker();
                break;

            case "ReadyToGoEndPoint4":
                listBinding.llMission.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delivery_));
                listBinding.clRateMission.setVisibility(View.GONE);

                if (totalDestinations <= 4) {
                    listBinding.tvMissionName.setText("Le chauffeur se dirige vers l'adresse de retour");
                    listBinding.tvBookingStatus.setText("Le chauffeur se dirige vers l'adresse de retour");
                } else {
                    listBinding.tvMissionName.setText("Le chauffeur se rend vers la destination 5");
                    listBinding.tvBookingStatus.setText("Le chauffeur se rend vers la destination 5");
                }

                listBinding.tvBookingStatus.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.color_C1B050));
                listBinding.textViewStatus.setText("EN COURS");
                listBinding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing);
                listBinding.view3.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.shadowView2.setVisibility(View.GONE);

                setVehicleMarker();
                break;

            case "ArrivedEndPoint4":
                listBinding.llMission.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delivery_));
                listBinding.clRateMission.setVisibility(View.GONE);
                listBinding.tvMissionName.setText("Le chauffeur est arrivé à destination 4");
                listBinding.tvBookingStatus.setText("Le chauffeur est arrivé à destination 4");
                listBinding.tvBookingStatus.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.color_C1B050));
                listBinding.textViewStatus.setText("EN COURS");
                listBinding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing);
                listBinding.view3.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.shadowView2.setVisibility(View.GONE);

                setVehicleMarker();
                break;

            // ReadyToGoEndPoint5 has no further destination, so the text always points to the
            // return address.
            case "ReadyToGoEndPoint5":
                listBinding.llMission.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delivery_));
                listBinding.clRateMission.setVisibility(View.GONE);
                listBinding.tvMissionName.setText("Le chauffeur se dirige vers l'adresse de retour");
                listBinding.tvBookingStatus.setText("Le chauffeur se dirige vers l'adresse de retour");
                listBinding.tvBookingStatus.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.color_C1B050));
                listBinding.textViewStatus.setText("EN COURS");
                listBinding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing);
                listBinding.view3.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.shadowView2.setVisibility(View.GONE);

                setVehicleMarker();
                break;

            case "ArrivedEndPoint5":
                listBinding.llMission.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delivery_));
                listBinding.clRateMission.setVisibility(View.GONE);
                listBinding.tvMissionName.setText("Le chauffeur est arrivé à destination 5");
                listBinding.tvBookingStatus.setText("Le chauffeur est arrivé à destination 5");
                listBinding.tvBookingStatus.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.color_C1B050));
                listBinding.textViewStatus.setText("EN COURS");
                listBinding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing);
                listBinding.view3.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.shadowView2.setVisibility(View.GONE);

                setVehicleMarker();
                break;

            case "ArrivedEndPointExchange":
                listBinding.llMission.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delivery_));
                listBinding.clRateMission.setVisibility(View.GONE);
                listBinding.tvMissionName.setText("Le chauffeur est arrivé à l'adresse de retour");
                listBinding.tvBookingStatus.setText("Le chauffeur est arrivé à l'adresse de retour");
                listBinding.tvBookingStatus.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.color_C1B050));
                listBinding.textViewStatus.setText("EN COURS");
                listBinding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing);
                listBinding.view3.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C1B050));
                listBinding.shadowView2.setVisibility(View.GONE);

                setVehicleMarker();
                break;
        }
    }

    /**
     * Builds a confirmation dialog whose text depends on the status and on whether pickup photos
     * exist. Every confirm button calls manageBookingStatus.
     */
    private void showCancelBookingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        String status = bookingDetail.getBookingStatus();

        switch (status) {
            // At pickup step 1 the fee depends on photos: with start-one photos the full-price
            // text is shown, without them the fixed cancellation fee from the settings.
            // manageBookingStatus applies the same test to set cancel_charge_apply.
            case "ArrivedStartPoint1":
                if (bookingDetail.getStartOneImages() != null && !bookingDetail.getStartOneImages().isEmpty()) {
                    builder.setTitle("Annuler la mission");
                    builder.setMessage("Êtes-vous certains de vouloir annuler la mission en cours ? " +
                            "Le montant total de la course vous sera facturé.");
                    builder.setPositiveButton(R.string.text_cancel_the_mission_red, (dialog, which) -> {
                        dialog.dismiss();
                        manageBookingStatus();
                    });
                } else {
                    // The fee is cast to int for display, so 25.9 becomes 25 in the message.
                    float cancelCharge = SessionManager.getSettingData(context).getCancelCharge();
                    builder.setTitle("Annuler la mission");
                    builder.setMessage("Êtes-vous certains de vouloir annuler la mission en cours ? " +
                            "Des frais d’annulation d’un montant de #CANCEL_CHARGE#€ht vous seront facturés."
                                    .replace("#CANCEL_CHARGE#", String.valueOf((int) cancelCharge)));
                    builder.setPositiveButton(R.string.text_cancel_the_mission_red, (dialog, which) -> {
                        dialog.dismiss();
                        manageBookingStatus();
                    });
                }
                break;
            // The request is still open to transporters, so cancelling withdraws it before anyone
            // accepts.
            case "Available":
                builder.setTitle("Annuler la demande");
                builder.setMessage("Êtes-vous certains de vouloir annuler votre demande de mission ? " +
                        "Les transporteurs ne pourront plus l’accepter.");
                builder.setPositiveButton(R.string.text_cancel_the_request_red, (dialog, which) -> {
                    dialog.dismiss();
                    manageBookingStatus();
                });
                break;

            // Before the driver reaches the pickup, the text states that cancelling is free.
            case "Assigned":
            case "Started":
                builder.setTitle("Annuler la mission");
                builder.setMessage("Êtes-vous certains de vouloir annuler la mission en cours ? " +
                        "L’annulation est gratuite avant l’arrivée du chauffeur sur le lieu de prise en charge de la marchandise.");
                builder.setPositiveButton(R.string.text_cancel_the_mission_red, (dialog, which) -> {
                    dialog.dismiss();
                    manageBookingStatus();
                });
                break;

            // Any later status, and any status not listed above, gets the full-price text.
            default:
                builder.setTitle("Annuler la mission");
                builder.setMessage("Êtes-vous certains de vouloir annuler la mission en cours ? " +
                        "Le montant total de la course vous sera facturé.");
                builder.setPositiveButton(R.string.text_cancel_the_mission_red, (dialog, which) -> {
                    dialog.dismiss();
                    manageBookingStatus();
                });
                break;
        }

        // Not cancelable, so a back press or an outside tap does not close it; only its two
        // buttons do.
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.text_cancel_blue, (dialog, which) -> {
            dialog.dismiss();
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Sends a Canceled status request along with the current status. cancel_charge_apply is 1 only
     * for ArrivedStartPoint1 with no start-one photos, the same case in which the dialog quoted
     * the fee; every other case sends 0. Without a saved token nothing is sent and nothing is
     * shown, and offline shows the network alert.
     */
    private void manageBookingStatus() {
        if (NetworkAlertUtility.isInternetConnected(context)) {
            ResponseSocialLogin responseSocialLogin = SessionManager.getAuthorizationToken(context);
            if (responseSocialLogin != null) {
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                params.put("booking_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(bookingId)));
                params.put("booking_status", RequestBody.create(MediaType.parse("multipart/form-data"), "Canceled"));
                params.put("current_status", RequestBody.create(MediaType.parse("multipart/form-data"), bookingDetail.getBookingStatus()));

                if ("ArrivedStartPoint1".equals(bookingDetail.getBookingStatus())) {
                    if (bookingDetail.getStartOneImages() != null && !bookingDetail.getStartOneImages().isEmpty()) {
                        params.put("cancel_charge_apply", RequestBody.create(MediaType.parse("multipart/form-data"), "0"));
                    } else {
                        params.put("cancel_charge_apply", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
                    }
                } else {
                    params.put("cancel_charge_apply", RequestBody.create(MediaType.parse("multipart/form-data"), "0"));
                }

                HashMap<String, String> header = new HashMap<>();
                // The header value is the token type and the access token joined by one space;
                // every request in this class builds it the same way.
                header.put("Authorization", responseSocialLogin.getTokenType() + " " + responseSocialLogin.getAccessToken());
                presenter.manageBookingStatus(context, params, header);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    /**
     * Requests a server-side call to the driver. It sends the driver's id and a receiver_phone
     * made of the country code and mobile joined with no separator.
     */
    private void callDriver() {
        if (NetworkAlertUtility.isInternetConnected(context)) {
            ResponseSocialLogin responseSocialLogin = SessionManager.getAuthorizationToken(context);
            if (responseSocialLogin != null) {
                HashMap<String, RequestBody> params = new HashMap<>();
                // This method uses the OkHttp create overload that takes the content first and the
                // type second; the bodies match the type-first form used elsewhere.
                params.put("lc", RequestBody.create(AppLanguageSetting.getDefaultLanguageCode(), MediaType.parse("multipart/form-data")));
                params.put("booking_id", RequestBody.create(String.valueOf(bookingId), MediaType.parse("multipart/form-data")));
                params.put("driver_id", RequestBody.create(String.valueOf(bookingDetail.getDriverDetails().getId()), MediaType.parse("multipart/form-data")));
                params.put("receiver_phone", RequestBody.create(bookingDetail.getDriverDetails().getCountryCode().concat(bookingDetail.getDriverDetails().getMobile()), MediaType.parse("multipart/form-data")));

                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", responseSocialLogin.getTokenType() + " " + responseSocialLogin.getAccessToken());
                // The gate closes and the 30-second timer starts before the request, so a second
                // tap during that time is blocked even if the request fails.
                canCall = false;
                countDownTimer.start();
                presenter.makeCall(context, params, header);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    /**
     * Requests handling for the booking with manutention 2 and a total raised by 10: a total of
     * 150.0 is sent as 160.0 through String.valueOf.
     */
    private void handlingRequest() {
        if (NetworkAlertUtility.isInternetConnected(context)) {
            ResponseSocialLogin responseSocialLogin = SessionManager.getAuthorizationToken(context);
            if (responseSocialLogin != null) {
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                params.put("booking_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(bookingId)));
                params.put("manutention", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(2)));
                float totalCost = bookingDetail.getTotalCost() + 10;
                params.put("total_cost", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(totalCost)));

                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", responseSocialLogin.getTokenType() + " " + responseSocialLogin.getAccessToken());
                presenter.handlingRequest(context, params, header);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    /**
     * Sets up the history panel. With no history entries the entry row is hidden. Otherwise the
     * panel starts collapsed, the row expands it and ivBack1 collapses it; the adapter gets the
     * pickup and destination counts, and its item callback does nothing.
     */
    private void setupHistoryBottomSheet(ArrayList<ModelBookingHistory> arrayList) {

        if (arrayList == null || arrayList.isEmpty()) {
            listBinding.llHistoryStatus.setVisibility(View.GONE);
        } else {
            listBinding.llHistoryStatus.setVisibility(View.VISIBLE);

            bottomSheetBehavior = BottomSheetBehavior.from(listBinding.historyBottomSheet);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            listBinding.ivBack1.setOnClickListener(v -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED));

            listBinding.rvHistoryStatus.setAdapter(new HistoryStatusListAdapter(context, arrayList, totalSources, totalDestinations, position -> {
            }));

            listBinding.llHistoryStatus.setOnClickListener(v -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED));
        }
    }

    /**
     * Sets up the report panel, collapsed, on each fetch. The cancel option is hidden for
     * Validated, Refused and Canceled. The other options collapse the panel before leaving for the
     * help centre, opened on tab 2 of AssistanceActivity, or for the chat screen.
     */
    private void setupReportBottomSheet() {
        reportBottomSheetBehavior = BottomSheetBehavior.from(listBinding.reportBottomSheet);
        reportBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        if (bookingDetail.getBookingStatus().equals("Validated") || bookingDetail.getBookingStatus().equals("Refused") || bookingDetail.getBookingStatus().equals("Canceled")) {
            listBinding.tvCancelTheMission.setVisibility(View.GONE);
        } else {
            listBinding.tvCancelTheMission.setVisibility(View.VISIBLE);
        }

        listBinding.tvOpenHelpCenter.setOnClickListener(v -> {
            reportBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            Intent intent = new Intent(context, AssistanceActivity.class);
            intent.putExtra("selected_tab", 2);
            context.startActivity(intent);
        });

        listBinding.tvContactUsByChat.setOnClickListener(v -> {
            reportBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            context.startActivity(new Intent(context, ChatActivity.class));
        });

        listBinding.tvCancelTheMission.setOnClickListener(v -> {
            // Collapses first so the panel is closed when the cancel confirmation appears.
            reportBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            showCancelBookingDialog();
        });

        // The report row inside the sheet opens the same panel as the popup menu's report item.
        listBinding.textViewReportProblem.setOnClickListener(v -> reportBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED));
    }

    private void reportDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogTheme).create();
        alertDialog.setTitle(context.getString(R.string.report_a_problem));
        alertDialog.setMessage(context.getString(R.string.text_booking_report_message));
        alertDialog.setCancelable(false);
        LayoutInflater inflater = context.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.layout_edittext, null);
        EditText editText = (EditText) dialogLayout.findViewById(R.id.edt_comment);
        editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        alertDialog.setView(dialogLayout);

        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.send), (dialog, i) -> {
            message = editText.getText().toString().trim();
            if (!message.isEmpty()) {
                Utils.hideSofthKeyboaard(context, editText);
                dialog.dismiss();
                sendMail();
            }
        });

        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel), (dialog, i) -> {
            Utils.hideSofthKeyboaard(context, editText);
            dialog.dismiss();
        });

        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInputFromWindow(listBinding.constraintLayout01.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);

        alertDialog.show();

        Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
        layoutParams.weight = 10;
        positiveButton.setLayoutParams(layoutParams);
        negativeButton.setLayoutParams(layoutParams);
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled((String.valueOf(charSequence).length() > 0));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void sendMail() {
        if (NetworkAlertUtility.isInternetConnected(context)) {
            ResponseSocialLogin responseSocialLogin = SessionManager.getAuthorizationToken(context);
            if (responseSocialLogin != null) {
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                params.put("message", RequestBody.create(MediaType.parse("multipart/form-data"), message));
                params.put("mail_for", RequestBody.create(MediaType.parse("multipart/form-data"), "booking_issue"));
                params.put("booking_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(bookingId)));

                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", responseSocialLogin.getTokenType() + " " + responseSocialLogin.getAccessToken());
                presenter.sendMail(context, params, header);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    /**
     * Fetches the booking; the result arrives in onBookingDetailSuccess. It is called from the
     * constructor, the bookings_live listener, several success callbacks and the contact picker,
     * so while offline each of those shows the network alert again.
     */
    public void getBookingDetails() {
        if (NetworkAlertUtility.isInternetConnected(context)) {
            ResponseSocialLogin responseSocialLogin = SessionManager.getAuthorizationToken(context);
            if (responseSocialLogin != null) {
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                params.put("booking_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(bookingId)));

                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", responseSocialLogin.getTokenType() + " " + responseSocialLogin.getAccessToken());
                presenter.getBookingDetails(context, params, header);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    /**
     * Sends the rating from the public rating and ratingMessage fields. The float score is sent as
     * text, so 4.0 becomes "4.0".
     */
    public void addRating() {
        if (NetworkAlertUtility.isInternetConnected(context)) {
            ResponseSocialLogin responseSocialLogin = SessionManager.getAuthorizationToken(context);
            if (responseSocialLogin != null) {
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                params.put("booking_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(bookingId)));
                params.put("description", RequestBody.create(MediaType.parse("multipart/form-data"), ratingMessage));
                params.put("epi_val", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                params.put("rating", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(rating)));

                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", responseSocialLogin.getTokenType() + " " + responseSocialLogin.getAccessToken());
                presenter.addRating(context, params, header);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    /**
     * Fills every section of the sheet from bookingDetail, then re-subscribes to the vehicle's
     * live position. It runs after each successful fetch and rebuilds lists, adapters, the
     * voice-note player and the panels from scratch, so repeated calls replace earlier state.
     */
    private void setUpUi() {
        listBinding.tvBookingNumber.setText("#".concat(bookingDetail.getBookingNumber()));

        // Horizontal image strip. A tap opens ImageActivity with the URL and the name after its
        // last slash, so ".../uploads/box.jpg" gives "box.jpg". A URL with no slash is used whole,
        // since lastIndexOf returns -1 and the substring starts at 0.
        if (bookingDetail.getBookingImages() != null && !bookingDetail.getBookingImages().isEmpty()) {
            listBinding.rvBookingImages.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            listBinding.rvBookingImages.setLayoutManager(layoutManager);
            BookingImagesAdapter adapter = new BookingImagesAdapter(context, bookingDetail.getBookingImages(), new BookingImagesAdapter.OnItemClick() {
                @Override
                public void onItemClick(int position) {
                    Intent intent = new Intent(context, ImageActivity.class);
                    intent.putExtra("image", bookingDetail.getBookingImages().get(position).getImage());
                    intent.putExtra("image_name", bookingDetail.getBookingImages().get(position).getImage().substring(bookingDetail.getBookingImages().get(position).getImage().lastIndexOf("/") + 1));
                    context.startActivity(intent);
                }
            });
            listBinding.rvBookingImages.setAdapter(adapter);
        } else {
            listBinding.rvBookingImages.setVisibility(View.GONE);
        }

        // With addresses, the route is drawn leg by leg from the stored direction data. Otherwise
        // one route is requested between the booking's from and destination coordinates.
        if (!bookingDetail.getBookingAddressList().isEmpty()) {
            drawPath(bookingDetail.getBookingAddressList());
        } else {
            drawPath(new LatLng(bookingDetail.getFromLatitude(), bookingDetail.getFromLongitude()), new LatLng(bookingDetail.getDestinationLatitude(), bookingDetail.getDestinationLongitude()));
        }

        // An EXCHANGE booking always shows the exchange badge. Other bookings show a badge only
        // for the ride types Recovery, Delivery and Transfer, and hide it for any other or null
        // ride type.
        if (bookingDetail.getBookingType().equals("EXCHANGE")) {
            listBinding.llExchange.setVisibility(View.VISIBLE);
            listBinding.ivExchange.setImageResource(R.drawable.ic_exchange);
            listBinding.ivExchange.setImageTintList(ColorStateList.valueOf(context.getColor(R.color.color_5CAB72)));
            listBinding.tvExchange.setText(" Échange");
            listBinding.tvExchange.setTextColor(context.getColor(R.color.color_5CAB72));
        } else {
            if (bookingDetail.getRideType() != null) {
                switch (bookingDetail.getRideType()) {
                    case "Recovery":
                        listBinding.llExchange.setVisibility(View.VISIBLE);
                        listBinding.ivExchange.setImageResource(R.drawable.ic_box_ride_type);
                        listBinding.ivExchange.setImageTintList(ColorStateList.valueOf(context.getColor(R.color.color_000000)));
                        listBinding.tvExchange.setText(" Récupération");
                        listBinding.tvExchange.setTextColor(context.getColor(R.color.color_000000));
                        break;
                    case "Delivery":
                        listBinding.llExchange.setVisibility(View.VISIBLE);
                        listBinding.ivExchange.setImageResource(R.drawable.ic_box_ride_type);
                        listBinding.ivExchange.setImageTintList(ColorStateList.valueOf(context.getColor(R.color.color_000000)));
                        listBinding.tvExchange.setText(" Livraison");
                        listBinding.tvExchange.setTextColor(context.getColor(R.color.color_000000));
                        break;
                    case "Transfer":
                        listBinding.llExchange.setVisibility(View.VISIBLE);
                        listBinding.ivExchange.setImageResource(R.drawable.ic_box_ride_type);
                        listBinding.ivExchange.setImageTintList(ColorStateList.valueOf(context.getColor(R.color.color_000000)));
                        listBinding.tvExchange.setText(" Transfert");
                        listBinding.tvExchange.setTextColor(context.getColor(R.color.color_000000));
                        break;
                    default:
                        listBinding.llExchange.setVisibility(View.GONE);
                        break;
                }
            } else {
                listBinding.llExchange.setVisibility(View.GONE);
            }
        }


        // Start photos: each non-empty group is added under a fixed label, in pickup order. The
        // row and its separator stay hidden when no group has photos.
        startImageTypes.clear();

        if (bookingDetail.getStartOneImages() != null && !bookingDetail.getStartOneImages().isEmpty()) {
            ModelImageType modelImageType = new ModelImageType("DÉPART", bookingDetail.getStartOneImages());
            startImageTypes.add(modelImageType);
        }

        if (bookingDetail.getStartTwoImages() != null && !bookingDetail.getStartTwoImages().isEmpty()) {
            ModelImageType modelImageType = new ModelImageType("ÉTAPE 2", bookingDetail.getStartTwoImages());
            startImageTypes.add(modelImageType);
        }

        if (bookingDetail.getStartThreeImages() != null && !bookingDetail.getStartThreeImages().isEmpty()) {
            ModelImageType modelImageType = new ModelImageType("ÉTAPE 3", bookingDetail.getStartThreeImages());
            startImageTypes.add(modelImageType);
        }

        if (!startImageTypes.isEmpty()) {
            listBinding.llHistoryPhotos.setVisibility(View.VISIBLE);
            listBinding.view14.setVisibility(View.VISIBLE);
        } else {
            listBinding.llHistoryPhotos.setVisibility(View.GONE);
            listBinding.view14.setVisibility(View.GONE);
        }

        // End photos follow the same rule in destination order, followed by the plain destination
        // images and then the return images.
        endImageTypes.clear();

        if (bookingDetail.getDestinationOneImages() != null && !bookingDetail.getDestinationOneImages().isEmpty()) {
            ModelImageType modelImageType = new ModelImageType("DESTINATION", bookingDetail.getDestinationOneImages());
            endImageTypes.add(modelImageType);
        }

        if (bookingDetail.getDestinationTwoImages() != null && !bookingDetail.getDestinationTwoImages().isEmpty()) {
            ModelImageType modelImageType = new ModelImageType("2E DESTINATION", bookingDetail.getDestinationTwoImages());
            endImageTypes.add(modelImageType);
        }

        if (bookingDetail.getDestinationThreeImages() != null && !bookingDetail.getDestinationThreeImages().isEmpty()) {
            ModelImageType modelImageType = new ModelImageType("3E DESTINATION", bookingDetail.getDestinationThreeImages());
            endImageTypes.add(modelImageType);
        }

        if (bookingDetail.getDestinationFourImages() != null && !bookingDetail.getDestinationFourImages().isEmpty()) {
            ModelImageType modelImageType = new ModelImageType("4E DESTINATION", bookingDetail.getDestinationFourImages());
            endImageTypes.add(modelImageType);
        }

        if (bookingDetail.getDestinationFiveImages() != null && !bookingDetail.getDestinationFiveImages().isEmpty()) {
            ModelImageType modelImageType = new ModelImageType("5E DESTINATION", bookingDetail.getDestinationFiveImages());
            endImageTypes.add(modelImageType);
        }

        if (bookingDetail.getDestinationImages() != null && !bookingDetail.getDestinationImages().isEmpty()) {
            ModelImageType modelImageType = new ModelImageType("6E DESTINATION", bookingDetail.getDestinationImages());
            endImageTypes.add(modelImageType);
        }

        if (bookingDetail.getReturnImages() != null && !bookingDetail.getReturnImages().isEmpty()) {
            ModelImageType modelImageType = new ModelImageType("RETOUR APRÈS ÉCHANGE", bookingDetail.getReturnImages());
            endImageTypes.add(modelImageType);
        }

        if (!endImageTypes.isEmpty()) {
            listBinding.llEndImages.setVisibility(View.VISIBLE);
            listBinding.view15.setVisibility(View.VISIBLE);
        } else {
            listBinding.llEndImages.setVisibility(View.GONE);
            listBinding.view15.setVisibility(View.GONE);
        }

        // Temperature photos are single image URLs, so each one is wrapped in a one-element list
        // to fit ModelImageType. Empty or null URLs are skipped.
        tempImageTypes.clear();

        if (bookingDetail.getTemperatureSourceImageOne() != null && !bookingDetail.getTemperatureSourceImageOne().isEmpty()) {
            ModelImage modelImage = new ModelImage();
            modelImage.setImage(bookingDetail.getTemperatureSourceImageOne());
            ArrayList<ModelImage> imageList = new ArrayList<>();
            imageList.add(modelImage);

            ModelImageType modelImageType = new ModelImageType("DÉPART", imageList);
            tempImageTypes.add(modelImageType);
        }

        if (bookingDetail.getTemperatureSourceImageTwo() != null && !bookingDetail.getTemperatureSourceImageTwo().isEmpty()) {
            ModelImage modelImage = new ModelImage();
            modelImage.setImage(bookingDetail.getTemperatureSourceImageTwo());
            ArrayList<ModelImage> imageList = new ArrayList<>();
            imageList.add(modelImage);

            ModelImageType modelImageType = new ModelImageType("ÉTAPE 2", imageList);
            tempImageTypes.add(modelImageType);
        }

        if (bookingDetail.getTemperatureSourceImageThree() != null && !bookingDetail.getTemperatureSourceImageThree().isEmpty()) {
            ModelImage modelImage = new ModelImage();
            modelImage.setImage(bookingDetail.getTemperatureSourceImageThree());
            ArrayList<ModelImage> imageList = new ArrayList<>();
            imageList.add(modelImage);

            ModelImageType modelImageType = new ModelImageType("ÉTAPE 3", imageList);
            tempImageTypes.add(modelImageType);
        }

        if (bookingDetail.getTemperatureSourceImageFour() != null && !bookingDetail.getTemperatureSourceImageFour().isEmpty()) {
            ModelImage modelImage = new ModelImage();
            modelImage.setImage(bookingDetail.getTemperatureSourceImageFour());
            ArrayList<ModelImage> imageList = new ArrayList<>();
            imageList.add(modelImage);

            ModelImageType modelImageType = new ModelImageType("ÉTAPE 4", imageList);
            tempImageTypes.add(modelImageType);
        }

        if (bookingDetail.getTemperatureSourceImageFive() != null && !bookingDetail.getTemperatureSourceImageFive().isEmpty()) {
            ModelImage modelImage = new ModelImage();
            modelImage.setImage(bookingDetail.getTemperatureSourceImageFive());
            ArrayList<ModelImage> imageList = new ArrayList<>();
            imageList.add(modelImage);

            ModelImageType modelImageType = new ModelImageType("ÉTAPE 5", imageList);
            tempImageTypes.add(modelImageType);
        }

        if (bookingDetail.getTemperatureDestinationImageOne() != null && !bookingDetail.getTemperatureDestinationImageOne().isEmpty()) {
            ModelImage modelImage = new ModelImage();
            modelImage.setImage(bookingDetail.getTemperatureDestinationImageOne());
            ArrayList<ModelImage> imageList = new ArrayList<>();
            imageList.add(modelImage);

            ModelImageType modelImageType = new ModelImageType("DESTINATION", imageList);
            tempImageTypes.add(modelImageType);
        }

        if (bookingDetail.getTemperatureDestinationImageTwo() != null && !bookingDetail.getTemperatureDestinationImageTwo().isEmpty()) {
            ModelImage modelImage = new ModelImage();
            modelImage.setImage(bookingDetail.getTemperatureDestinationImageTwo());
            ArrayList<ModelImage> imageList = new ArrayList<>();
            imageList.add(modelImage);

            ModelImageType modelImageType = new ModelImageType("2E DESTINATION", imageList);
            tempImageTypes.add(modelImageType);
        }

        if (bookingDetail.getTemperatureDestinationImageThree() != null && !bookingDetail.getTemperatureDestinationImageThree().isEmpty()) {
            ModelImage modelImage = new ModelImage();
            modelImage.setImage(bookingDetail.getTemperatureDestinationImageThree());
            ArrayList<ModelImage> imageList = new ArrayList<>();
            imageList.add(modelImage);

            ModelImageType modelImageType = new ModelImageType("3E DESTINATION", imageList);
            tempImageTypes.add(modelImageType);
        }

        if (bookingDetail.getTemperatureDestinationImageFour() != null && !bookingDetail.getTemperatureDestinationImageFour().isEmpty()) {
            ModelImage modelImage = new ModelImage();
            modelImage.setImage(bookingDetail.getTemperatureDestinationImageFour());
            ArrayList<ModelImage> imageList = new ArrayList<>();
            imageList.add(modelImage);

            ModelImageType modelImageType = new ModelImageType("4E DESTINATION", imageList);
            tempImageTypes.add(modelImageType);
        }

        if (bookingDetail.getTemperatureDestinationImageFive() != null && !bookingDetail.getTemperatureDestinationImageFive().isEmpty()) {
            ModelImage modelImage = new ModelImage();
            modelImage.setImage(bookingDetail.getTemperatureDestinationImageFive());
            ArrayList<ModelImage> imageList = new ArrayList<>();
            imageList.add(modelImage);

            ModelImageType modelImageType = new ModelImageType("5E DESTINATION", imageList);
            tempImageTypes.add(modelImageType);
        }

        if (bookingDetail.getTemperatureExchangeImage() != null && !bookingDetail.getTemperatureExchangeImage().isEmpty()) {
            ModelImage modelImage = new ModelImage();
            modelImage.setImage(bookingDetail.getTemperatureExchangeImage());
            ArrayList<ModelImage> imageList = new ArrayList<>();
            imageList.add(modelImage);

            ModelImageType modelImageType = new ModelImageType("RETOUR APRÈS ÉCHANGE", imageList);
            tempImageTypes.add(modelImageType);
        }

        if (!tempImageTypes.isEmpty()) {
            listBinding.llTempImages.setVisibility(View.VISIBLE);
            listBinding.view16.setVisibility(View.VISIBLE);
        } else {
            listBinding.llTempImages.setVisibility(View.GONE);
            listBinding.view16.setVisibility(View.GONE);
        }

        ImageLoadInView.setVehicleImageUrl(listBinding.ivVehicleInfo, bookingDetail.getSelectedVehicle().getImageThumbPic());

        // Builds the vehicle line from the type title, the plate in brackets and the driver name.
        // With title Van, plate AB1 and a driver F L, the steps give "Van (AB1", then "Van (AB1 -
        // F L", and the trim and closing bracket give "Van (AB1 - F L)". An empty title is
        // replaced by the plate.
        String titleVehicle = bookingDetail.getSelectedVehicle().getTitle();
        String vehicleNumber = bookingDetail.getVehicleDetails().getVehicleNumber();

        titleVehicle = (titleVehicle == null ? "" : titleVehicle);
        vehicleNumber = (vehicleNumber == null ? "" : vehicleNumber);

        if (titleVehicle.isEmpty()) {
            titleVehicle = vehicleNumber;
        } else if (!vehicleNumber.isEmpty()) {
            titleVehicle = titleVehicle.concat(" (").concat(vehicleNumber);
        }

        // A driver id of -1 is treated as no driver, so no name is appended.
        if (bookingDetail.getDriverDetails().getId() != -1) {
            titleVehicle = titleVehicle.concat(" - ").concat(bookingDetail.getDriverDetails().getFirstName());

            if (bookingDetail.getDriverDetails().getLastName() != null) {
                titleVehicle = titleVehicle.concat(" ").concat(bookingDetail.getDriverDetails().getLastName());
            }
        }

        titleVehicle = titleVehicle.trim().concat(")");
        listBinding.tvVehicleName.setText(titleVehicle);

        // The cold-chain row shows the allowed temperature range from the booking's minimum and
        // maximum.
        if (bookingDetail.isColdVehicle()) {
            listBinding.llColdVehicle.setVisibility(View.VISIBLE);
            listBinding.tvVehicleTemp.setText("Entre ".concat(String.valueOf(bookingDetail.getMinTemperature())).concat("° et ").concat(String.valueOf(bookingDetail.getMaxTemperature())).concat("°"));
        } else {
            listBinding.llColdVehicle.setVisibility(View.GONE);
        }

        // Both times are parsed as UTC and formatted again in the device zone to get local hours.
        // The start uses a 'T' separator and the arrival a space. A value that cannot be parsed
        // with its pattern throws, and the catch leaves the night-charge label and the start date
        // as they were.
        String sourceDateTime = bookingDetail.getStartDateTime();
        String destinationDateTime = bookingDetail.getEstimatedArrivalTime();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            Date date = sdf.parse(sourceDateTime);
            sdf.setTimeZone(TimeZone.getDefault());

            String localTime = sdf.format(date);
            localTime = localTime.split("T")[1];
            // Hour of the local start time: 18:30 UTC on a device two hours ahead formats as
            // 20:30, giving 20.
            int hour = Integer.parseInt(localTime.split(":")[0]);

            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

            Date date1 = sdf.parse(destinationDateTime);
            sdf.setTimeZone(TimeZone.getDefault());

            localTime = sdf.format(date1);
            localTime = localTime.split(" ")[1];
            int hour1 = Integer.parseInt(localTime.split(":")[0]);

            // Night charges apply if either local hour is 20 to 23 or 0 to 5.
            if (hour >= 20 || hour < 6 || hour1 >= 20 || hour1 < 6) {
                listBinding.tvNightCharges.setVisibility(View.VISIBLE);
            } else {
                listBinding.tvNightCharges.setVisibility(View.GONE);
            }

            // The displayed start uses the device locale and, since this formatter gets no zone,
            // the device zone. It shows the short weekday, day, short month and year, a dash, then
            // hours and minutes.
            sdf = new SimpleDateFormat("E dd MMM yyyy '-' HH:mm", Locale.getDefault());
            String formattedDateTime = sdf.format(date);
            listBinding.tvStartDateTime.setText(formattedDateTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Address list in adapter mode 3. Its edit callback opens a contact picker chosen by
        // address type: FromAddress for the sender, DestinationAddress for the recipient, and any
        // other type for the return contact.
        BookingAddressListAdapter addressListAdapter = new BookingAddressListAdapter(context, 3, bookingDetail.getBookingAddressList(), new BookingAddressListAdapter.OnItemClick() {
            @Override
            public void onEditClicked(String key, int position) {
                if (bookingDetail.getBookingAddressList().get(position).getAddressType().equals("FromAddress")) {
                    openSourceContact(position);
                } else if (bookingDetail.getBookingAddressList().get(position).getAddressType().equals("DestinationAddress")) {
                    openDestinationContact(position);
                } else {
                    openReturnContact(position);
                }
            }
        });
        listBinding.rvBookingAddress.setLayoutManager(new LinearLayoutManager(context));
        listBinding.rvBookingAddress.setItemAnimator(new DefaultItemAnimator());
        listBinding.rvBookingAddress.setAdapter(addressListAdapter);

        // Status styling runs here because its texts depend on totalSources and totalDestinations,
        // which onBookingDetailSuccess counted before calling setUpUi.
        updateStatus(bookingDetail.getBookingStatus());

        float tollCost = bookingDetail.getTollAmount();
        float totalCost = bookingDetail.getClientAmount();
        float transportCost = bookingDetail.getTotalCost();
        float operatingCost = bookingDetail.getOperatingCost();
        boolean includedHandling = bookingDetail.getHandlingType().equals(HandlingType.AGREED);
        boolean cancellationCharges = bookingDetail.isCancelChargeApply();
        float cancellationCost = bookingDetail.getCancelCharge();
        // The cancellation row shows only for Canceled bookings. Its amount is charged only when
        // the charge flag is set and there are no start-one photos: flag true, no photos and a
        // charge of 30 give 30.00, while photos present give 0.00 whatever the flag.
        if (bookingDetail.getBookingStatus().equals("Canceled")) {
            listBinding.llCancellationCost.setVisibility(View.VISIBLE);

            if (!cancellationCharges && bookingDetail.getStartOneImages().isEmpty()) {
                cancellationCost = 0;
            } else if (cancellationCharges && bookingDetail.getStartOneImages().isEmpty()) {
                cancellationCost = bookingDetail.getCancelCharge();
            } else {
                cancellationCost = 0;
            }
        } else {
            listBinding.llCancellationCost.setVisibility(View.GONE);
        }

        // The transporter amount is what tvAmountPaid displays.
        float ratePerKM = bookingDetail.getTransporterAmount();

        // Amounts use two decimals in the device locale, so 12.5 shows as 12,50€ ht under a French
        // locale and 12.50€ ht under an English one.
        listBinding.tvTotalCost.setText(String.format(Locale.getDefault(), "%.2f", totalCost).concat("€ ht"));
        listBinding.tvTransportCost.setText(String.format(Locale.getDefault(), "%.2f", transportCost).concat("€ ht"));
        listBinding.tvOperatingCost.setText(String.format(Locale.getDefault(), "%.2f", operatingCost).concat("€ ht"));

        // The handling cost row appears only when the handling data carries a title; its price and
        // title fill both handling labels.
        if (bookingDetail.getManutentionData().getTitle() != null) {
            listBinding.llHandlingCost.setVisibility(View.VISIBLE);
            listBinding.tvHandlingCost.setText(String.format(Locale.getDefault(), "%.2f", bookingDetail.getManutentionData().getPrice()).concat("€ ht"));
            listBinding.tvManutenation.setText(bookingDetail.getManutentionData().getTitle());
            listBinding.tvManutenationTitle.setText(bookingDetail.getManutentionData().getTitle());
        } else {
            listBinding.llHandlingCost.setVisibility(View.GONE);
        }

        // The double-crew rows appear for any non-zero amount.
        if (bookingDetail.getDoubleCrewAmount() != 0) {
            listBinding.llDouble.setVisibility(View.VISIBLE);
            listBinding.llDoubleLay.setVisibility(View.VISIBLE);
            listBinding.ivTex2.setVisibility(View.VISIBLE);
            listBinding.tvDoubleCost.setText(String.format(Locale.getDefault(), "%.2f", bookingDetail.getDoubleCrewAmount()).concat("€ ht"));
        } else {
            listBinding.llDouble.setVisibility(View.GONE);
            listBinding.llDoubleLay.setVisibility(View.GONE);
            listBinding.ivTex2.setVisibility(View.GONE);
        }

        listBinding.tvTollCost.setText(String.format(Locale.getDefault(), "%.2f", tollCost).concat("€ ht"));
        listBinding.tvCancellationCost.setText(String.format(Locale.getDefault(), "%.2f", cancellationCost).concat("€ ht"));
        listBinding.tvAmountPaid.setText(String.format(Locale.getDefault(), "%.2f", ratePerKM).concat("€ ht"));

        // The toll row hides only for exactly 0; its text was already set above.
        if (tollCost == 0) {
            listBinding.llTollCost.setVisibility(View.GONE);
        } else {
            listBinding.llTollCost.setVisibility(View.VISIBLE);
        }

        String referenceText = context.getString(R.string.text_mission_reference).concat(" : #");
        referenceText = referenceText.concat(bookingDetail.getBookingNumber());
        listBinding.tvReferenceText.setText(referenceText);

        // The driver block needs driver details with an id other than -1.
        if (bookingDetail.getDriverDetails() == null || bookingDetail.getDriverDetails().getId() == -1) {
            listBinding.tvDriverText.setVisibility(View.GONE);
            listBinding.llDriver.setVisibility(View.GONE);
        } else {
            listBinding.tvDriverText.setVisibility(View.VISIBLE);
            listBinding.llDriver.setVisibility(View.VISIBLE);
            ImageLoadInView.setProfileSrcUrl(listBinding.ivDriver, bookingDetail.getDriverDetails().getProfilePic());

            String driverLastName = bookingDetail.getDriverDetails().getLastName();
            // First and last names are trimmed and joined by one space; a null last name leaves
            // the first name alone.
            String driverName = bookingDetail.getDriverDetails().getFirstName().trim().concat(driverLastName != null ? " ".concat(driverLastName.trim()) : "");
            listBinding.tvDriverName.setText(driverName);
            listBinding.tvVehicleInfo.setText(bookingDetail.getVehicleDetails().getVehicleNumber());

            if (bookingDetail.getSelectedVehicle().isGreen()) {
                listBinding.llGreenVehicle.setVisibility(View.VISIBLE);
            } else {
                listBinding.llGreenVehicle.setVisibility(View.GONE);
            }

            String bookingStatus = bookingDetail.getBookingStatus();
            // The call icon is hidden for Assigned and the three final statuses, and shown for
            // every other status, such as Started and the stop and travel steps.
            if (bookingStatus.equals("Assigned") || bookingStatus.equals("Validated") || bookingStatus.equals("Refused") || bookingStatus.equals("Canceled")) {
                listBinding.ivCallDriver.setVisibility(View.GONE);
            } else {
                listBinding.ivCallDriver.setVisibility(View.VISIBLE);
            }
        }

        // A missing or empty description shows n/c; the contract number below follows the same
        // rule.
        if (bookingDetail.getDescription() == null || bookingDetail.getDescription().isEmpty()) {
            listBinding.tvBookingDescription.setText("n/c");
        } else {
            listBinding.tvBookingDescription.setText(bookingDetail.getDescription());
        }

        if (bookingDetail.getContractNumber() == null || bookingDetail.getContractNumber().isEmpty()) {
            listBinding.tvContractNumber.setText("n/c");
        } else {
            listBinding.tvContractNumber.setText(bookingDetail.getContractNumber());
        }

        // A voice note gets a fresh player on each fetch: the old one is released, both flags are
        // reset and prepareAsync loads the URL in the background. If the user tapped play before
        // loading finished, the prepared listener starts playback then. An IOException from
        // setDataSource leaves the player unprepared, so play only toggles the button and spinner.
        if (bookingDetail.getSoundFile() != null && !bookingDetail.getSoundFile().isEmpty()) {
            listBinding.rlPlayStop.setVisibility(View.VISIBLE);
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }

            mediaPlayer = new MediaPlayer();
            isMediaPlayerPrepared = false;
            isCompletionListenerSet = false;
            try {
                mediaPlayer.setDataSource(bookingDetail.getSoundFile());
                mediaPlayer.setOnPreparedListener(mp -> {
                    isMediaPlayerPrepared = true;
                    if (isAudioPlaying) {
                        mediaPlayer.start();

                        if (!isCompletionListenerSet) {
                            isCompletionListenerSet = true;
                            mediaPlayer.setOnCompletionListener(mp1 -> {
                                listBinding.progressView.clearAnimation();
                                listBinding.progressView.setVisibility(View.GONE);
                                listBinding.ivPlayStop.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_play_arrow_24));
                                isAudioPlaying = false;
                            });
                        }
                    }
                });
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            listBinding.rlPlayStop.setVisibility(View.GONE);
        }

        // Handling chip for the client's handling choice. Each state gets its own label, colour
        // and background.
        switch (bookingDetail.getHandlingType()) {
            case AGREED:
                listBinding.tvHandlingStatus.setText("INCLUSE");
                listBinding.tvHandlingStatus.setTextColor(ContextCompat.getColor(context, R.color.color_7ED321));
                listBinding.tvHandlingStatus.setBackgroundResource(R.drawable.bg_handling_status_agreed);
                break;

            case REQUESTED:
                listBinding.tvHandlingStatus.setText("DEMANDÉE");
                listBinding.tvHandlingStatus.setTextColor(ContextCompat.getColor(context, R.color.color_F5A623));
                listBinding.tvHandlingStatus.setBackgroundResource(R.drawable.bg_handling_status_requested);
                break;

            case DISAGREED:
                listBinding.tvHandlingStatus.setText("NON PRÉVUE");
                listBinding.tvHandlingStatus.setTextColor(ContextCompat.getColor(context, R.color.color_D0021B));
                listBinding.tvHandlingStatus.setBackgroundResource(R.drawable.bg_handling_status_disagreed);
                break;
        }

        // The driver's handling status also sets the billing rows and the policy text, built as a
        // bold lead followed by normal text through Html.fromHtml. DISAGREED hides the billing
        // rows and the policy block, so its refusal text is set but stays out of view until a
        // later status shows that block.
        switch (bookingDetail.getDriverManutention()) {
            case AGREED:
                listBinding.tvBillingStatus.setText("INCLUSE");
                listBinding.tvBillingStatus.setTextColor(ContextCompat.getColor(context, R.color.color_7ED321));
                listBinding.tvBillingStatus.setBackgroundResource(R.drawable.bg_handling_status_agreed);

                String textAccept = "<b>";
                textAccept = textAccept.concat(context.getString(R.string.award_wetting_time_bold_accept));
                textAccept = textAccept.concat("</b>");
                textAccept = textAccept.concat(" ");
                textAccept = textAccept.concat(context.getString(R.string.award_wetting_time_normal_accept));
                listBinding.tvBillingPolicyText.setText(Html.fromHtml(textAccept));
                listBinding.llBilling.setVisibility(View.VISIBLE);
                listBinding.ivTex1.setVisibility(View.VISIBLE);
                listBinding.llBillingPolicy.setVisibility(View.VISIBLE);
                break;

            case DISAGREED:
                listBinding.tvBillingStatus.setText("NON PRÉVUE");
                listBinding.tvBillingStatus.setTextColor(ContextCompat.getColor(context, R.color.color_D0021B));
                listBinding.tvBillingStatus.setBackgroundResource(R.drawable.bg_handling_status_disagreed);
                listBinding.llBilling.setVisibility(View.GONE);
                listBinding.ivTex1.setVisibility(View.GONE);
                listBinding.llBillingPolicy.setVisibility(View.GONE);

                String textRefuse = "<b>";
                textRefuse = textRefuse.concat(context.getString(R.string.driver_refuse_bold));
                textRefuse = textRefuse.concat("</b>");
                textRefuse = textRefuse.concat(" ");
                textRefuse = textRefuse.concat(context.getString(R.string.driver_refuse_normal));
                listBinding.tvBillingPolicyText.setText(Html.fromHtml(textRefuse));
                break;

            case REQUESTED:
                listBinding.tvBillingStatus.setText("DEMANDÉE");
                listBinding.tvBillingStatus.setTextColor(ContextCompat.getColor(context, R.color.color_F5A623));
                listBinding.tvBillingStatus.setBackgroundResource(R.drawable.bg_handling_status_requested);
                listBinding.llBilling.setVisibility(View.VISIBLE);
                listBinding.ivTex1.setVisibility(View.VISIBLE);
                listBinding.llBillingPolicy.setVisibility(View.VISIBLE);

                String textWaiting = "<b>";
                textWaiting = textWaiting.concat(context.getString(R.string.driver_wetting_time_bold_request));
                textWaiting = textWaiting.concat("</b>");
                textWaiting = textWaiting.concat(" ");
                textWaiting = textWaiting.concat(context.getString(R.string.driver_wetting_time_normal_request));
                listBinding.tvBillingPolicyText.setText(Html.fromHtml(textWaiting));
                break;
        }

        // Counts PDFs and ride documents together and hides the row only when the total is 0; 2
        // PDFs and 1 ride document show 3.
        int documentCount = 0;

        if (bookingDetail.getPdfList() != null && !bookingDetail.getPdfList().isEmpty()) {
            listBinding.llRelatedDocuments.setVisibility(View.VISIBLE);
            documentCount = documentCount + bookingDetail.getPdfList().size();
        }

        if (bookingDetail.getRideDocuments() != null && !bookingDetail.getRideDocuments().isEmpty()) {
            listBinding.llRelatedDocuments.setVisibility(View.VISIBLE);
            documentCount = documentCount + bookingDetail.getRideDocuments().size();
        }

        if (documentCount == 0) {
            listBinding.llRelatedDocuments.setVisibility(View.GONE);
        }

        listBinding.tvDocumentCount.setText(String.valueOf(documentCount));

        // The history and report panels are rebuilt with the new booking.
        setupHistoryBottomSheet(bookingDetail.getBookingHistories());

        setupReportBottomSheet();

        // fromNotification is cleared once the dialog is shown, so later refetches do not show
        // it again.
        if (fromNotification && bookingDetail.getHandlingType().equals(HandlingType.REQUESTED)) {
            fromNotification = false;
            if (context instanceof MainActivity) {
                ((MainActivity) context).showHandlingRequestDialog(bookingDetail.getBookingNumber(), bookingDetail.getId());
            } else {
                ((MyMissionActivity) context).showHandlingRequestDialog(bookingDetail.getBookingNumber(), bookingDetail.getId());
            }
        }

        // Moves the live-position listener to the booking's current vehicle. The listener is
        // detached from the old reference before being attached to vehicles_live/<id>, so repeated
        // fetches keep a single subscription. A vehicle id of -1 leaves any existing subscription
        // in place.
        if (bookingDetail.getVehicleDetails() != null) {
            int vehicleId = bookingDetail.getVehicleDetails().getId();
            if (vehicleId != -1) {
                if (databaseReference != null) {
                    databaseReference.removeEventListener(valueEventListener);
                }
                databaseReference = FirebaseDatabase.getInstance().getReference("vehicles_live").child(String.valueOf(vehicleId));
                databaseReference.addValueEventListener(valueEventListener);
            }
        }
    }

    /**
     * Opens the sender contact picker for the tapped address. When the picker reports exactly one
     * contact, that contact is saved for the address with its SMS preference; any other count only
     * refetches the booking. A host other than MainActivity or MyMissionActivity opens nothing.
     */
    private void openSourceContact(int position) {
        if (context instanceof MainActivity) {
            new SelectContactsBottomSheet(context, "Contact expéditeur", bookingId, bookingDetail.getBookingAddressList().get(position).getId(), ((MainActivity) context).getSupportFragmentManager(), new SelectContactsBottomSheet.OnContactSelect() {
                @Override
                public void onContactSelect(ModelContact modelContact, int contactCount) {
                    if (contactCount == 1) {
                        saveContact(modelContact.isEnableSMS(), modelContact.getId(), bookingDetail.getBookingAddressList().get(position).getId());
                    } else {
                        getBookingDetails();
                    }
                }
            });
        } else {
            if (context instanceof MyMissionActivity) {
                new SelectContactsBottomSheet(context, "Contact expéditeur", bookingId, bookingDetail.getBookingAddressList().get(position).getId(), ((MyMissionActivity) context).getSupportFragmentManager(), new SelectContactsBottomSheet.OnContactSelect() {
                    @Override
                    public void onContactSelect(ModelContact modelContact, int contactCount) {
                        if (contactCount == 1) {
                            saveContact(modelContact.isEnableSMS(), modelContact.getId(), bookingDetail.getBookingAddressList().get(position).getId());
                        } else {
                            getBookingDetails();
                        }
                    }
                });
            }
        }
    }

    /**
     * Same flow as openSourceContact, for the recipient of a destination address.
     */
    private void openDestinationContact(int position) {
        if (context instanceof MainActivity) {
            new SelectContactsBottomSheet(context, "Contact destinataire", bookingId, bookingDetail.getBookingAddressList().get(position).getId(), ((MainActivity) context).getSupportFragmentManager(), new SelectContactsBottomSheet.OnContactSelect() {
                @Override
                public void onContactSelect(ModelContact modelContact, int contactCount) {
                    if (contactCount == 1) {
                        saveContact(modelContact.isEnableSMS(), modelContact.getId(), bookingDetail.getBookingAddressList().get(position).getId());
                    } else {
                        getBookingDetails();
                    }
                }
            });
        } else {
            if (context instanceof MyMissionActivity) {
                new SelectContactsBottomSheet(context, "Contact destinataire", bookingId, bookingDetail.getBookingAddressList().get(position).getId(), ((MyMissionActivity) context).getSupportFragmentManager(), new SelectContactsBottomSheet.OnContactSelect() {
                    @Override
                    public void onContactSelect(ModelContact modelContact, int contactCount) {
                        if (contactCount == 1) {
                            saveContact(modelContact.isEnableSMS(), modelContact.getId(), bookingDetail.getBookingAddressList().get(position).getId());
                        } else {
                            getBookingDetails();
                        }
                    }
                });
            }
        }
    }

    /**
     * Same flow for the contact at the return address, used for any address type other than
     * FromAddress and DestinationAddress.
     */
    private void openReturnContact(int position) {
        if (context instanceof MainActivity) {
            new SelectContactsBottomSheet(context, "Contact au retour", bookingId, bookingDetail.getBookingAddressList().get(position).getId(), ((MainActivity) context).getSupportFragmentManager(), new SelectContactsBottomSheet.OnContactSelect() {
                @Override
                public void onContactSelect(ModelContact modelContact, int contactCount) {
                    if (contactCount == 1) {
                        saveContact(modelContact.isEnableSMS(), modelContact.getId(), bookingDetail.getBookingAddressList().get(position).getId());
                    } else {
                        getBookingDetails();
                    }
                }
            });
        } else {
            if (context instanceof MyMissionActivity) {
                new SelectContactsBottomSheet(context, "Contact au retour", bookingId, bookingDetail.getBookingAddressList().get(position).getId(), ((MyMissionActivity) context).getSupportFragmentManager(), new SelectContactsBottomSheet.OnContactSelect() {
                    @Override
                    public void onContactSelect(ModelContact modelContact, int contactCount) {
                        if (contactCount == 1) {
                            saveContact(modelContact.isEnableSMS(), modelContact.getId(), bookingDetail.getBookingAddressList().get(position).getId());
                        } else {
                            getBookingDetails();
                        }
                    }
                });
            }
        }
    }

    /**
     * Links a contact to one booking address, with is_booking_contact always 0 here. On success,
     * onSaveContactSuccess refetches the booking.
     */
    private void saveContact(boolean isSms, int contactId, int addressId) {
        if (NetworkAlertUtility.isInternetConnected(context)) {
            ResponseSocialLogin responseSocialLogin = SessionManager.getAuthorizationToken(context);
            if (responseSocialLogin != null) {
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                if (isSms) {
                    params.put("follow_by_sms", RequestBody.create(String.valueOf(1), MediaType.parse("multipart/form-data"))); // 1 - enable, 0 - disable
                } else {
                    params.put("follow_by_sms", RequestBody.create(String.valueOf(0), MediaType.parse("multipart/form-data")));  // 1 - enable, 0 - disable
                }
                params.put("is_booking_contact", RequestBody.create(String.valueOf(0), MediaType.parse("multipart/form-data")));
                params.put("contact_id", RequestBody.create(String.valueOf(contactId), MediaType.parse("multipart/form-data")));
                params.put("booking_id", RequestBody.create(String.valueOf(bookingId), MediaType.parse("multipart/form-data")));
                params.put("address_id", RequestBody.create(String.valueOf(addressId), MediaType.parse("multipart/form-data")));
                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", responseSocialLogin.getTokenType() + " " + responseSocialLogin.getAccessToken());
                presenter.saveContact(context, params, header);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    /**
     * Draws the route one leg at a time, from address i to address i+1, using element i of the
     * stored direction data. Each GetPathFromLocation callback draws its leg and then starts the
     * next one while currentCount < size - 1, so the legs run one after another. With 4 addresses
     * it draws 0→1, then 1→2 (currentCount becomes 2), then 2→3 (currentCount becomes 3), and
     * stops because 3 < 3 is false. The nesting reaches index 10, so it draws at most ten legs.
     */
    private void drawPath(ArrayList<ModelBookingAddress> modelBookingAddresses) {
        // The first address is read before the map check, so the list must not be empty; setUpUi
        // calls this only with a non-empty list.
        Log.d("sdfkjdsfsdk", "" + modelBookingAddresses.get(0).getAddressLat());

        // Without a loaded map nothing is drawn, and nothing retries until the next fetch runs
        // setUpUi again.
        if (googleMap != null) {
            Log.d("sdfkjdsfsdk", "" + modelBookingAddresses.get(0).getAddressCity());
            // Clearing removes the previous route and all markers, including the vehicle marker,
            // which onBookingDetailSuccess has already set to null.
            googleMap.clear();
            currentCount = 1;
            sourceLatLng = new LatLng(modelBookingAddresses.get(0).getAddressLat(), modelBookingAddresses.get(0).getAddressLng());
            // Index 1 is read without a size check, so the address list needs at least two
            // entries.
            destinationLatLng = new LatLng(modelBookingAddresses.get(1).getAddressLat(), modelBookingAddresses.get(1).getAddressLng());

            try {
                // directionData holds a JSON array with one object per leg. If parsing fails,
                // jsonObject keeps its previous value, and while it is still null no leg is
                // requested.
                jsonArray = new JSONArray(bookingDetail.getDirectionData());
                jsonObject = (JSONObject) jsonArray.get(0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (jsonObject != null) {
                new GetPathFromLocation(sourceLatLng, destinationLatLng, jsonObject.toString(), new DirectionPointListener() {
                    @Override
                    public void onPath(PolylineOptions polyLine, long second, long distance, String endAddress) {
                        setPathData(modelBookingAddresses.get(0), modelBookingAddresses.get(1), polyLine);
                        // currentCount is 1 after the first leg, so a two-address route stops
                        // here.
                        if (currentCount >= modelBookingAddresses.size() - 1) return;
                        ++currentCount;

                        sourceLatLng = new LatLng(modelBookingAddresses.get(1).getAddressLat(), modelBookingAddresses.get(1).getAddressLng());
                        destinationLatLng = new LatLng(modelBookingAddresses.get(2).getAddressLat(), modelBookingAddresses.get(2).getAddressLng());

                        try {
                            jsonObject = (JSONObject) jsonArray.get(1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // If the array has no element for a leg, get throws JSONException, which
                        // is printed, and the leg is requested with the previous leg's object.
                        new GetPathFromLocation(sourceLatLng, destinationLatLng, jsonObject.toString(), new DirectionPointListener() {
                            @Override
                            public void onPath(PolylineOptions polyLine, long second, long distance, String endAddress) {
                                setPathData(modelBookingAddresses.get(1), modelBookingAddresses.get(2), polyLine);

                                if (currentCount < modelBookingAddresses.size() - 1) {
                                    ++currentCount;

                                    sourceLatLng = new LatLng(modelBookingAddresses.get(2).getAddressLat(), modelBookingAddresses.get(2).getAddressLng());
                                    destinationLatLng = new LatLng(modelBookingAddresses.get(3).getAddressLat(), modelBookingAddresses.get(3).getAddressLng());

                                    try {
                                        jsonObject = (JSONObject) jsonArray.get(2);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    new GetPathFromLocation(sourceLatLng, destinationLatLng, jsonObject.toString(), new DirectionPointListener() {
                                        @Override
                                        public void onPath(PolylineOptions polyLine, long second, long distance, String endAddress) {
                                            setPathData(modelBookingAddresses.get(2), modelBookingAddresses.get(3), polyLine);

                                            if (currentCount < modelBookingAddresses.size() - 1) {
                                                ++currentCount;

                                                sourceLatLng = new LatLng(modelBookingAddresses.get(3).getAddressLat(), modelBookingAddresses.get(3).getAddressLng());
                                                destinationLatLng = new LatLng(modelBookingAddresses.get(4).getAddressLat(), modelBookingAddresses.get(4).getAddressLng());

                                                try {
                                                    jsonObject = (JSONObject) jsonArray.get(3);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }

                                                new GetPathFromLocation(sourceLatLng, destinationLatLng, jsonObject.toString(), new DirectionPointListener() {
                                                    @Override
                                                    public void onPath(PolylineOptions polyLine, long second, long distance, String endAddress) {
                                                        setPathData(modelBookingAddresses.get(3), modelBookingAddresses.get(4), polyLine);

                                                        if (currentCount < modelBookingAddresses.size() - 1) {
                                                            ++currentCount;

                                                            sourceLatLng = new LatLng(modelBookingAddresses.get(4).getAddressLat(), modelBookingAddresses.get(4).getAddressLng());
                                                            destinationLatLng = new LatLng(modelBookingAddresses.get(5).getAddressLat(), modelBookingAddresses.get(5).getAddressLng());

                                                            try {
                                                                jsonObject = (JSONObject) jsonArray.get(4);
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }

                                                            new GetPathFromLocation(sourceLatLng, destinationLatLng, jsonObject.toString(), new DirectionPointListener() {
                                                                @Override
                                                                public void onPath(PolylineOptions polyLine, long second, long distance, String endAddress) {
                                                                    setPathData(modelBookingAddresses.get(4), modelBookingAddresses.get(5), polyLine);

                                                                    if (currentCount < modelBookingAddresses.size() - 1) {
                                                                        ++currentCount;

                                                                        sourceLatLng = new LatLng(modelBookingAddresses.get(5).getAddressLat(), modelBookingAddresses.get(5).getAddressLng());
                                                                        destinationLatLng = new LatLng(modelBookingAddresses.get(6).getAddressLat(), modelBookingAddresses.get(6).getAddressLng());

                                                                        try {
                                                                            jsonObject = (JSONObject) jsonArray.get(5);
                                                                        } catch (JSONException e) {
                                                                            e.printStackTrace();
                                                                        }

                                                                        new GetPathFromLocation(sourceLatLng, destinationLatLng, jsonObject.toString(), new DirectionPointListener() {
                                                                            @Override
                                                                            public void onPath(PolylineOptions polyLine, long second, long distance, String endAddress) {
                                                                                setPathData(modelBookingAddresses.get(5), modelBookingAddresses.get(6), polyLine);

                                                                                if (currentCount < modelBookingAddresses.size() - 1) {
                                                                                    ++currentCount;

                                                                                    sourceLatLng = new LatLng(modelBookingAddresses.get(6).getAddressLat(), modelBookingAddresses.get(6).getAddressLng());
                                                                                    destinationLatLng = new LatLng(modelBookingAddresses.get(7).getAddressLat(), modelBookingAddresses.get(7).getAddressLng());

                                                                                    try {
                                                                                        jsonObject = (JSONObject) jsonArray.get(6);
                                                                                    } catch (JSONException e) {
                                                                                        e.printStackTrace();
                                                                                    }

                                                                                    new GetPathFromLocation(sourceLatLng, destinationLatLng, jsonObject.toString(), new DirectionPointListener() {
                                                                                        @Override
                                                                                        public void onPath(PolylineOptions polyLine, long second, long distance, String endAddress) {
                                                                                            setPathData(modelBookingAddresses.get(6), modelBookingAddresses.get(7), polyLine);

                                                                                            if (currentCount < modelBookingAddresses.size() - 1) {
                                                                                                ++currentCount;

                                                                                                sourceLatLng = new LatLng(modelBookingAddresses.get(7).getAddressLat(), modelBookingAddresses.get(7).getAddressLng());
                                                                                                destinationLatLng = new LatLng(modelBookingAddresses.get(8).getAddressLat(), modelBookingAddresses.get(8).getAddressLng());

                                                                                                try {
                                                                                                    jsonObject = (JSONObject) jsonArray.get(7);
                                                                                                } catch (JSONException e) {
                                                                                                    e.printStackTrace();
                                                                                                }

                                                                                                new GetPathFromLocation(sourceLatLng, destinationLatLng, jsonObject.toString(), new DirectionPointListener() {
                                                                                                    @Override
                                                                                                    public void onPath(PolylineOptions polyLine, long second, long distance, String endAddress) {
                                                                                                        setPathData(modelBookingAddresses.get(7), modelBookingAddresses.get(8), polyLine);

                                                                                                        if (currentCount < modelBookingAddresses.size() - 1) {
                                                                                                            ++currentCount;

                                                                                                            sourceLatLng = new LatLng(modelBookingAddresses.get(8).getAddressLat(), modelBookingAddresses.get(8).getAddressLng());
                                                                                                            destinationLatLng = new LatLng(modelBookingAddresses.get(9).getAddressLat(), modelBookingAddresses.get(9).getAddressLng());

                                                                                                            try {
                                                                                                                jsonObject = (JSONObject) jsonArray.get(8);
                                                                                                            } catch (JSONException e) {
                                                                                                                e.printStackTrace();
                                                                                                            }

                                                                                                            new GetPathFromLocation(sourceLatLng, destinationLatLng, jsonObject.toString(), new DirectionPointListener() {
                                                                                                                @Override
                                                                                                                public void onPath(PolylineOptions polyLine, long second, long distance, String endAddress) {
                                                                                                                    setPathData(modelBookingAddresses.get(8), modelBookingAddresses.get(9), polyLine);

                                                                                                                    if (currentCount < modelBookingAddresses.size() - 1) {
                                                                                                                        ++currentCount;

                                                                                                                        sourceLatLng = new LatLng(modelBookingAddresses.get(9).getAddressLat(), modelBookingAddresses.get(9).getAddressLng());
                                                                                                                        destinationLatLng = new LatLng(modelBookingAddresses.get(10).getAddressLat(), modelBookingAddresses.get(10).getAddressLng());

                                                                                                                        try {
                                                                                                                            jsonObject = (JSONObject) jsonArray.get(9);
                                                                                                                        } catch (JSONException e) {
                                                                                                                            e.printStackTrace();
                                                                                                                        }

                                                                                                                        new GetPathFromLocation(sourceLatLng, destinationLatLng, jsonObject.toString(), new DirectionPointListener() {
                                                                                                                            @Override
                                                                                                                            public void onPath(PolylineOptions polyLine, long second, long distance, String endAddress) {
                                                                                                                                // Tenth leg, 9 to 10. Its callback draws without
                                                                                                                                // checking for more, so addresses past index 10 get
                                                                                                                                // no route.
                                                                                                                                setPathData(modelBookingAddresses.get(9), modelBookingAddresses.get(10), polyLine);
                                                                                                                            }

                                                                                                                            @Override
                                                                                                                            public void onPathAlternate(PolylineOptions polyLine, long second, long distance, String endAddress) {
                                                                                                                            }
                                                                                                                        });
                                                                                                                    }
                                                                                                                }

                                                                                                                @Override
                                                                                                                public void onPathAlternate(PolylineOptions polyLine, long second, long distance, String endAddress) {
                                                                                                                }
                                                                                                            });
                                                                                                        }
                                                                                                    }

                                                                                                    @Override
                                                                                                    public void onPathAlternate(PolylineOptions polyLine, long second, long distance, String endAddress) {
                                                                                                    }
                                                                                                });
                                                                                            }
                                                                                        }

                                                                                        @Override
                                                                                        public void onPathAlternate(PolylineOptions polyLine, long second, long distance, String endAddress) {
                                                                                        }
                                                                                    });
                                                                                }
                                                                            }

                                                                            @Override
                                                                            public void onPathAlternate(PolylineOptions polyLine, long second, long distance, String endAddress) {
                                                                            }
                                                                        });
                                                                    }
                                                                }

                                                                @Override
                                                                public void onPathAlternate(PolylineOptions polyLine, long second, long distance, String endAddress) {
                                                                }
                                                            });
                                                        }
                                                    }

                                                    @Override
                                                    public void onPathAlternate(PolylineOptions polyLine, long second, long distance, String endAddress) {
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onPathAlternate(PolylineOptions polyLine, long second, long distance, String endAddress) {
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onPathAlternate(PolylineOptions polyLine, long second, long distance, String endAddress) {
                            }
                        });
                    }

                    @Override
                    public void onPathAlternate(PolylineOptions polyLine, long second, long distance, String endAddress) {
                    }
                });
            }
        }
    }

    /**
     * Single-route fallback for bookings without an address list; GetPathFromLocation gets only
     * the two points. The callback draws the polyline, puts the same dark marker at both ends and
     * fits the camera to both points with 200 px padding.
     */
    private void drawPath(LatLng source, LatLng destination) {
        new GetPathFromLocation(source, destination, new DirectionPointListener() {
            @Override
            public void onPath(PolylineOptions polyLine, long second, long distance, String endAddress) {
                googleMap.getUiSettings().setScrollGesturesEnabled(true);
                googleMap.addPolyline(polyLine);

                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                builder.include(source);
                builder.include(destination);
                LatLngBounds bounds = builder.build();
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 200);

                MarkerOptions markerOptions = new MarkerOptions();

                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(Utils.getBitmapFromVectorDrawable(context, R.drawable.ic_map_marker_dark)));
                markerOptions.position(source);
                markerOptions.anchor(0.5f, 0.5f);
                googleMap.addMarker(markerOptions);

                // The options object is reused: moving its position after the first addMarker
                // produces a second marker with the same icon.
                markerOptions.position(destination);
                googleMap.addMarker(markerOptions);

                googleMap.animateCamera(cu);
            }

            @Override
            public void onPathAlternate(PolylineOptions polyLine, long second, long distance, String endAddress) {
            }
        });
    }

    /**
     * Draws one leg. It adds the polyline, then a marker at each end whose icon depends on the
     * address type: FromAddress light, DestinationAddress dark, ReturnAddress gray, and the
     * default pin for any other type. It then animates to the leg's bounds with 200 px padding.
     * Inner addresses get two markers at the same spot, one from each leg, and the camera ends on
     * the last leg drawn.
     */
    private void setPathData(ModelBookingAddress source, ModelBookingAddress destination, PolylineOptions polyLine) {
        googleMap.getUiSettings().setScrollGesturesEnabled(true);
        googleMap.addPolyline(polyLine);

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(new LatLng(source.getAddressLat(), source.getAddressLng()));
        builder.include(new LatLng(destination.getAddressLat(), destination.getAddressLng()));
        LatLngBounds bounds = builder.build();
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 200);

        MarkerOptions markerOptions1 = new MarkerOptions();
        GroundOverlayOptions markerOptions = new GroundOverlayOptions();

        Bitmap bitmap1 = Utils.getBitmapFromVectorDrawable(context, R.drawable.ic_map_marker_dark);
        Bitmap bitmap2 = Utils.getBitmapFromVectorDrawable(context, R.drawable.ic_map_marker_light);
        Bitmap bitmap3 = Utils.getBitmapFromVectorDrawable(context, R.drawable.ic_map_marker_gray);

        switch (source.getAddressType()) {
            case "FromAddress":
                markerOptions1.icon(BitmapDescriptorFactory.fromBitmap(bitmap2));
                markerOptions.image(BitmapDescriptorFactory.fromBitmap(bitmap2));
                break;
            case "DestinationAddress":
                markerOptions1.icon(BitmapDescriptorFactory.fromBitmap(bitmap1));
                markerOptions.image(BitmapDescriptorFactory.fromBitmap(bitmap1));
                break;
            case "ReturnAddress":
                markerOptions1.icon(BitmapDescriptorFactory.fromBitmap(bitmap3));
                markerOptions.image(BitmapDescriptorFactory.fromBitmap(bitmap3));
                break;
        }

        markerOptions1.position(new LatLng(source.getAddressLat(), source.getAddressLng()));
        markerOptions1.anchor(0.5f, 0.5f);
        markerOptions.position(new LatLng(source.getAddressLat(), source.getAddressLng()), 5f);
        googleMap.addMarker(markerOptions1);

        switch (destination.getAddressType()) {
            case "FromAddress":
                markerOptions1.icon(BitmapDescriptorFactory.fromBitmap(bitmap2));
                markerOptions.image(BitmapDescriptorFactory.fromBitmap(bitmap2));
                break;
            case "DestinationAddress":
                markerOptions1.icon(BitmapDescriptorFactory.fromBitmap(bitmap1));
                markerOptions.image(BitmapDescriptorFactory.fromBitmap(bitmap1));
                break;
            case "ReturnAddress":
                markerOptions1.icon(BitmapDescriptorFactory.fromBitmap(bitmap3));
                markerOptions.image(BitmapDescriptorFactory.fromBitmap(bitmap3));
                break;
        }
        markerOptions1.position(new LatLng(destination.getAddressLat(), destination.getAddressLng()));
        markerOptions1.anchor(0.5f, 0.5f);
        markerOptions.position(new LatLng(source.getAddressLat(), source.getAddressLng()), 5f);
        googleMap.addMarker(markerOptions1);
        googleMap.animateCamera(cu);
    }

    /**
     * Looks up the map icon URL for the live vehicle's type in the session's vehicle type list,
     * then starts a download. With no match, no list or no position yet, url stays null, the
     * download fails inside VehicleMarker, and the previous vehicleBitmap is used.
     */
    private void setVehicleMarker() {
        String url = null;
        ArrayList<ModelVehicleType> vehicleList = SessionManager.getVehicleTypeList(context);

        if (mapVehicle != null && vehicleList != null) {
            for (int i = 0; i < vehicleList.size(); i++) {
                if (vehicleList.get(i).getId() == mapVehicle.getVehicleTypeId()) {
                    url = vehicleList.get(i).getImageMapPic();
                    break;
                }
            }
        }
        // A new task starts on every call, so frequent updates start overlapping downloads.
        new VehicleMarker(url).execute();
    }

    /**
     * Rescales the vehicle icon when the camera moves; a lower zoom gives a larger box, from 100
     * px above zoom 15 up to 250 px at zoom 4 or below. A 200 by 200 source at zoom 13.5 falls in
     * the above-12 band and is scaled by 0.625 to 125 by 125. The CENTER fit keeps the aspect
     * ratio for non-square images.
     */
    private void updateVehicleIcon() {
        float zoom = googleMap.getCameraPosition().zoom;
        Bitmap nextBitmap = null;

        if (vehicleBitmap != null && vehicleMarker != null) {
            Matrix matrix = new Matrix();
            if (zoom > 15) {
                matrix.setRectToRect(new RectF(0, 0, vehicleBitmap.getWidth(), vehicleBitmap.getHeight()), new RectF(0, 0, 100, 100), Matrix.ScaleToFit.CENTER);
                nextBitmap = Bitmap.createBitmap(vehicleBitmap, 0, 0, vehicleBitmap.getWidth(), vehicleBitmap.getHeight(), matrix, true);
            } else if (zoom > 12) {
                matrix.setRectToRect(new RectF(0, 0, vehicleBitmap.getWidth(), vehicleBitmap.getHeight()), new RectF(0, 0, 125, 125), Matrix.ScaleToFit.CENTER);
                nextBitmap = Bitmap.createBitmap(vehicleBitmap, 0, 0, vehicleBitmap.getWidth(), vehicleBitmap.getHeight(), matrix, true);
            } else if (zoom > 10) {
                matrix.setRectToRect(new RectF(0, 0, vehicleBitmap.getWidth(), vehicleBitmap.getHeight()), new RectF(0, 0, 150, 150), Matrix.ScaleToFit.CENTER);
                nextBitmap = Bitmap.createBitmap(vehicleBitmap, 0, 0, vehicleBitmap.getWidth(), vehicleBitmap.getHeight(), matrix, true);
            } else if (zoom > 8) {
                matrix.setRectToRect(new RectF(0, 0, vehicleBitmap.getWidth(), vehicleBitmap.getHeight()), new RectF(0, 0, 175, 175), Matrix.ScaleToFit.CENTER);
                nextBitmap = Bitmap.createBitmap(vehicleBitmap, 0, 0, vehicleBitmap.getWidth(), vehicleBitmap.getHeight(), matrix, true);
            } else if (zoom > 6) {
                matrix.setRectToRect(new RectF(0, 0, vehicleBitmap.getWidth(), vehicleBitmap.getHeight()), new RectF(0, 0, 200, 200), Matrix.ScaleToFit.CENTER);
                nextBitmap = Bitmap.createBitmap(vehicleBitmap, 0, 0, vehicleBitmap.getWidth(), vehicleBitmap.getHeight(), matrix, true);
            } else if (zoom > 4) {
                matrix.setRectToRect(new RectF(0, 0, vehicleBitmap.getWidth(), vehicleBitmap.getHeight()), new RectF(0, 0, 225, 225), Matrix.ScaleToFit.CENTER);
                nextBitmap = Bitmap.createBitmap(vehicleBitmap, 0, 0, vehicleBitmap.getWidth(), vehicleBitmap.getHeight(), matrix, true);
            } else {
                matrix.setRectToRect(new RectF(0, 0, vehicleBitmap.getWidth(), vehicleBitmap.getHeight()), new RectF(0, 0, 250, 250), Matrix.ScaleToFit.CENTER);
                nextBitmap = Bitmap.createBitmap(vehicleBitmap, 0, 0, vehicleBitmap.getWidth(), vehicleBitmap.getHeight(), matrix, true);
            }
            vehicleMarker.setIcon(BitmapDescriptorFactory.fromBitmap(nextBitmap));
        }
    }

    /**
     * Downloads the vehicle type image in the background. Back on the main thread it adds or moves
     * the vehicle marker, sets its visibility from the availability flag and centres the camera on
     * it.
     */
    class VehicleMarker extends AsyncTask<Void, Void, Void> {

        String image;

        VehicleMarker(String image) {
            this.image = image;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                URL url = new URL(image);
                // Whatever the decode yields is stored, so an unreadable image sets vehicleBitmap
                // to null. A failure before the decode, such as a null URL, leaves the previous
                // image in place.
                try (InputStream inputStream = url.openConnection().getInputStream()) {
                    vehicleBitmap = BitmapFactory.decodeStream(inputStream);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (vehicleBitmap != null) {
                if (vehicleMarker != null) {
                    vehicleMarker.setPosition(new LatLng(mapVehicle.getLatitude(), mapVehicle.getLongitude()));
                    Matrix matrix = new Matrix();
                    matrix.setRectToRect(new RectF(0, 0, vehicleBitmap.getWidth(), vehicleBitmap.getHeight()), new RectF(0, 0, 100, 100), Matrix.ScaleToFit.CENTER);
                    Bitmap nextBitmap = Bitmap.createBitmap(vehicleBitmap, 0, 0, vehicleBitmap.getWidth(), vehicleBitmap.getHeight(), matrix, true);
                    vehicleMarker.setIcon(BitmapDescriptorFactory.fromBitmap(nextBitmap));
                } else {
                    MarkerOptions markerOptions = new MarkerOptions();
                    GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();

                    markerOptions.position(new LatLng(mapVehicle.getLatitude(), mapVehicle.getLongitude()));
                    groundOverlayOptions.position(new LatLng(mapVehicle.getLatitude(), mapVehicle.getLongitude()), 5);

                    Matrix matrix = new Matrix();
                    matrix.setRectToRect(new RectF(0, 0, vehicleBitmap.getWidth(), vehicleBitmap.getHeight()), new RectF(0, 0, 100, 100), Matrix.ScaleToFit.CENTER);
                    Bitmap nextBitmap = Bitmap.createBitmap(vehicleBitmap, 0, 0, vehicleBitmap.getWidth(), vehicleBitmap.getHeight(), matrix, true);

                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(nextBitmap));
                    markerOptions.anchor(0.5f, 0.5f);
                    groundOverlayOptions.image(BitmapDescriptorFactory.fromBitmap(nextBitmap));
                    // If adding the marker throws, for example because the map is not loaded yet,
                    // the task ends without centring the camera.
                    try {
                        vehicleMarker = googleMap.addMarker(markerOptions);
                        vehicleMarker.setRotation((float) mapVehicle.getAngle());
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                vehicleMarker.setVisible(mapVehicle.isVehicleAvailability());

                // Every update recentres the camera at zoom 14. The camera-move listener then
                // resizes the icon, and 14 lies in the above-12 band, so the icon ends at 125 px.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(mapVehicle.getLatitude(), mapVehicle.getLongitude()), 14);
                googleMap.animateCamera(cameraUpdate);
            } else if (vehicleMarker != null) {
                vehicleMarker.setVisible(false);
            }
        }
    }

    /**
     * Sends the parsed direction array back as map_directions. Only drawPath fills jsonArray, so a
     * route must have been drawn from address data first.
     */
    public void editBookingDirection() {
        if (NetworkAlertUtility.isInternetConnected(context)) {
            ResponseSocialLogin responseSocialLogin = SessionManager.getAuthorizationToken(context);
            if (responseSocialLogin != null) {
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                params.put("booking_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(bookingId)));
                params.put("map_directions", RequestBody.create(MediaType.parse("multipart/form-data"), jsonArray.toString()));

                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", responseSocialLogin.getTokenType() + " " + responseSocialLogin.getAccessToken());
                presenter.editBookingDirection(context, params, header);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    /**
     * Stores the new booking, clears the map and forgets the vehicle marker so drawing starts
     * fresh, counts pickups and destinations, then fills the UI. A null response changes nothing.
     */
    @Override
    public void onBookingDetailSuccess(ResponseBookingDetails response) {
        if (response != null) {
            bookingDetail = response.getBookingDetail();
            if (googleMap != null) {
                googleMap.clear();
                vehicleMarker = null;
            }

            totalSources = 0;
            totalDestinations = 0;
            // Only FromAddress and DestinationAddress are counted, so From, From, Destination and
            // Return give 2 pickups and 1 destination.
            for (ModelBookingAddress address : bookingDetail.getBookingAddressList())
                if (address.getAddressType().equals("FromAddress")) {
                    ++totalSources;
                } else if (address.getAddressType().equals("DestinationAddress")) {
                    ++totalDestinations;
                }

            setUpUi();
        }
    }

    @Override
    public void onSendMailSuccess(ResponseDefault response) {
        // Shows the server's message as a toast.
        if (response != null) {
            new CustomToastNotification(context, response.getMessage());
        }
    }

    @Override
    public void onManageBookingStatusSuccess(ResponseDefault response) {
        // Refetches so the sheet shows the cancelled state from the server.
        if (response != null) {
            getBookingDetails();
        }
    }

    @Override
    public void onEditBookingDirectionSuccess(ResponseDefault response) {

    }

    @Override
    public void onAddRatingSuccess(ResponseDefault response) {
        // Opens the success screen after the rating is accepted.
        if (response != null) {
            context.startActivity(new Intent(context, SuccessRateActivity.class));
            if (evaluateMissionBottomSheet != null) {
                evaluateMissionBottomSheet.dialog.dismiss();
            }
        }
    }

    @Override
    public void onHandlingRequestSuccess(ResponseDefault response) {
        // Refetches so the handling chip shows the new request state.
        if (response != null) {
            getBookingDetails();
        }
    }

    @Override
    public void onMakeCallSuccess(ResponseDefault response) {
        // Hides rvCustomToast two seconds after the call request succeeds; the close listeners
        // cancel this if the sheet closes first.
        if (response != null) {
            handler.postDelayed(runnable, 2000);
        }
    }

    @Override
    public void onSaveContactSuccess(ResponseDefault response) {
        // Refetches so the address list shows the saved contact.
        if (response != null) {
            getBookingDetails();
        }
    }

    @Override
    public void enableLoadingBar(boolean isLoading, String message) {
        if (context instanceof MainActivity) {
            if (isLoading) {
                ((MainActivity) context).loadProgressBar(context);
            } else {
                ((MainActivity) context).dismissProgressBar();
            }
        } else {
            if (isLoading) {
                ((MyMissionActivity) context).loadProgressBar(context);
            } else {
                ((MyMissionActivity) context).dismissProgressBar();
            }
        }
    }

    /**
     * Acts only while rvCustomToast is visible; otherwise the error is dropped. A JSON body with a
     * message key is shown as a toast, and any other text is printed and skipped. In both cases
     * the toast view is then hidden and the call timer cancelled.
     */
    @Override
    public void onError(String error) {
        if (listBinding.rvCustomToast.getVisibility() == View.VISIBLE) {
            try {
                JSONObject mainObject = new JSONObject(error);
                if (mainObject.has("message")) {
                    error = mainObject.getString("message");
                    new CustomToastNotification(context, error);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            listBinding.rvCustomToast.setVisibility(View.GONE);
            countDownTimer.cancel();
        }
    }

    @Override
    public void dialogAccountDeactivate(String message) {
        // Logs the user out and opens LoginActivity with show_popup false. finishAffinity then
        // closes every activity in the host's task; the message is not used.
        SessionManager.logoutUser(context);
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("show_popup", false);
        context.startActivity(intent);
        context.finishAffinity();
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Changes the id for later requests only. The bookings_live listener stays on the old id, and
     * nothing is refetched here.
     */
    public void setBookingId(int bookingId) {
        this.bookingId = bookingId;
    }

    /**
     * Marks the next fetch as coming from a notification, so setUpUi opens the handling dialog
     * once if handling is in the requested state.
     */
    public void setFromNotification(boolean fromNotification) {
        this.fromNotification = fromNotification;
    }
}
