/*
 * Runs presenter requests against the API server started by ApiStandIn, whose base URL reaches the
 * app through the chronogreen.api_url system property. Every view is a dynamic proxy from view
 * that appends each callback's name and first argument to the calls list. await removes the oldest
 * entry and checks its name, so callbacks must be awaited in exactly the order the presenters
 * deliver them. login signs in through LoginPresenter, stores the session with SessionManager and
 * builds the Authorization header that the other requests send.
 */
package com.lorvera.chronogreen.apiPresenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.lorvera.chronogreen.interfaces.ICreateBookingSummaryView;
import com.lorvera.chronogreen.interfaces.ILoginView;
import com.lorvera.chronogreen.interfaces.IMainView;
import com.lorvera.chronogreen.interfaces.IUpcomingTransportDetailsView;
import com.lorvera.chronogreen.models.ModelBookingDetail;
import com.lorvera.chronogreen.models.ResponseBookingDetails;
import com.lorvera.chronogreen.models.ResponseBookingList;
import com.lorvera.chronogreen.models.ResponseConfirmBooking;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.models.ResponseViewProfile;
import com.lorvera.chronogreen.utils.SessionManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import standin.ApiStandIn;

/** Jobs through the presenters against the API stand-in: log in and out, book a mission and find it again. */
@RunWith(RobolectricTestRunner.class)
public class StandInJobsTest {

    /**
     * One server for the whole class, started before the first test and stopped after the last.
     */
    private static ApiStandIn api;
    /**
     * Callbacks in arrival order, each stored as the method name and its first argument, or null
     * when it had none; each test instance gets a fresh list.
     */
    private final List<Object[]> calls = new ArrayList<>();
    private final Context app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startStandIn() {
        api = ApiStandIn.start();
        System.setProperty("chronogreen.api_url", api.baseUrl());
    }

    @AfterClass
    public static void stopStandIn() {
        api.stop();
        System.clearProperty("chronogreen.api_url");
    }

    @Test
    public void loginStoresTheTokenThatLogoutEnds() throws Exception {
        HashMap<String, String> auth = login("612345678");
        MainPresenter main = new MainPresenter();
        main.setView(view(IMainView.class));
        // Even with no pairs, parts() still sends lc=fr.
        main.getUserDetails(app, parts(), auth);
        assertEquals("612345678", this.<ResponseViewProfile>await("onViewProfileSuccess").getUserDetail().getMobile());

        main.logoutUser(app, parts("device_id", "dev-1"), auth);
        await("onLogoutSuccess");
        // After logout the same header no longer works: the profile callback still fires, but with
        // a null response.
        main.getUserDetails(app, parts(), auth);
        assertNull(await("onViewProfileSuccess"));
        // With no header at all, the presenter must call onError with a message naming the
        // authentication requirement.
        main.getUserDetails(app, parts(), new HashMap<>());
        assertTrue(this.<String>await("onError").contains("Authentification requise"));
    }

