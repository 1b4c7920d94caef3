package com.lorvera.chronogreen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.JobTestBase;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.apiPresenter.CreateBookingSummaryPresenter;
import com.lorvera.chronogreen.apiPresenter.MyProfileSettingPresenter;
import com.lorvera.chronogreen.apiPresenter.UpcomingTransportDetailsPresenter;
import com.lorvera.chronogreen.interfaces.ICreateBookingSummaryView;
import com.lorvera.chronogreen.interfaces.IMyProfileSettingView;
import com.lorvera.chronogreen.interfaces.IUpcomingTransportDetailsView;
import com.lorvera.chronogreen.models.ModelBookingDetail;
import com.lorvera.chronogreen.models.ResponseBookingDetails;
import com.lorvera.chronogreen.models.ResponseConfirmBooking;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.utils.SessionManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.RequestBody;

/** Jobs 11, 12 and 15–19: the user's missions, a mission's sheet and what it offers. */
public class MyMissionsTest extends JobTestBase {

    @Test
    public void listShowsUpcomingAndHistoryAndFindsOneBySearch() {
        client("620000011");
        ModelBookingDetail lyon = book("Lyon", null);
        book("Lille", null);
        status(book("Nantes", null), "Canceled");
        MyMissionActivity missions = openMyMissions();
        RecyclerView list = missions.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());

        com.google.android.material.tabs.TabLayout tabs = missions.findViewById(R.id.tablayout);
        tabs.getTabAt(1).select();
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Nantes", text(list, R.id.textViewTitle01));

        tabs.getTabAt(0).select();
        settle();
        missions.findViewById(R.id.ivSearch).performClick();
        ((TextView) missions.findViewById(R.id.etSearch)).setText("lyon");
        pause(1100);
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(lyon.getBookingNumber().length() > 0, true);
        assertEquals("Lyon", text(list, R.id.textViewTitle01));
    }

    @Test
    public void sheetShowsTheAddressesAndStatus() {
        client("620000012");
        ModelBookingDetail booking = book("Lyon", null);
        Dialog sheet = openSheet(openMyMissions(), 0);
        assertEquals("#" + booking.getBookingNumber(), ((TextView) sheet.findViewById(R.id.tvBookingNumber)).getText().toString());
        assertEquals("DISPONIBLE", ((TextView) sheet.findViewById(R.id.textViewStatus)).getText().toString());
        RecyclerView addresses = sheet.findViewById(R.id.rvBookingAddress);
        assertEquals(2, addresses.getAdapter().getItemCount());
    }

    // ---- helpers

    /** A signed-in client with the name that the profile screen sets. */
    private void client(String mobile) {
        signIn(mobile);
        AtomicReference<Object> done = new AtomicReference<>();
        MyProfileSettingPresenter presenter = new MyProfileSettingPresenter();
        presenter.setView(view(IMyProfileSettingView.class, "onEditProfileSuccess", done));
        presenter.editProfile(app, parts("first_name", "Jeanne", "last_name", "Martin"), null, auth());
        waitFor(() -> done.get() != null);
    }

    private MyMissionActivity openMyMissions() {
        MainActivity home = (MainActivity) launch();
        home.binding.textViewMyMission.performClick();
        MyMissionActivity missions = next(home);
        waitFor(() -> ((RecyclerView) missions.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        return missions;
    }

    private Dialog openSheet(MyMissionActivity missions, int position) {
        RecyclerView list = missions.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        pause(2000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.constraintLayout).performClick();
        waitFor(() -> missions.upcomingTransportDetailsDetailsBottomSheet != null
                && missions.upcomingTransportDetailsDetailsBottomSheet.bookingDetail != null);
        settle();
        return shown(R.id.tvBookingNumber);
    }

    /** The latest dialog on screen that holds the view. */
    private static Dialog shown(int viewId) {
        java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--)
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(viewId) != null) return dialogs.get(i);
        throw new AssertionError("no dialog with " + viewId);
    }

    /** Lets the time pass, on the wall clock that the screens read and on the main looper's. */
    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static String text(RecyclerView list, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(id)).getText().toString();
    }

    private HashMap<String, String> auth() {
        ResponseSocialLogin session = SessionManager.getAuthorizationToken(app);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", session.getTokenType() + " " + session.getAccessToken());
        return headers;
    }

    private static HashMap<String, RequestBody> parts(String... keyValues) {
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("lc", part("fr"));
        for (int i = 0; i < keyValues.length; i += 2) map.put(keyValues[i], part(keyValues[i + 1]));
        return map;
    }

    /** A booking from Paris to the city, confirmed as the summary screen does (with a vehicle, it is assigned to its driver). */
    private ModelBookingDetail book(String city, String vehicleId) {
        String addresses = "[{\"booking_address\":\"1 rue de Rivoli\",\"address_city\":\"Paris\",\"address_lat\":48.856,\"address_lng\":2.35,"
                + "\"address_type\":\"FromAddress\",\"contact_id\":-1},{\"booking_address\":\"Centre, " + city + "\",\"address_city\":\"" + city + "\","
                + "\"address_lat\":45.76,\"address_lng\":4.86,\"ride_distance\":465000,\"address_type\":\"DestinationAddress\",\"contact_id\":-1}]";
        HashMap<String, RequestBody> body = parts("booking_type", "ADD", "total_cost", "520", "vehicle_type_id", "11", "start_date", "2030-01-15",
                "start_time", "09:00:00", "estimated_arrival_time", "2030-01-15 13:30:00", "distance", "465000", "goods", "[{\"name\":\"Palette\",\"weight\":\"80\",\"quantity\":\"2\"}]",
                "booking_address", addresses);
        if (vehicleId != null) body.put("vehicle_id", part(vehicleId));
        AtomicReference<ResponseConfirmBooking> result = new AtomicReference<>();
        CreateBookingSummaryPresenter presenter = new CreateBookingSummaryPresenter();
        presenter.setView(view(ICreateBookingSummaryView.class, "onConfirmBookingSuccess", result));
        presenter.confirmBooking(app, body, null, auth());
        waitFor(() -> result.get() != null);
        return result.get().getBookingDetail();
    }

    /** Moves a booking on as the driver's side does, through the status endpoint. */
    private void status(ModelBookingDetail booking, String status) {
        AtomicReference<Object> done = new AtomicReference<>();
        UpcomingTransportDetailsPresenter presenter = new UpcomingTransportDetailsPresenter();
        presenter.setView(view(IUpcomingTransportDetailsView.class, "onManageBookingStatusSuccess", done));
        presenter.manageBookingStatus(app, parts("booking_id", String.valueOf(booking.getId()), "booking_status", status, "cancel_charge_apply", "0"), auth());
        waitFor(() -> done.get() != null);
    }

    private ModelBookingDetail detail(ModelBookingDetail booking) {
        AtomicReference<ResponseBookingDetails> result = new AtomicReference<>();
        UpcomingTransportDetailsPresenter presenter = new UpcomingTransportDetailsPresenter();
        presenter.setView(view(IUpcomingTransportDetailsView.class, "onBookingDetailSuccess", result));
        presenter.getBookingDetails(app, parts("booking_id", String.valueOf(booking.getId())), auth());
        waitFor(() -> result.get() != null);
        return result.get().getBookingDetail();
    }

    @SuppressWarnings("unchecked")
    private <T> T view(Class<T> type, String callback, AtomicReference<?> result) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals(callback)) ((AtomicReference<Object>) result).set(args[0]);
            return method.getName().equals("getContext") ? app : null;
        }));
    }
}
