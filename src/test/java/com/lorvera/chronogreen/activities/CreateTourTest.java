/*
 * Robolectric tests that drive the tour-creation screens: stops, goods, itinerary, vehicle,
 * confirmation, then the rate or assignment screen, success and tour detail. Each test first calls
 * knownUser, which signs in and sets up a profile and saved addresses on the server. Robolectric
 * does not open started screens or deliver results by itself, so the helpers do it: next,
 * openGoods and Robolectric.buildActivity take the intent a click produced and build the following
 * screen, and returnResult passes a finished screen's result back to its caller. row lays out a
 * list before reading it, and settle, later and waitFor let queued main-thread work and network
 * answers arrive before each assertion.
 */
package com.lorvera.chronogreen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.JobTestBase;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.adapters.CreateTourItineraryAdapter;
import com.lorvera.chronogreen.apiPresenter.CreateBookingAddressPresenter;
import com.lorvera.chronogreen.apiPresenter.MyProfileSettingPresenter;
import com.lorvera.chronogreen.interfaces.ICreateBookingAddressView;
import com.lorvera.chronogreen.interfaces.IMyProfileSettingView;
import com.lorvera.chronogreen.models.ModelBookingAddress;
import com.lorvera.chronogreen.models.ModelBookingDetail;
import com.lorvera.chronogreen.models.ModelMerchandise;
import com.lorvera.chronogreen.models.ModelTourAddress;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.TourItemMoveCallback;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.RequestBody;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Create a tour from home, through stops, goods, itinerary, vehicle and confirmation. */
public class CreateTourTest extends JobTestBase {

    /**
     * Address, latitude and longitude of each saved stop; its length, 3, also sets the expected
     * route count, two legs.
     */
    private static final String[][] STOPS = {
            {"1 rue de Rivoli, Paris", "48.8566", "2.3522"},
            {"5 avenue de Paris, Versailles", "48.8049", "2.1204"},
            {"2 place Hoche, Saint-Denis", "48.9362", "2.3574"}};

    @Test
    public void tourOfThreeStopsReorderedOnceIsBookedAtTheStandardRate() throws JSONException {
        CreateTourConfirmationActivity confirmation = tourUpToConfirmation("611111001");
        confirmation.findViewById(R.id.llStandardRate).performClick();
        CreateTourRateActivity rate = next(confirmation);
        rate.findViewById(R.id.tvCreateBooking).performClick();
        CreateTourSuccessActivity success = next(rate);
        success.findViewById(R.id.tvTrackYourRequest).performClick();
        TourDetailActivity detail = next(success);
        // The booking detail is loaded asynchronously, so the test polls until it is there before
        // reading it.
        waitFor(() -> detail.getBookingDetail() != null);

        ModelBookingDetail booking = detail.getBookingDetail();
        assertEquals("TOUR", booking.getBookingType());
        List<String> order = new ArrayList<>();
        for (ModelBookingAddress a : booking.getBookingAddressList()) order.add(a.getBookingAddress());
        // reorder(2, 1) moved Saint-Denis from the third place to the second, giving Paris,
        // Saint-Denis, Versailles.
        assertEquals(List.of(STOPS[0][0], STOPS[2][0], STOPS[1][0]), order);
        // Marc Petit was added as the contact of row 1, Versailles, before the reorder; Versailles
        // now sits at index 2.
        assertEquals("Marc Petit", booking.getBookingAddressList().get(2).getContactDetails().getFullName());
        assertEquals("3017620422003", booking.getGoodsList().get(1).getBarCode());
        // One saved route per leg, the first one ending in Saint-Denis.
        JSONArray legs = new JSONArray(booking.getDirectionData());
        // Three stops give two legs.
        assertEquals(2, legs.length());
        assertEquals(48.9362, legs.getJSONObject(0).getJSONArray("routes").getJSONObject(0).getJSONArray("legs")
                .getJSONObject(0).getJSONObject("end_location").getDouble("lat"), 1e-6);
    }