    @Test
    public void confirmedBookingIsListedThenCanceledIntoHistory() throws Exception {
        HashMap<String, String> auth = login("698765431");
        CreateBookingSummaryPresenter summary = new CreateBookingSummaryPresenter();
        summary.setView(view(ICreateBookingSummaryView.class));
        // Two addresses: a Paris pickup, then a Lyon destination with a ride_distance of 465000;
        // both carry contact_id -1.
        String addresses = "[{\"booking_address\":\"1 rue de Rivoli\",\"address_city\":\"Paris\",\"address_lat\":48.856,\"address_lng\":2.35,"
                + "\"address_type\":\"FromAddress\",\"contact_id\":-1},{\"booking_address\":\"Gare Part-Dieu\",\"address_city\":\"Lyon\","
                + "\"address_lat\":45.76,\"address_lng\":4.86,\"ride_distance\":465000,\"address_type\":\"DestinationAddress\",\"contact_id\":-1}]";
        // The third argument is null, so no sound part is sent.
        summary.confirmBooking(app, parts("booking_type", "ADD", "total_cost", "520", "vehicle_type_id", "1", "start_date", "2030-01-15",
                "start_time", "09:00", "distance", "465000", "goods", "[{\"name\":\"Palette\",\"weight\":\"80\",\"quantity\":\"2\"}]",
                "booking_address", addresses), null, auth);
        ModelBookingDetail created = this.<ResponseConfirmBooking>await("onConfirmBookingSuccess").getBookingDetail();

        MainPresenter main = new MainPresenter();
        main.setView(view(IMainView.class));
        // The keyword lyon must find the new booking as the first upcoming entry.
        main.getBookingList(app, parts("list_for", "upcoming", "search_keyword", "lyon", "page_no", "1"), auth);
        ResponseBookingList upcoming = await("onBookingListSuccess");
        assertEquals(created.getBookingNumber(), upcoming.getBookingList().getUpcomingBookingList().get(0).getBookingNumber());

        UpcomingTransportDetailsPresenter details = new UpcomingTransportDetailsPresenter();
        details.setView(view(IUpcomingTransportDetailsView.class));
        details.getBookingDetails(app, parts("booking_id", String.valueOf(created.getId())), auth);
        ModelBookingDetail detail = this.<ResponseBookingDetails>await("onBookingDetailSuccess").getBookingDetail();
        assertEquals("Lyon", detail.getDestinationCity());
        assertEquals("Palette", detail.getGoodsList().get(0).getName());

        // The cancellation sends the booking's current status alongside the target status, with
        // cancel_charge_apply 0.
        details.manageBookingStatus(app, parts("booking_id", String.valueOf(created.getId()), "booking_status", "Canceled",
                "current_status", detail.getBookingStatus(), "cancel_charge_apply", "0"), auth);
        await("onManageBookingStatusSuccess");
        // The history list, fetched with an empty keyword, must then report no upcoming records
        // and list the canceled booking first.
        main.getBookingList(app, parts("list_for", "history", "search_keyword", "", "page_no", "1"), auth);
        ResponseBookingList history = await("onBookingListSuccess");
        assertEquals(0, history.getBookingList().getUpcomingTotalRecord());
        assertEquals("Canceled", history.getBookingList().getHistoryBookingList().get(0).getBookingStatus());
    }

    /** Logs in as VerificationActivity does and returns the header its screens build from the stored session. */
    private HashMap<String, String> login(String mobile) throws Exception {
        LoginPresenter presenter = new LoginPresenter();
        presenter.setView(view(ILoginView.class));
        presenter.loginUser(app, parts("mobile", mobile, "national_number", "33", "dudid", "uid-" + mobile, "device_id", "dev-1",
                "device_type", "Android", "grant_type", "password"));
        // The token is stored through SessionManager and read back, so the header is built from
        // what the session holds, not from the callback argument directly.
        SessionManager.setAuthorizationToken(app, await("onSocialLoginSuccess"));
        ResponseSocialLogin session = SessionManager.getAuthorizationToken(app);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", session.getTokenType() + " " + session.getAccessToken());
        return headers;
    }

    /**
     * Keys and values alternate; an odd count throws ArrayIndexOutOfBoundsException on the last
     * key. lc=fr is added first, so a caller passing lc replaces it.
     */
    private static HashMap<String, RequestBody> parts(String... keyValues) {
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("lc", RequestBody.create("fr", MediaType.parse("multipart/form-data")));
        for (int i = 0; i < keyValues.length; i += 2) map.put(keyValues[i], RequestBody.create(keyValues[i + 1], MediaType.parse("multipart/form-data")));
        return map;
    }

    /** A view that records each callback but the loading bar. */
    private <T> T view(Class<T> type) {
        // getContext returns the application, and Object methods are answered locally: equals by
        // identity, hashCode 0 and toString "view". None of these is recorded, and neither is
        // enableLoadingBar.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("getContext")) return app;
            if (method.getDeclaringClass() == Object.class) return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : "view";
            if (!method.getName().equals("enableLoadingBar")) calls.add(new Object[]{method.getName(), args == null ? null : args[0]});
            return null;
        }));
    }

    @SuppressWarnings("unchecked")
    private <T> T await(String callback) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (calls.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("no callback " + callback, !calls.isEmpty());
        Object[] call = calls.remove(0);
        assertEquals(callback, call[0]);
        return (T) call[1];
    }
}
