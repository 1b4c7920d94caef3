package com.lorvera.chronogreen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.JobTestBase;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.apiPresenter.CreateBookingAddressPresenter;
import com.lorvera.chronogreen.apiPresenter.MyProfileSettingPresenter;
import com.lorvera.chronogreen.interfaces.ICreateBookingAddressView;
import com.lorvera.chronogreen.interfaces.IMyProfileSettingView;
import com.lorvera.chronogreen.models.ModelBookingAddress;
import com.lorvera.chronogreen.models.ModelBookingDetail;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.TourItemMoveCallback;
import com.lorvera.chronogreen.adapters.CreateTourItineraryAdapter;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import okhttp3.RequestBody;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Job 10: create a tour from home, through stops, goods, itinerary, vehicle and confirmation. */
public class CreateTourTest extends JobTestBase {

    private static final String[][] STOPS = {
            {"1 rue de Rivoli, Paris", "48.8566", "2.3522"},
            {"5 avenue de Paris, Versailles", "48.8049", "2.1204"},
            {"2 place Hoche, Saint-Denis", "48.9362", "2.3574"}};

    @Test
    public void tourOfThreeStopsReorderedOnceIsBookedAtTheStandardRate() {
        CreateTourConfirmationActivity confirmation = tourUpToConfirmation("611111001");
        confirmation.findViewById(R.id.llStandardRate).performClick();
        CreateTourRateActivity rate = next(confirmation);
        rate.findViewById(R.id.tvCreateBooking).performClick();
        CreateTourSuccessActivity success = next(rate);
        success.findViewById(R.id.tvTrackYourRequest).performClick();
        TourDetailActivity detail = next(success);
        waitFor(() -> detail.getBookingDetail() != null);

        ModelBookingDetail booking = detail.getBookingDetail();
        assertEquals("TOUR", booking.getBookingType());
        List<String> order = new ArrayList<>();
        for (ModelBookingAddress a : booking.getBookingAddressList()) order.add(a.getBookingAddress());
        assertEquals(List.of(STOPS[0][0], STOPS[2][0], STOPS[1][0]), order);
        assertEquals(2, booking.getGoodsList().size());
    }

    /** Signs in with three saved addresses and walks the tour screens up to the confirmation. */
    private CreateTourConfirmationActivity tourUpToConfirmation(String mobile) {
        knownUser(mobile);
        MainActivity home = (MainActivity) launch();
        home.binding.llNewTour.performClick();
        CreateTourAddressActivity stops = next(home);
        later(2100);
        RecyclerView recent = stops.findViewById(R.id.rvRecentAddress);
        // Saved addresses list newest first: pick Paris, Versailles, Saint-Denis.
        for (int i = STOPS.length - 1; i >= 0; i--) {
            row(recent, i).findViewById(R.id.llAddress).performClick();
            settle();
        }
        RecyclerView rows = stops.findViewById(R.id.rvAllAddresses);
        AddMerchandiseActivity goods = openGoods(stops, rows, 0);
        addGoods(goods, "Palette");
        addGoods(goods, "Carton");
        saveGoods(stops, goods);
        deliver(stops, rows, 1, 0);
        deliver(stops, rows, 2, 0);

        stops.findViewById(R.id.tvGenerateItinerary).performClick();
        CreateTourItineraryActivity itinerary = next(stops);
        RecyclerView legs = itinerary.findViewById(R.id.rvAddressList);
        waitForRoutes(itinerary);
        // Drag the last stop above the second one.
        RecyclerView.ViewHolder dragged = legs.getChildViewHolder(row(legs, 2));
        dragged.itemView.findViewById(R.id.ivReorder).dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        new TourItemMoveCallback((CreateTourItineraryAdapter) legs.getAdapter())
                .onMove(legs, dragged, legs.findViewHolderForAdapterPosition(1));
        legs.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        waitForRoutes(itinerary);
        itinerary.findViewById(R.id.tvNext).performClick();

        CreateTourVehicleActivity vehicle = next(itinerary);
        RecyclerView types = vehicle.findViewById(R.id.rvVehicle);
        row(types, 0).findViewById(R.id.constraintLayout).performClick();
        row(row(types, 0).findViewById(R.id.rvVehicle), 0).findViewById(R.id.llVehicle).performClick();
        vehicle.findViewById(R.id.tvIUnderstood).performClick();
        CreateTourConfirmationActivity confirmation = next(vehicle);
        ((EditText) confirmation.findViewById(R.id.etDescription)).setText("Tournée du matin");
        return confirmation;
    }