    @Test
    public void assignedTourSendsTheChosenTransportDriverAndVehicle() {
        CreateTourConfirmationActivity confirmation = tourUpToConfirmation("611111002");
        confirmation.findViewById(R.id.llCustomVehicle).performClick();
        CreateTourAssignActivity assign = next(confirmation);
        assign.findViewById(R.id.clTransportCompany).performClick();
        // The company list has to be opened before its first row can be picked; the first vehicle
        // row is chosen next.
        row(assign.findViewById(R.id.rvTransportCompany), 0).findViewById(R.id.llTransportCompany).performClick();
        row(assign.findViewById(R.id.rvVehicleList), 0).findViewById(R.id.llItemView).performClick();
        assign.findViewById(R.id.tvCreateBooking).performClick();
        CreateTourSuccessActivity success = next(assign);
        success.findViewById(R.id.tvTrackYourRequest).performClick();
        TourDetailActivity detail = next(success);
        waitFor(() -> detail.getBookingDetail() != null);

        ModelBookingDetail booking = detail.getBookingDetail();
        assertEquals("Transports Durand", booking.getVehicleDetails().getTransportFirstName());
        assertEquals("GA-123-BC", booking.getVehicleDetails().getVehicleNumber());
        assertEquals(41, booking.getDriverDetails().getId());
        assertEquals("Assigned", booking.getBookingStatus());
    }

    @Test
    public void proposedPriceBelowTheSuggestedOneIsAskedToConfirm() {
        CreateTourConfirmationActivity confirmation = tourUpToConfirmation("611111003");
        confirmation.findViewById(R.id.llCustomRate).performClick();
        CreateTourRateActivity rate = next(confirmation);
        ((EditText) rate.findViewById(R.id.etCustomRate)).setText("10");
        rate.findViewById(R.id.tvCreateBooking).performClick();
        // The booking button shows the confirmation dialog; it does not book straight away.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Vérifier votre proposition", ((TextView) ask.findViewById(R.id.alertTitle)).getText().toString());
        settle();
        // No screen is started while the dialog is still open, so a booking is only made after the
        // positive answer.
        assertNull(shadowOf(rate).getNextStartedActivity());

        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CreateTourSuccessActivity success = next(rate);
        success.findViewById(R.id.tvTrackYourRequest).performClick();
        TourDetailActivity detail = next(success);
        waitFor(() -> detail.getBookingDetail() != null);
        // The booking keeps the proposed 10 even though the dialog warned it was below the
        // suggested price.
        assertEquals(10f, detail.getBookingDetail().getTotalCost(), 0.001f);
    }

    @Test
    public void moveThatPutsADeliveryBeforeItsPickupIsUndone() {
        CreateTourItineraryActivity itinerary = itinerary("611111004");
        // Stop 0 is the pickup of the goods delivered at stops 1 and 2, so moving it below stop 1
        // must be reverted; the expected order is the original one.
        reorder(itinerary, 0, 1);
        List<String> order = new ArrayList<>();
        for (ModelTourAddress a : SessionManager.getTourAddresses(itinerary)) order.add(a.getAddress());
        assertEquals(List.of(STOPS[0][0], STOPS[1][0], STOPS[2][0]), order);
    }

    @Test
    public void addressOutsideTheServiceZoneIsRefused() {
        // A single saved address in Lyon, given as a one-element varargs.
        CreateTourAddressActivity stops = newTour("611111005", new String[]{"10 rue de la République, Lyon", "45.7640", "4.8357"});
        row(stops.findViewById(R.id.rvRecentAddress), 0).findViewById(R.id.llAddress).performClick();
        settle();
        // The refusal is shown as a dialog with a validate button.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tvValidate));
        // The stop list keeps the single row a fresh tour starts with, so the Lyon address was not
        // added.
        assertEquals(1, ((RecyclerView) stops.findViewById(R.id.rvAllAddresses)).getAdapter().getItemCount());
    }

