/*
 * Drives the tour screens end to end in Robolectric. Each test signs in, gives the profile a name,
 * books a three-stop tour through CreateBookingSummaryPresenter, and lets a backOffice step move
 * the booking on. It then opens the tour from MainActivity's My missions list into
 * TourDetailActivity and checks the stops, route legs, menus, voice note, cancellation and rating.
 * Presenter requests are answered by await, which gives the presenter a dynamic proxy of its view
 * interface and keeps the first argument of one named callback. Moves between screens go through
 * started, which drains the intents an activity fired and builds the matching activity. The fields
 * are shared state: openTour must set auth before createTour, detail or stored run, and a test
 * must set sound before calling openTour for it to be sent.
 */
package com.lorvera.chronogreen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.lorvera.chronogreen.JobTestBase;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.apiPresenter.CreateBookingSummaryPresenter;
import com.lorvera.chronogreen.apiPresenter.MyProfileSettingPresenter;
import com.lorvera.chronogreen.apiPresenter.TourDetailPresenter;
import com.lorvera.chronogreen.enums.HandlingType;
import com.lorvera.chronogreen.interfaces.ICreateBookingSummaryView;
import com.lorvera.chronogreen.interfaces.IMyProfileSettingView;
import com.lorvera.chronogreen.interfaces.ITourDetailView;
import com.lorvera.chronogreen.models.ModelBookingDetail;
import com.lorvera.chronogreen.models.ResponseBookingDetails;
import com.lorvera.chronogreen.models.ResponseConfirmBooking;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A tour opened from My missions with its stops, a stop's screen, and the
 * rating of a validated mission.
 */
public class TourViewTest extends JobTestBase {

    /**
     * Authorization value built as token type, a space, then the access token; it stays null until
     * openTour signs in, and every request the helpers build reads it.
     */
    private String auth;
    /** The voice note sent with the tour, none unless a test sets it. */
    private MultipartBody.Part sound;