    private void deliver(CreateTourAddressActivity stops, RecyclerView rows, int stop, int item) {
        AddMerchandiseActivity goods = openGoods(stops, rows, stop);
        row(goods.findViewById(R.id.rvMerchandiseTwo), item).findViewById(R.id.ivSelect).performClick();
        saveGoods(stops, goods);
    }

    private AddMerchandiseActivity openGoods(Activity stops, RecyclerView rows, int stop) {
        row(rows, stop).findViewById(R.id.llMerchandise).performClick();
        Intent intent = shadowOf(stops).getNextStartedActivity();
        return Robolectric.buildActivity(AddMerchandiseActivity.class, intent).setup().get();
    }

    private static void addGoods(AddMerchandiseActivity goods, String name) {
        goods.findViewById(R.id.ivAdd).performClick();
        ((EditText) goods.findViewById(R.id.etName)).setText(name);
        goods.findViewById(R.id.tvAdd).performClick();
    }

    private static void saveGoods(Activity stops, AddMerchandiseActivity goods) {
        goods.findViewById(R.id.tvSave).performClick();
        ShadowActivity shadow = shadowOf(goods);
        shadowOf(stops).receiveResult(shadowOf(stops).getNextStartedActivityForResult().intent, shadow.getResultCode(), shadow.getResultIntent());
        settle();
    }

    /** Waits for the map to show one route per leg. */
    private static void waitForRoutes(CreateTourItineraryActivity itinerary) {
        List<GoogleMap> map = new ArrayList<>();
        ((SupportMapFragment) itinerary.getSupportFragmentManager().findFragmentById(R.id.mapViewCreateTour)).getMapAsync(map::add);
        waitFor(() -> !map.isEmpty() && map.get(0).getPolylines().size() == STOPS.length - 1);
        settle();
    }

    /** A user with a name and three saved addresses, as one that has used the app before. */
    private ResponseSocialLogin knownUser(String mobile) {
        ResponseSocialLogin token = signIn(mobile);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", token.getTokenType() + " " + token.getAccessToken());
        AtomicInteger done = new AtomicInteger();
        MyProfileSettingPresenter profile = new MyProfileSettingPresenter();
        profile.setView(view(IMyProfileSettingView.class, done));
        HashMap<String, RequestBody> names = new HashMap<>();
        names.put("first_name", part("Julie"));
        names.put("last_name", part("Moreau"));
        profile.editProfile(app, names, null, headers);
        CreateBookingAddressPresenter addresses = new CreateBookingAddressPresenter();
        addresses.setView(view(ICreateBookingAddressView.class, done));
        for (String[] stop : STOPS) {
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("address", part(stop[0]));
            params.put("address_city", part(stop[0].substring(stop[0].lastIndexOf(", ") + 2)));
            params.put("address_lat", part(stop[1]));
            params.put("address_lng", part(stop[2]));
            params.put("google_place_id", part("place-" + stop[0].hashCode()));
            addresses.saveAddress(app, params, headers);
            waitFor(() -> done.get() == 1 + Arrays.asList(STOPS).indexOf(stop) + 1);
        }
        return token;
    }

    /** A presenter's view that counts the successful answers. */
    @SuppressWarnings("unchecked")
    private <V> V view(Class<V> type, AtomicInteger successes) {
        return (V) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().endsWith("Success")) successes.incrementAndGet();
            return method.getName().equals("getContext") ? app : null;
        });
    }

    /** The row at a position, laid out as the screen would. */
    private static View row(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 10, 10, 0);
    }

    private static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }
}