    @Test
    public void aTypedStopIsPlacedInTheTour() {
        CreateTourAddressActivity stops = newTour("611111006");
        RecyclerView rows = stops.findViewById(R.id.rvAllAddresses);
        // Earlier started screens are cleared so next(stops) returns the address list opened by
        // this click.
        shadowOf(stops).clearNextStartedActivities();
        row(rows, 0).findViewById(R.id.etAddress).performClick();
        AddressListActivity list = next(stops);
        list.findViewById(R.id.tvAddress).performClick();
        Activity search = next(list);
        // The search screen's form is read by position: child 0 is the text field and child 1 is
        // the button that sends it.
        ViewGroup form = (ViewGroup) ((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(STOPS[0][1] + "," + STOPS[0][2]);
        form.getChildAt(1).performClick();
        // Results are handed back manually, innermost first: the search result to the address
        // list, then the list's result to the stop screen.
        shadowOf(list).receiveResult(search.getIntent(), Activity.RESULT_OK, shadowOf(search).getResultIntent());
        shadowOf(stops).receiveResult(list.getIntent(), Activity.RESULT_OK, shadowOf(list).getResultIntent());
        settle();
        // The typed stop fills row 0 and a second row is now shown.
        assertEquals(2, rows.getAdapter().getItemCount());
        // The city line shows the typed text as it is, here "48.8566,2.3522".
        assertEquals(STOPS[0][1] + "," + STOPS[0][2], ((TextView) row(rows, 0).findViewById(R.id.tvCityLine)).getText().toString());
    }

    @Test
    public void goodsDeletedThenAnotherEditedKeepTheirPlaces() {
        CreateTourAddressActivity stops = newTour("611111007", STOPS);
        row(stops.findViewById(R.id.rvRecentAddress), 0).findViewById(R.id.llAddress).performClick();
        settle();
        AddMerchandiseActivity goods = openGoods(stops, stops.findViewById(R.id.rvAllAddresses), 0);
        // Three goods are added in order: Palette at 0, Carton at 1, Sac at 2.
        for (String name : new String[]{"Palette", "Carton", "Sac"}) addGoods(goods, name);
        RecyclerView list = goods.findViewById(R.id.rvMerchandiseOne);
        // Deleting Palette leaves Carton at 0 and Sac at 1.
        row(list, 0).findViewById(R.id.ivDelete).performClick();
        settle();
        // Row 1 is now Sac; it is opened for editing and renamed Fût.
        row(list, 1).findViewById(R.id.llRowMerch).performClick();
        ((EditText) goods.findViewById(R.id.etName)).setText("Fût");
        goods.findViewById(R.id.tvAdd).performClick();
        ArrayList<ModelMerchandise> kept = SessionManager.getMerchandiseList(app);
        assertEquals("Carton", kept.get(0).getName());
        assertEquals("Fût", kept.get(1).getName());
        // The edited goods keep the position they had after the deletion, 1, instead of being
        // added again at the end.
        assertEquals(1, kept.get(1).getPosition());
    }

    /** A new tour opened from home by a user with these saved addresses. */
    private CreateTourAddressActivity newTour(String mobile, String[]... saved) {
        // The user and addresses are created on the server before the app is launched, so home and
        // the saved-address list see them.
        knownUser(mobile, saved);
        MainActivity home = (MainActivity) launch();
        home.binding.llNewTour.performClick();
        CreateTourAddressActivity stops = next(home);
        // Moves the main looper's clock 2.1 seconds ahead, running delayed work on the new stop
        // screen before the test touches it.
        later(2100);
        return stops;
    }

    /** The three stops with their goods, up to the itinerary and its routes. */
    private CreateTourItineraryActivity itinerary(String mobile) {
        CreateTourAddressActivity stops = newTour(mobile, STOPS);
        RecyclerView recent = stops.findViewById(R.id.rvRecentAddress);
        // Saved addresses list newest first: pick Paris, Versailles, Saint-Denis.
        for (int i = STOPS.length - 1; i >= 0; i--) {
            // Settle after each pick so the stop list is updated before the next row is clicked.
            row(recent, i).findViewById(R.id.llAddress).performClick();
            settle();
        }
        RecyclerView rows = stops.findViewById(R.id.rvAllAddresses);
        // A new contact for the Versailles stop, from the contact sheet's quick add.
        row(rows, 1).findViewById(R.id.llContact).performClick();
        settle();
        // Among all dialogs shown, the last one that has a name field is the contact sheet just
        // opened; get() fails if none is shown.
        Dialog sheet = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.etUserName) != null).reduce((a, b) -> b).get();
        ((EditText) sheet.findViewById(R.id.etUserName)).setText("Marc Petit");
        ((EditText) sheet.findViewById(R.id.etEnterprise)).setText("Cave Petit");
        ((EditText) row(sheet.findViewById(R.id.rlMobileNumber), 0).findViewById(R.id.etPhone)).setText("612345678");
        sheet.findViewById(R.id.textViewNext).performClick();
        // The sheet closes only once the contact is saved, so the test waits before opening the
        // goods.
        waitFor(() -> !sheet.isShowing());
        AddMerchandiseActivity goods = openGoods(stops, rows, 0);
        addGoods(goods, "Palette");
        // The first test expects this bar code on the second goods, so the scan fills the form
        // that Carton is typed into next.
        goods.findViewById(R.id.llScanOne).performClick();
        // The scanner is built from the intent the scan button started, since Robolectric does not
        // open it.
        BarCodeScannerActivity scanner = Robolectric.buildActivity(BarCodeScannerActivity.class,
                shadowOf(goods).getNextStartedActivity()).setup().get();
        ((EditText) scanner.findViewById(R.id.etBarCode)).setText("3017620422003");
        scanner.findViewById(R.id.tvValidate).performClick();
        returnResult(goods, scanner);
        ((EditText) goods.findViewById(R.id.etName)).setText("Carton");
        goods.findViewById(R.id.tvAdd).performClick();
        saveGoods(stops, goods);
        // Stops 1 and 2 each select the first entry of their second goods list, the one the move
        // test relies on.
        deliver(stops, rows, 1, 0);
        deliver(stops, rows, 2, 0);

        stops.findViewById(R.id.tvGenerateItinerary).performClick();
        CreateTourItineraryActivity itinerary = next(stops);
        // Routes are drawn asynchronously; the itinerary is returned only once both legs are on
        // the map.
        waitForRoutes(itinerary);
        return itinerary;
    }

