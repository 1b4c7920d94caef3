package com.lorvera.chronogreen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.JobTestBase;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.utils.SessionManager;

import com.lorvera.chronogreen.apiPresenter.CreateBookingVehiclePresenter;
import com.lorvera.chronogreen.interfaces.ICreateBookingVehicleView;
import com.lorvera.chronogreen.models.ResponseSocialLogin;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.RequestBody;

/** Jobs 5–9: a booking created from home, its addresses, vehicle, goods, summary and confirmation. */
@Config(shadows = CreateBookingTest.DeviceGeocoder.class)
public class CreateBookingTest extends JobTestBase {

    static final String PICKUP = "48.8566,2.3522", DROP = "48.9,2.25";
    private MainActivity home;
    private Intent advert;

    /** The device's geocoder (a platform service): a locality for any point, as a device with a network gives. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.FRANCE);
            address.setAddressLine(0, String.format(Locale.ROOT, "%.4f, %.4f", latitude, longitude));
            address.setLocality("Paris");
            address.setFeatureName("Point");
            return Collections.singletonList(address);
        }
    }

    @Test
    public void addBookingFillsPickupAndDropThenGoesToTheVehicles() {
        CreateBookingAddressActivity booking = openBooking("621000001", R.id.liNewRequest);
        assertEquals(AdvertisementActivity.class.getName(), advert.getComponent().getClassName());

        pick(booking, 0, PICKUP);
        pick(booking, 1, DROP);
        TextView duration = booking.findViewById(R.id.tvEstimatedDurationValue);
        waitFor(() -> duration.getText().toString().contains("km"));
        long metres = routeMetres(48.8566, 2.3522, 48.9, 2.25);
        assertTrue(duration.getText().toString().contains(String.format(Locale.getDefault(), "%.2f km", metres / 1000f)));

        booking.findViewById(R.id.tvNext).performClick();
        CreateBookingVehicleActivity vehicle = next(booking);
        assertEquals(metres, vehicle.getIntent().getLongExtra("travel_distance", 0));
        assertEquals(2, SessionManager.getBookingAddresses(app).size());
    }

    @Test
    public void exchangeBookingAsksForTheReturnLeg() {
        CreateBookingAddressActivity booking = openBooking("621000002", R.id.llNewExchange);
        pick(booking, 0, PICKUP);
        pick(booking, 1, DROP);
        pick(booking, 2, "48.85,2.40");
        waitFor(() -> booking.findViewById(R.id.tvNext).isShown());
        booking.findViewById(R.id.tvNext).performClick();
        CreateBookingVehicleActivity vehicle = next(booking);
        long back = routeMetres(48.9, 2.25, 48.85, 2.40);
        assertEquals(back, vehicle.getIntent().getLongExtra("return_distance", 0));
        assertEquals("ReturnAddress", SessionManager.getBookingAddresses(app).get(2).getAddressType());
    }

    @Test
    public void addressOutsideTheZoneIsRefused() {
        CreateBookingAddressActivity booking = openBooking("621000003", R.id.liNewRequest);
        pick(booking, 0, "45.76,4.83");
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.tvValidate);
        assertNotNull(dialog);
        assertTrue(SessionManager.getBookingAddresses(app) == null || SessionManager.getBookingAddresses(app).isEmpty());
    }

    @Test
    public void savedAddressesAreStarredAndDeletedAndTheListsFollow() {
        CreateBookingAddressActivity booking = openBooking("621000004", R.id.liNewRequest);
        pick(booking, 0, PICKUP);
        pick(booking, 1, DROP);
        CreateBookingAddressActivity again = openBooking(home, R.id.liNewRequest);
        RecyclerView recent = again.findViewById(R.id.rvRecentAddress), favourites = again.findViewById(R.id.rvFavoriteAddress);
        waitFor(() -> recent.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, favourites.getVisibility());

        rowView(recent, 0).findViewById(R.id.ivFavStatus).performClick();
        waitFor(() -> favourites.getAdapter().getItemCount() == 1);
        assertEquals(1, recent.getAdapter().getItemCount());
        rowView(recent, 0).findViewById(R.id.clDeleteAddress).performClick();
        waitFor(() -> recent.getAdapter().getItemCount() == 0);
        assertEquals(View.GONE, recent.getVisibility());

        rowView(again.findViewById(R.id.rvAllAddresses), 0).findViewById(R.id.etAddress).performClick();
        AddressListActivity list = next(again);
        RecyclerView listed = list.findViewById(R.id.rvFavoriteAddress);
        waitFor(() -> listed.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, list.findViewById(R.id.rvRecentAddress).getVisibility());
    }

    /** Signs in, opens home and taps the given new-booking entry. */
    private CreateBookingAddressActivity openBooking(String mobile, int entry) {
        signIn(mobile);
        name("Claire", "Martin");
        MainActivity home = (MainActivity) launch();
        waitFor(() -> SessionManager.getAdvertisementList(app) != null && !SessionManager.getUserDetail(app).getFirstName().isEmpty());
        return openBooking(home, entry);
    }

    private CreateBookingAddressActivity openBooking(MainActivity home, int entry) {
        home.findViewById(entry).performClick();
        CreateBookingAddressActivity booking = next(home);
        advert = shadowOf(booking).getNextStartedActivity();
        this.home = home;
        return booking;
    }

    /** Names the signed-in client as its account holds it (editSetting, through the app's presenter). */
    private void name(String first, String last) {
        AtomicBoolean done = new AtomicBoolean();
        CreateBookingVehiclePresenter presenter = new CreateBookingVehiclePresenter();
        presenter.setView((ICreateBookingVehicleView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ICreateBookingVehicleView.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onEditProfileSuccess")) done.set(true);
                    return method.getName().equals("getContext") ? app : null;
                }));
        HashMap<String, RequestBody> parts = new HashMap<>();
        parts.put("first_name", part(first));
        parts.put("last_name", part(last));
        ResponseSocialLogin token = SessionManager.getAuthorizationToken(app);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", token.getTokenType() + " " + token.getAccessToken());
        presenter.editProfile(app, parts, headers);
        waitFor(done::get);
    }

    /** Taps an address row, searches the typed place in the address list and brings it back. */
    private void pick(CreateBookingAddressActivity booking, int row, String typed) {
        RecyclerView rows = booking.findViewById(R.id.rvAllAddresses);
        waitFor(() -> rows.getAdapter().getItemCount() > row);
        rowView(rows, row).findViewById(R.id.etAddress).performClick();
        AddressListActivity list = next(booking);
        list.findViewById(R.id.tvAddress).performClick();
        Activity search = next(list);
        ViewGroup form = (ViewGroup) ((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(typed);
        form.getChildAt(1).performClick();
        shadowOf(list).receiveResult(search.getIntent(), Activity.RESULT_OK, shadowOf(search).getResultIntent());
        shadowOf(booking).receiveResult(list.getIntent(), Activity.RESULT_OK, shadowOf(list).getResultIntent());
        settle();
    }

    /** The directions stand-in's road distance: 1.3 times the great-circle distance, in metres. */
    static long routeMetres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 1000 * 1.3);
    }

    static View rowView(RecyclerView rows, int position) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }
}
