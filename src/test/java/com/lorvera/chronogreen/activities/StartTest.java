/*
 * Checks where launching leads and what home offers: without a session the launcher opens login,
 * and after signIn home lists the user's ongoing bookings and each home entry starts its own
 * screen. book makes a booking through the app's own summary presenter, with a proxy view that
 * catches the confirmation, so home has a mission to show.
 */
package com.lorvera.chronogreen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorvera.chronogreen.AppStart;
import com.lorvera.chronogreen.JobTestBase;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.apiPresenter.CreateBookingSummaryPresenter;
import com.lorvera.chronogreen.interfaces.ICreateBookingSummaryView;
import com.lorvera.chronogreen.models.ModelBookingDetail;
import com.lorvera.chronogreen.models.ResponseConfirmBooking;
import com.lorvera.chronogreen.utils.SessionManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.RequestBody;

/** The start: the launcher leads a new user to the login, a signed-in one home; home's entries. */
public class StartTest extends JobTestBase {

    @Test
    public void loggedOutOpensLogin() {
        Activity first = launch();
        assertTrue(first instanceof LoginActivity);
    }

    @Test
    public void loggedInOpensHomeWithTheOngoingMissions() {
        signIn("622222222");
        // The booking is made before launch so home loads it on creation.
        ModelBookingDetail booking = book(app);
        MainActivity home = (MainActivity) launch();
        // One booking gives exactly one page in the ongoing-missions pager.
        assertEquals(1, home.binding.viewPager.getAdapter().getItemCount());
        // The booking number, prefixed with #, must appear among all texts in the window.
        assertTrue(String.join("|", AppStart.texts(home.getWindow().getDecorView())).contains("#" + booking.getBookingNumber()));
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        signIn("633333333");
        MainActivity home = (MainActivity) launch();
        // Each row holds the view to click, the screen it must start, and the expected
        // booking_type extra, or null when no extra is checked.
        Object[][] entries = {
                {R.id.textViewMyMission, MyMissionActivity.class, null}, {R.id.textViewMyContacts, MyContactsActivity.class, null},
                {R.id.textViewMyProfile, MyProfileActivity.class, null}, {R.id.textViewOurOffers, OurOfferActivity.class, null},
                {R.id.textViewAssistance, AssistanceActivity.class, null}, {R.id.llWin, SponsorshipActivity.class, null},
                {R.id.clSponsorship, SponsorshipActivity.class, null}, {R.id.liNewRequest, CreateBookingAddressActivity.class, "ADD"},
                {R.id.llNewExchange, CreateBookingAddressActivity.class, "EXCHANGE"}, {R.id.llNewTour, CreateTourAddressActivity.class, null},
                {R.id.tvConditionOfUse, WebView.class, null}};
        for (Object[] entry : entries) {
            home.findViewById((int) entry[0]).performClick();
            // Taking the intent removes it from the queue, so each pass sees only its own click's
            // intent.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
            // Only the two new-booking entries carry booking_type, ADD for a request and EXCHANGE
            // for an exchange.
            if (entry[2] != null) assertEquals(entry[2], started.getStringExtra("booking_type"));
        }
        home.binding.imNotifications.performClick();
        settle();
        // The bell opens a bottom sheet holding the notification list; get fails the test when no
        // bottom sheet is shown.
        Dialog sheet = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof BottomSheetDialog).findFirst().get();
        assertNotNull(sheet.findViewById(R.id.srlNotification));
    }

    /** A booking of the signed-in user (or the client it acts for), made as the summary screen confirms it. */
    public static ModelBookingDetail book(Context context) {
        // The callback may arrive on another thread while waitFor reads the value, hence the
        // atomic holder.
        AtomicReference<ResponseConfirmBooking> result = new AtomicReference<>();
        CreateBookingSummaryPresenter presenter = new CreateBookingSummaryPresenter();
        // The proxy implements the view interface: getContext returns the given context,
        // onConfirmBookingSuccess stores its response, and every other method returns null.
        presenter.setView((ICreateBookingSummaryView) Proxy.newProxyInstance(StartTest.class.getClassLoader(), new Class<?>[]{ICreateBookingSummaryView.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onConfirmBookingSuccess")) result.set((ResponseConfirmBooking) args[0]);
                    return method.getName().equals("getContext") ? context : null;
                }));
        HashMap<String, RequestBody> body = new HashMap<>();
        body.put("booking_type", part("ADD"));
        body.put("start_date", part("2030-01-15"));
        body.put("start_time", part("09:00"));
        // Two addresses, one of type From and one of type To, serialised as a JSON array in a
        // single part.
        body.put("booking_address", part("[{\"booking_address\":\"1 rue de Rivoli, Paris\",\"address_city\":\"Paris\",\"address_lat\":48.86,\"address_lng\":2.35,\"address_type\":\"From\"},"
                + "{\"booking_address\":\"2 quai Perrache, Lyon\",\"address_city\":\"Lyon\",\"address_lat\":45.75,\"address_lng\":4.83,\"address_type\":\"To\"}]"));
        HashMap<String, String> headers = new HashMap<>();
        // The token comes from the stored session, so signIn must run before book.
        headers.put("Authorization", "Bearer " + SessionManager.getAuthorizationToken(context).getAccessToken());
        presenter.confirmBooking(context, body, null, headers);
        // Only a success callback sets the result, so a failed confirmation never satisfies this
        // wait.
        waitFor(() -> result.get() != null);
        return result.get().getBookingDetail();
    }
}