    /** Drags a stop by its handle onto another position. */
    private static void reorder(CreateTourItineraryActivity itinerary, int from, int to) {
        RecyclerView legs = itinerary.findViewById(R.id.rvAddressList);
        // The holder of the row currently at position from; row lays the list out so it exists.
        RecyclerView.ViewHolder dragged = legs.getChildViewHolder(row(legs, from));
        // The press on the drag handle comes first, before the move itself.
        dragged.itemView.findViewById(R.id.ivReorder).dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        // The drag gesture itself is not simulated; the move callback's onMove is called directly
        // with the dragged holder and the holder at the target position.
        new TourItemMoveCallback((CreateTourItineraryAdapter) legs.getAdapter())
                .onMove(legs, dragged, legs.findViewHolderForAdapterPosition(to));
        // Releasing the touch on the list ends the drag, so the move can be checked and routes
        // redrawn.
        legs.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        settle();
    }

    /** The tour reordered once (Saint-Denis before Versailles), its vehicle chosen, up to the confirmation. */
    private CreateTourConfirmationActivity tourUpToConfirmation(String mobile) {
        CreateTourItineraryActivity itinerary = itinerary(mobile);
        reorder(itinerary, 2, 1);
        // The reorder redraws the routes, so the test waits again before going on.
        waitForRoutes(itinerary);
        itinerary.findViewById(R.id.tvNext).performClick();

        CreateTourVehicleActivity vehicle = next(itinerary);
        RecyclerView types = vehicle.findViewById(R.id.rvVehicle);
        // The first vehicle type is expanded to show its own vehicle list, whose first row is then
        // chosen.
        row(types, 0).findViewById(R.id.constraintLayout).performClick();
        row(row(types, 0).findViewById(R.id.rvVehicle), 0).findViewById(R.id.llVehicle).performClick();
        vehicle.findViewById(R.id.tvIUnderstood).performClick();
        CreateTourConfirmationActivity confirmation = next(vehicle);
        ((EditText) confirmation.findViewById(R.id.etDescription)).setText("Tournée du matin");
        return confirmation;
    }

    /**
     * Opens the goods of one stop, selects the entry at item in the second goods list and saves
     * back to the stop screen.
     */
    private void deliver(CreateTourAddressActivity stops, RecyclerView rows, int stop, int item) {
        AddMerchandiseActivity goods = openGoods(stops, rows, stop);
        row(goods.findViewById(R.id.rvMerchandiseTwo), item).findViewById(R.id.ivSelect).performClick();
        saveGoods(stops, goods);
    }

    /**
     * Clicks the goods button of one stop row and builds the goods screen from the intent it
     * started; setup takes it through create, start and resume.
     */
    private AddMerchandiseActivity openGoods(Activity stops, RecyclerView rows, int stop) {
        row(rows, stop).findViewById(R.id.llMerchandise).performClick();
        Intent intent = shadowOf(stops).getNextStartedActivity();
        return Robolectric.buildActivity(AddMerchandiseActivity.class, intent).setup().get();
    }