    /** Answers a presenter's view callback: the argument of the named method once it is called. */
    @SuppressWarnings("unchecked")
    private <V, R> R await(Class<V> view, String callback, Consumer<V> call) {
        // The proxy answers getContext with the application and returns null for every other
        // method, the loading-bar callback included; it records only args[0] of the named
        // callback.
        AtomicReference<Object> result = new AtomicReference<>();
        call.accept((V) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{view}, (proxy, method, args) -> {
            // If the callback fires more than once, the last argument wins; a callback whose first
            // argument is null never satisfies the condition below.
            if (method.getName().equals(callback)) result.set(args[0]);
            return method.getName().equals("getContext") ? app : null;
        }));
        waitFor(() -> result.get() != null);
        return (R) result.get();
    }

    /** A three-stop tour as the tour screens confirm it; the second stop is the first drop of the goods. */
    private int createTour() throws Exception {
        JSONArray stops = new JSONArray();
        // Each row holds city, latitude, longitude and address type, with the coordinates given as
        // strings; one FromAddress followed by two destinations makes three stops and two legs
        // between them.
        String[][] at = {{"Lyon", "45.76", "4.83", "FromAddress"}, {"Dijon", "47.32", "5.04", "DestinationAddress"}, {"Paris", "48.85", "2.35", "DestinationAddress"}};
        for (String[] s : at)
            stops.put(new JSONObject().put("booking_address", "1 rue de " + s[0]).put("address_city", s[0]).put("address_lat", s[1])
                    .put("address_lng", s[2]).put("address_type", s[3]).put("ride_distance", 1000).put("estimated_duration", 600));
        // pickup_address and delivery_address are indexes into the stops array: 0 is Lyon and 1 is
        // Dijon, which makes the second stop the first drop.
        JSONArray goods = new JSONArray().put(new JSONObject().put("name", "Palette").put("quantity", "2").put("weight", "300")
                .put("pickup_address", 0).put("delivery_address", 1));
        HashMap<String, RequestBody> p = new HashMap<>();
        p.put("booking_type", part("TOUR"));
        p.put("vehicle_type_id", part("11"));
        p.put("total_cost", part("250"));
        p.put("start_date", part("2030-05-02"));
        p.put("start_time", part("10:00"));
        p.put("estimated_arrival_time", part("2030-05-02 14:00:00"));
        p.put("goods", part(goods.toString()));
        p.put("booking_address", part(stops.toString()));
        p.put("tour_mode", part("NORMAL_WAY"));
        // sound is null unless the test set it before openTour; it is passed to confirmBooking
        // beside the form parts.
        ResponseConfirmBooking r = await(ICreateBookingSummaryView.class, "onConfirmBookingSuccess",
                v -> { CreateBookingSummaryPresenter s = new CreateBookingSummaryPresenter(); s.setView(v); s.confirmBooking(app, p, sound, headers()); });
        // The booking id returned here is what backOffice receives in openTour.
        return r.getBookingDetail().getBookingId();
    }

    /**
     * A new map on each call, so it always carries the auth value openTour last stored.
     */
    private HashMap<String, String> headers() {
        HashMap<String, String> h = new HashMap<>();
        h.put("Authorization", auth);
        return h;
    }

    /**
     * Each request gets its own presenter bound to the proxy from await, so one request's callback
     * never reaches another request's view.
     */
    private TourDetailPresenter tourPresenter(ITourDetailView v) {
        TourDetailPresenter presenter = new TourDetailPresenter();
        presenter.setView(v);
        return presenter;
    }

    /** The booking as the app reads it. */
    private ModelBookingDetail detail(int id) {
        // Only booking_id is sent, and each call makes a new request, so repeated calls inside
        // waitFor see status changes as they happen.
        HashMap<String, RequestBody> p = new HashMap<>();
        p.put("booking_id", part(String.valueOf(id)));
        ResponseBookingDetails r = await(ITourDetailView.class, "onBookingDetailSuccess", v -> tourPresenter(v).getBookingDetails(app, p, headers()));
        return r.getBookingDetail();
    }

    /** The legs of the route stored for the booking, 0 while none is stored. */
    private int legs(int id) {
        try {
            // An absent, empty or malformed directionData makes the parse throw, and the catch
            // reports that as 0. The condition waitFor(() -> legs(id) == 2) therefore stays false
            // until a route is stored.
            return new JSONArray(detail(id).getDirectionData()).length();
        } catch (Exception e) {
            return 0;
        }
    }

    /** The activity of this type that the given one started, created and resumed (others it started are skipped). */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T started(Activity from, Class<T> type) {
        AtomicReference<Intent> found = new AtomicReference<>();
        waitFor(() -> {
            // Every intent queued since the last read is consumed, and a later match overwrites an
            // earlier one, so if the screen was started twice the newest intent wins. Non-matching
            // intents are dropped for good, as are intents without an explicit component.
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found.set(i);
            return found.get() != null;
        });
        // setup takes the activity through create, start, resume and visible, so its views exist;
        // settle then lets work posted during creation run.
        T activity = Robolectric.buildActivity(type, found.get()).setup().get();
        settle();
        return activity;
    }

    /** Taps the item of the shown popup menu. */
    private void pick(int itemId) {
        // The popup's content view is searched for its ListView, and the item whose menu id
        // matches is clicked; if no item matches, only settle runs.
        ListView list = findList(shadowOf(app).getLatestPopupWindow().getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == itemId) list.performItemClick(null, i, i);
        settle();
    }

    /**
     * Depth-first: the view itself, then each child in order, returning the first ListView met, or
     * null when none exists. A view that is not a ViewGroup ends the loop at once.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = findList(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    /** A list row, the list laid out tall enough to hold it. */
    private static View row(RecyclerView list, int position) {
        // A RecyclerView only binds holders for rows inside its laid-out bounds, so it is laid out
        // at 1000 by 4000 pixels first. A row that still falls outside gives a null holder here.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Signs in as a user who gave a name, makes a tour, lets the back office act on it, and opens it from the drawer's My missions (tab 1 is the history). */
    private TourDetailActivity openTour(String mobile, IntConsumer backOffice, int tab) throws Exception {
        var user = signIn(mobile);
        auth = user.getTokenType() + " " + user.getAccessToken();
        // The profile gets a first and last name before the tour is made, and the edit callback is
        // awaited so that the edit finishes before booking.
        HashMap<String, RequestBody> names = new HashMap<>();
        names.put("first_name", part("Jeanne"));
        names.put("last_name", part("Martin"));
        await(IMyProfileSettingView.class, "onEditProfileSuccess", v -> {
            MyProfileSettingPresenter p = new MyProfileSettingPresenter(); p.setView(v); p.editProfile(app, names, null, headers()); });
        int id = createTour();
        // backOffice runs before any screen opens, so the missions list and the detail already
        // show the booking's new state.
        backOffice.accept(id);
        MainActivity home = (MainActivity) launch();
        // The drawer entry is clicked on the launched MainActivity, and started picks up the
        // MyMissionActivity intent it fired.
        home.binding.textViewMyMission.performClick();
        MyMissionActivity missions = started(home, MyMissionActivity.class);
        TabLayout tabs = missions.findViewById(R.id.tablayout);
        tabs.selectTab(tabs.getTabAt(tab));
        RecyclerView list = missions.findViewById(R.id.recyclerView);
        // The list must hold exactly one row, the tour just made; each test passes its own mobile
        // number.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // past the row's double-tap guard, as on a running device
        row(list, 0).findViewById(R.id.constraintLayout).performClick();
        TourDetailActivity tour = started(missions, TourDetailActivity.class);
        // The activity loads the booking after it is created, so the tour is only returned once
        // getBookingDetail is set.
        waitFor(() -> tour.getBookingDetail() != null);
        return tour;
    }

    @Test
    public void aTourOpensWithItsStopsInOrderAndItsStatus() throws Exception {
        // No backOffice step, so the tour stays available and its rate banner is hidden.
        TourDetailActivity tour = openTour("611300001", id -> { }, 0);
        TextView steps = tour.findViewById(R.id.tvExchangeT);
        // The heading is matched exactly, including its leading space and the double space.
        assertEquals(" Tournée  3 étapes", steps.getText().toString());
        assertEquals("Mission disponible", ((TextView) tour.findViewById(R.id.tvBookingStatus)).getText().toString());
        RecyclerView stops = tour.findViewById(R.id.rvAddressList);
        assertEquals(3, stops.getAdapter().getItemCount());
        // Stops keep the order they were posted in: index 1 is the Dijon stop.
        assertEquals("Dijon", tour.getBookingDetail().getBookingAddressList().get(1).getAddressCity());
        assertEquals(View.GONE, tour.findViewById(R.id.clRateMission).getVisibility());
        // The route is stored with one entry per leg, and opening the tour again keeps it so.
        int id = tour.getBookingDetail().getId();
        waitFor(() -> legs(id) == 2);
        // A second activity built on the same intent opens the tour again. currentCount is read
        // through Screens.field, and the extra second of idle time lets any route save run before
        // the legs are counted again.
        TourDetailActivity again = Robolectric.buildActivity(TourDetailActivity.class, tour.getIntent()).setup().get();
        waitFor(() -> (int) Screens.field(again, "currentCount") == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, legs(id));

        // The status history expands and must have a first row; the help link must open
        // AssistanceActivity on tab 2, and the menu's edit item must open
        // CreateTourAddressActivity with is_edit set.
        tour.findViewById(R.id.llHistoryStatus).performClick();
        assertNotNull(row(tour.findViewById(R.id.rvHistoryStatus), 0));
        tour.findViewById(R.id.tvOpenHelpCenter).performClick();
        assertEquals(2, started(tour, AssistanceActivity.class).getIntent().getIntExtra("selected_tab", 0));
        tour.findViewById(R.id.tvMenu).performClick();
        pick(R.id.action_edit_request);
        assertTrue(started(tour, CreateTourAddressActivity.class).getIntent().getBooleanExtra("is_edit", false));
    }

    @Test
    public void aStopsScreenShowsItsGoodsAndCancelsTheMission() throws Exception {
        // driverTo puts the booking in Assigned before the tour opens.
        TourDetailActivity tour = openTour("611300002", id -> driverTo(id, "Assigned"), 0);
        int id = tour.getBookingDetail().getId();
        RecyclerView stops = tour.findViewById(R.id.rvAddressList);
        // Clicking the second stop's card opens that stop's screen, which again lists all three
        // stops as cards.
        row(stops, 1).findViewById(R.id.cvAddressStep).performClick();
        GoodsAddressActivity stop = started(tour, GoodsAddressActivity.class);
        RecyclerView cards = stop.findViewById(R.id.rvAddressList);
        assertEquals(3, cards.getAdapter().getItemCount());
        // Scrolling the card list by one width brings the second card into place, and the toolbar
        // title must then read step 2 of 3.
        cards.scrollBy(cards.getWidth(), 0);
        settle();
        assertEquals("#" + tour.getBookingDetail().getBookingNumber() + " ( Étape 2 · 3 )",
                ((Toolbar) stop.findViewById(R.id.topAppBar)).getTitle().toString());
        RecyclerView goods = stop.findViewById(R.id.rvMarchandList);
        assertEquals(1, goods.getAdapter().getItemCount());
        // A directionData longer than 2 characters is more than the empty array "[]".
        assertTrue(detail(id).getDirectionData().length() > 2);

        // Cancel goes through a confirmation dialog; after its positive button, the booking is
        // re-read until its status reads Canceled.
        stop.findViewById(R.id.tvMenu).performClick();
        pick(R.id.action_cancel);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Canceled".equals(detail(id).getBookingStatus()));
    }

    @Test
    public void aTourWhoseDriverAsksForHandlingOpens() throws Exception {
        // api::driverHandling serves as the backOffice step. The detail must then report
        // HandlingType.REQUESTED while still listing all three stops.
        TourDetailActivity tour = openTour("611300006", api::driverHandling, 0);
        assertEquals(HandlingType.REQUESTED, tour.getBookingDetail().getHandlingType());
        assertEquals(3, ((RecyclerView) tour.findViewById(R.id.rvAddressList)).getAdapter().getItemCount());
    }

    @Test
    public void aToursVoiceNotePlaysAndStops() throws Exception {
        // Every media source reports a 60000 ms duration and no preparation delay, so the player
        // can start at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // A three-byte audio/mp4 part named sound_file is set before openTour, so createTour sends
        // it with the booking.
        sound = MultipartBody.Part.createFormData("sound_file", "note.m4a", RequestBody.create(new byte[]{1, 2, 3}, MediaType.parse("audio/mp4")));
        TourDetailActivity tour = openTour("611300007", id -> { }, 0);
        View play = tour.findViewById(R.id.rlPlayStop);
        assertEquals(View.VISIBLE, play.getVisibility());
        play.performClick();
        settle();
        // The activity's mediaPlayer field is read through Screens.field; the first click must
        // start it and the second must stop it.
        MediaPlayer player = Screens.field(tour, "mediaPlayer");
        assertTrue(player.isPlaying());
        play.performClick();
        assertFalse(player.isPlaying());
    }

    /** A validated tour's rate banner leads to the rating screen and its sheet. */
    private EvaluateRideActivity openRatingSheet(String mobile) throws Exception {
        // Validated tours are found under the history tab, hence tab 1.
        TourDetailActivity tour = openTour(mobile, id -> driverTo(id, "Validated"), 1);
        View banner = tour.findViewById(R.id.clRateMission);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        EvaluateRideActivity rate = started(tour, EvaluateRideActivity.class);
        // The sheet is opened only after the rating screen has its booking, and the caller then
        // takes the sheet from ShadowDialog.getLatestDialog().
        waitFor(() -> rate.bookingDetail != null);
        rate.findViewById(R.id.textView).performClick();
        return rate;
    }

    /** The booking as the stand-in holds it, rating fields included. */
    private JSONObject stored(int id) throws Exception {
        // A plain OkHttpClient posts booking_id as a form part, outside the presenters, and the
        // response's data object is returned as raw JSON.
        Request request = new Request.Builder().url(api.baseUrl() + "webservices/bookingDetail").header("Authorization", auth)
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("booking_id", String.valueOf(id)).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data");
        }
    }

    @Test
    public void aValidatedMissionIsRatedWithThePpeAnswer() throws Exception {
        // At 5 stars the description box stays hidden; switching on the first answer's switch must
        // be stored as epi_val Yes.
        EvaluateRideActivity rate = openRatingSheet("611300003");
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((RatingBar) sheet.findViewById(R.id.ratingBar)).setRating(5);
        assertEquals(View.GONE, sheet.findViewById(R.id.rlDescription).getVisibility());
        RecyclerView answers = sheet.findViewById(R.id.rcCheckView);
        ((SwitchMaterial) row(answers, 0).findViewById(R.id.switchAllEpi)).setChecked(true);
        // Submitting must leave rating 5, epi_val Yes and rating_status true on the booking, and
        // must start SuccessRateActivity.
        sheet.findViewById(R.id.textView).performClick();
        settle();
        JSONObject booking = stored(rate.bookingDetail.getId());
        assertEquals(5, booking.getInt("rating"));
        assertEquals("Yes", booking.getString("epi_val"));
        assertTrue(booking.getBoolean("rating_status"));
        assertNotNull(started(rate, SuccessRateActivity.class));
    }

    @Test
    public void aLowRatingWithoutACommentIsRefused() throws Exception {
        // At 3 stars the description box shows. Submitting with it empty must keep the sheet open,
        // show the toast read through its tvMessage view, and leave rating_status false.
        EvaluateRideActivity rate = openRatingSheet("611300004");
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((RatingBar) sheet.findViewById(R.id.ratingBar)).setRating(3);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.rlDescription).getVisibility());
        sheet.findViewById(R.id.textView).performClick();
        settle();
        assertTrue(sheet.isShowing());
        assertEquals("Merci de bien vouloir évaluer la mission en quelques mots.",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvMessage)).getText().toString());
        assertFalse(stored(rate.bookingDetail.getId()).getBoolean("rating_status"));
    }

    @Test
    public void cancellingAfterArrivalWithoutPickupPhotosChargesTheFee() throws Exception {
        // The booking is put in ArrivedStartPoint1 and the test takes no pickup photos, so the
        // cancel dialog must quote 35€ht.
        TourDetailActivity tour = openTour("611300005", id -> driverTo(id, "ArrivedStartPoint1"), 0);
        tour.findViewById(R.id.tvMenu).performClick();
        pick(R.id.action_cancel);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("35€ht"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Here the activity's own booking detail is polled, so the screen has to refresh itself
        // after the cancellation.
        waitFor(() -> "Canceled".equals(tour.getBookingDetail().getBookingStatus()));
        assertEquals(View.VISIBLE, tour.findViewById(R.id.llCancellationCost).getVisibility());
        // The expected text uses the default locale, as the screen's text is expected to, so it
        // reads 35.00€ ht with a dot separator or 35,00€ ht with a comma.
        assertEquals(String.format(Locale.getDefault(), "%.2f€ ht", 35f), ((TextView) tour.findViewById(R.id.tvCancellationCost)).getText().toString());
    }
}