    private static void addGoods(AddMerchandiseActivity goods, String name) {
        // The add button opens an empty form, which is then named and confirmed.
        goods.findViewById(R.id.ivAdd).performClick();
        ((EditText) goods.findViewById(R.id.etName)).setText(name);
        goods.findViewById(R.id.tvAdd).performClick();
    }

    private static void saveGoods(Activity stops, AddMerchandiseActivity goods) {
        // Saving finishes the goods screen with a result, which is passed back to the stop screen.
        goods.findViewById(R.id.tvSave).performClick();
        returnResult(stops, goods);
    }

    /** Hands the finished screen's result to the one that started it. */
    private static void returnResult(Activity caller, Activity finished) {
        ShadowActivity shadow = shadowOf(finished);
        // getNextStartedActivityForResult removes the pending request from the caller; the result
        // code and intent come from the finished screen.
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent, shadow.getResultCode(), shadow.getResultIntent());
        settle();
    }

    /** Waits for the map to show one route per leg. */
    private static void waitForRoutes(CreateTourItineraryActivity itinerary) {
        List<GoogleMap> map = new ArrayList<>();
        ((SupportMapFragment) itinerary.getSupportFragmentManager().findFragmentById(R.id.mapViewCreateTour)).getMapAsync(map::add);
        // With three stops, two polylines means every leg has its route.
        waitFor(() -> !map.isEmpty() && map.get(0).getPolylines().size() == STOPS.length - 1);
        settle();
    }

    /** A user with a name and saved addresses, as one that has used the app before. */
    private ResponseSocialLogin knownUser(String mobile, String[]... saved) {
        // The token's type and access token become the Authorization header used by both
        // presenters below.
        ResponseSocialLogin token = signIn(mobile);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", token.getTokenType() + " " + token.getAccessToken());
        // Counts the successful answers: one for the profile edit, then one for each saved
        // address.
        AtomicInteger done = new AtomicInteger();
        MyProfileSettingPresenter profile = new MyProfileSettingPresenter();
        profile.setView(view(IMyProfileSettingView.class, done));
        HashMap<String, RequestBody> names = new HashMap<>();
        names.put("first_name", part("Julie"));
        names.put("last_name", part("Moreau"));
        profile.editProfile(app, names, null, headers);
        CreateBookingAddressPresenter addresses = new CreateBookingAddressPresenter();
        addresses.setView(view(ICreateBookingAddressView.class, done));
        for (String[] stop : saved) {
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("address", part(stop[0]));
            // The city is the text after the last ", ", e.g. "Versailles" for "5 avenue de Paris,
            // Versailles".
            params.put("address_city", part(stop[0].substring(stop[0].lastIndexOf(", ") + 2)));
            params.put("address_lat", part(stop[1]));
            params.put("address_lng", part(stop[2]));
            // The id is built from the address text's hash, so the same address always gives the
            // same id.
            params.put("google_place_id", part("place-" + stop[0].hashCode()));
            addresses.saveAddress(app, params, headers);
            // Waits until this address is saved before the next one is sent; for the second stop,
            // index 1, that is done == 3, the profile answer plus two addresses.
            waitFor(() -> done.get() == 1 + Arrays.asList(saved).indexOf(stop) + 1);
        }
        return token;
    }

    /** A presenter's view that counts the successful answers. */
    @SuppressWarnings("unchecked")
    private <V> V view(Class<V> type, AtomicInteger successes) {
        // A dynamic proxy implements the presenter view interface without a real screen.
        return (V) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Only callbacks whose names end in "Success" are counted; error callbacks are
            // ignored.
            if (method.getName().endsWith("Success")) successes.incrementAndGet();
            // getContext returns the test application; every other method returns null.
            return method.getName().equals("getContext") ? app : null;
        });
    }

    /** The row at a position, laid out as the screen would. */
    private static View row(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        // A list in a test has no size of its own, so it is measured and laid out at 1080 by 4000
        // pixels to create holders for its rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        // The holder is null when the row was not laid out, e.g. a position past the end, and the
        // assertion then names that position.
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        // Down and event times are the same instant; the event is at (10, 10) with no meta state.
        return MotionEvent.obtain(now, now, action, 10, 10, 0);
    }

    private static void later(long millis) {
        // Runs the main-looper tasks due within the given time, then lets what they queued run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }
}
