/*
 * Tests the mission list and a mission's bottom sheet against the test server, creating data by
 * calling the app's presenters and API directly instead of going through screens. Each test signs
 * in a client through client, which grants permissions and sets a profile name, then books trips
 * with book; detail reloads a booking so assertions read the server's state rather than the
 * screen. view builds a dynamic proxy of a presenter's view interface that records the first
 * argument of one named callback, and waiting on that reference turns each asynchronous presenter
 * call into a blocking step. openMyMissions and openSheet reach the sheet from home, while shown
 * and menu find dialogs and popup lists among the windows on screen.
 */
package com.lorvera.chronogreen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;


import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.JobTestBase;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.api.ApiInterface;
import com.lorvera.chronogreen.apiPresenter.CreateBookingSummaryPresenter;
import com.lorvera.chronogreen.apiPresenter.MyProfileSettingPresenter;
import com.lorvera.chronogreen.apiPresenter.UpcomingTransportDetailsPresenter;
import com.lorvera.chronogreen.enums.HandlingType;
import com.lorvera.chronogreen.interfaces.ICreateBookingSummaryView;
import com.lorvera.chronogreen.interfaces.IMyProfileSettingView;
import com.lorvera.chronogreen.interfaces.IUpcomingTransportDetailsView;
import com.lorvera.chronogreen.models.ModelBookingDetail;
import com.lorvera.chronogreen.models.ModelFile;
import com.lorvera.chronogreen.models.ResponseBookingDetails;
import com.lorvera.chronogreen.models.ResponseConfirmBooking;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.utils.SessionManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import im.crisp.client.ChatActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** The user's missions, a mission's sheet and what it offers. */
public class MyMissionsTest extends JobTestBase {

    @Test
    public void listShowsUpcomingAndHistoryAndFindsOneBySearch() {
        client("620000011");
        ModelBookingDetail lyon = book("Lyon", null);
        book("Lille", null);
        // Nantes is canceled, so the upcoming tab lists the other 2 and history lists only Nantes.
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
        assertEquals("Lyon", text(list, R.id.textViewTitle01));
        // Each row's description ends with # and the booking number.
        assertTrue(text(list, R.id.tvDescription).endsWith("#" + lyon.getBookingNumber()));
    }

    @Test
    public void sheetShowsTheAddressesAndStatusAndOpensTheDocuments() throws IOException {
        client("620000012");
        ModelBookingDetail booking = book("Lyon", null);
        // The document is stored on the server before the list opens.
        document(booking, "Bon de livraison");
        MyMissionActivity missions = openMyMissions();
        Dialog sheet = openSheet(missions, 0);
        assertEquals("#" + booking.getBookingNumber(), ((TextView) sheet.findViewById(R.id.tvBookingNumber)).getText().toString());
        // A booking made without a vehicle shows DISPONIBLE in the sheet.
        assertEquals("DISPONIBLE", ((TextView) sheet.findViewById(R.id.textViewStatus)).getText().toString());
        RecyclerView addresses = sheet.findViewById(R.id.rvBookingAddress);
        // Two addresses: the start in Paris and the destination.
        assertEquals(2, addresses.getAdapter().getItemCount());

        // Clearing the queue leaves only what the documents click starts.
        shadowOf(missions).clearNextStartedActivities();
        sheet.findViewById(R.id.llRelatedDocuments).performClick();
        assertEquals(DocumentListActivity.class.getName(), shadowOf(missions).getNextStartedActivity().getComponent().getClassName());
        // Opening the documents also leaves the booking's documents in the session, the first
        // being the one added above.
        assertEquals("Bon de livraison", SessionManager.getDocumentList(app).get(0).getTitle());
    }

    @Test
    public void goodsAreAddedEditedAndDeletedWhileAvailable() {
        client("620000015");
        ModelBookingDetail booking = book("Lyon", null);
        Dialog sheet = openSheet(openMyMissions(), 0);
        sheet.findViewById(R.id.llMerchantDetails).performClick();
        // Merchant details opens the goods dialog; its continue button opens the add dialog with
        // etName.
        Dialog goods = shown(R.id.tvEmptyGoods);
        goods.findViewById(R.id.textViewContinue).performClick();
        Dialog add = shown(R.id.etName);
        ((TextView) add.findViewById(R.id.etName)).setText("Cartons");
        // After one tap on ivPlus the saved quantity is 2.
        add.findViewById(R.id.ivPlus).performClick();
        add.findViewById(R.id.textViewContinue).performClick();
        // book adds one Palette line, so the new goods make two entries.
        waitFor(() -> detail(booking).getGoodsList().size() == 2);
        settle();
        assertEquals("2", detail(booking).getGoodsList().get(1).getQuantity());

        RecyclerView rows = goods.findViewById(R.id.recyclerView);
        // Row 1 is the goods just added; tapping it opens the edit dialog, the one with
        // tvDeleteMerchandise.
        row(rows, 1).performClick();
        Dialog edit = shown(R.id.tvDeleteMerchandise);
        ((TextView) edit.findViewById(R.id.etName)).setText("Cartons fragiles");
        edit.findViewById(R.id.textViewContinue).performClick();
        waitFor(() -> "Cartons fragiles".equals(detail(booking).getGoodsList().get(1).getName()));
        settle();

        // Deleting row 0 removes the booked Palette, leaving the renamed goods as the only entry.
        row(rows, 0).performClick();
        shown(R.id.tvDeleteMerchandise).findViewById(R.id.tvDeleteMerchandise).performClick();
        waitFor(() -> detail(booking).getGoodsList().size() == 1);
        assertEquals("Cartons fragiles", detail(booking).getGoodsList().get(0).getName());
    }

    @Test
    public void callingTheDriverDialsOrSendsMakeacallWhenTheSettingSaysSo() {
        client("620000016");
        // With the setting off the sheet places a direct call; the loop skips other queued
        // intents, and if none is ACTION_CALL the check below fails on null.
        api.setting("calls_with_twillo", false);
        book("Lyon", "311");
        MyMissionActivity missions = openMyMissions();
        Dialog sheet = openSheet(missions, 0);
        sheet.findViewById(R.id.ivCallDriver).performClick();
        Intent dial = shadowOf(missions).getNextStartedActivity();
        while (dial != null && !Intent.ACTION_CALL.equals(dial.getAction())) dial = shadowOf(missions).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:612345678", dial.getDataString());
        // No call request reached the server while the setting was off.
        assertTrue(api.calls().isEmpty());

        api.setting("calls_with_twillo", true);
        // A fresh list and sheet are opened after the setting changes, so the sheet starts with
        // the setting on.
        sheet = openSheet(openMyMissions(), 0);
        sheet.findViewById(R.id.ivCallDriver).performClick();
        waitFor(() -> !api.calls().isEmpty());
        // The server gets the driver's number in international form, and a dialog with tvCallFrom
        // is shown.
        assertEquals("+33612345678", api.calls().get(0).get("receiver_phone").getAsString());
        assertNotNull(shown(R.id.tvCallFrom));
    }

    @Test
    public void cancelAfterArrivalWithoutPhotosChargesTheFee() {
        client("620000017");
        ModelBookingDetail booking = book("Lyon", "311");
        // driverTo moves the driver to ArrivedStartPoint1, so cancelling now asks to confirm a fee
        // of 35€ht.
        driverTo(booking.getId(), "ArrivedStartPoint1");
        Dialog sheet = openSheet(openMyMissions(), 0);
        menu(sheet, R.id.action_cancel);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) confirm.findViewById(android.R.id.message)).getText().toString().contains("35€ht"));
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Canceled".equals(detail(booking).getBookingStatus()));
        // The stored booking is canceled with the charge applied at 35.
        assertTrue(detail(booking).isCancelChargeApply());
        assertEquals(35f, detail(booking).getCancelCharge(), 0f);
    }

    @Test
    public void reportOpensTheHelpCentreAndTheChat() {
        client("620000018");
        book("Lyon", null);
        MyMissionActivity missions = openMyMissions();
        Dialog sheet = openSheet(missions, 0);
        // After the report item, the help-centre and chat views are found in the same sheet.
        menu(sheet, R.id.action_report);
        sheet.findViewById(R.id.tvOpenHelpCenter).performClick();
        Intent help = shadowOf(missions).getNextStartedActivity();
        assertEquals(AssistanceActivity.class.getName(), help.getComponent().getClassName());
        // The help centre opens on tab 2.
        assertEquals(2, help.getIntExtra("selected_tab", 0));
        sheet.findViewById(R.id.tvContactUsByChat).performClick();
        assertEquals(ChatActivity.class.getName(), shadowOf(missions).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void handlingRequestOfTheDriverIsAccepted() {
        client("620000019");
        ModelBookingDetail booking = book("Lyon", "311");
        // driverHandling leaves a handling request from the driver, which the sheet shows in
        // tvHandlingStatus; the positive button accepts it.
        api.driverHandling(booking.getId());
        Dialog sheet = openSheet(openMyMissions(), 0);
        sheet.findViewById(R.id.tvHandlingStatus).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> detail(booking).getHandlingType() == HandlingType.AGREED);
    }

    // ---- helpers

    /** A signed-in client with the name that the profile screen sets, who granted the permissions that the sheet asks. */
    private void client(String mobile) {
        // The permissions the sheet asks for are granted up front, so no permission prompt
        // interrupts a test.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        signIn(mobile);
        AtomicReference<Object> done = new AtomicReference<>();
        MyProfileSettingPresenter presenter = new MyProfileSettingPresenter();
        // The profile edit sets first and last name; the wait ends once onEditProfileSuccess has
        // been called.
        presenter.setView(view(IMyProfileSettingView.class, "onEditProfileSuccess", done));
        presenter.editProfile(app, parts("first_name", "Jeanne", "last_name", "Martin"), null, auth());
        waitFor(() -> done.get() != null);
    }

    private MyMissionActivity openMyMissions() {
        MainActivity home = (MainActivity) launch();
        home.binding.textViewMyMission.performClick();
        MyMissionActivity missions = next(home);
        // Waiting for at least one row makes sure the bookings made beforehand have loaded.
        waitFor(() -> ((RecyclerView) missions.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        return missions;
    }

    private Dialog openSheet(MyMissionActivity missions, int position) {
        RecyclerView list = missions.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        // A fixed 1000 by 2000 layout binds the rows, and 2 seconds pass on both clocks before the
        // row is tapped.
        list.layout(0, 0, 1000, 2000);
        pause(2000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.constraintLayout).performClick();
        // The sheet counts as open only when it exists and holds the booking detail; the dialog
        // returned is the one with tvBookingNumber.
        waitFor(() -> missions.upcomingTransportDetailsDetailsBottomSheet != null
                && missions.upcomingTransportDetailsDetailsBottomSheet.bookingDetail != null);
        return shown(R.id.tvBookingNumber);
    }

    /** Picks an item of the sheet's menu (imThreeDots), as a tap on the shown popup does. */
    private static void menu(Dialog sheet, int itemId) {
        sheet.findViewById(R.id.imThreeDots).performClick();
        settle();
        // A popup menu is its own window, so every root view is searched, hidden ones skipped and
        // only the first ListView of each root checked; the item is found by its MenuItem id and
        // clicked, and an AssertionError is thrown when no shown list has it.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            ListView list = find(root, ListView.class);
            if (list == null || !root.isShown()) continue;
            for (int i = 0; i < list.getAdapter().getCount(); i++)
                if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == itemId) {
                    list.performItemClick(null, i, list.getAdapter().getItemId(i));
                    settle();
                    return;
                }
        }
        throw new AssertionError("no menu item " + itemId);
    }

    private static <V extends View> V find(View view, Class<V> type) {
        // Depth-first in child order, so the first match in pre-order wins; null when the tree
        // holds no view of the type.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The latest dialog on screen that holds the view. */
    private static Dialog shown(int viewId) {
        java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Dialogs are scanned newest first and only those still showing count; an AssertionError
        // is thrown when none holds the view.
        for (int i = dialogs.size() - 1; i >= 0; i--)
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(viewId) != null) return dialogs.get(i);
        throw new AssertionError("no dialog with " + viewId);
    }

    /** Lets the time pass, on the wall clock that the screens read and on the main looper's. */
    private static void pause(long millis) {
        try {
            // Sleeping moves the wall clock; idleMainLooper then moves the main looper by the same
            // span so delayed posts run. An interrupt becomes an AssertionError.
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
        // The header joins the token type and the access token with one space: type X and token Y
        // give X Y.
        headers.put("Authorization", session.getTokenType() + " " + session.getAccessToken());
        return headers;
    }

    private static HashMap<String, RequestBody> parts(String... keyValues) {
        HashMap<String, RequestBody> map = new HashMap<>();
        // Every parts map carries lc set to fr; the rest come as key, value pairs, so
        // parts("title", "Bon") holds lc and title, and an odd count fails on the last key.
        map.put("lc", part("fr"));
        for (int i = 0; i < keyValues.length; i += 2) map.put(keyValues[i], part(keyValues[i + 1]));
        return map;
    }

    /** A booking from Paris to the city, confirmed as the summary screen does (with a vehicle, it is assigned to its driver). */
    private ModelBookingDetail book(String city, String vehicleId) {
        // The destination's coordinates are the same for every city; only its text and city
        // change. Both addresses use contact_id -1.
        String addresses = "[{\"booking_address\":\"1 rue de Rivoli\",\"address_city\":\"Paris\",\"address_lat\":48.856,\"address_lng\":2.35,"
                + "\"address_type\":\"FromAddress\",\"contact_id\":-1},{\"booking_address\":\"Centre, " + city + "\",\"address_city\":\"" + city + "\","
                + "\"address_lat\":45.76,\"address_lng\":4.86,\"ride_distance\":465000,\"address_type\":\"DestinationAddress\",\"contact_id\":-1}]";
        // The goods entry is one Palette with quantity 2, the first goods line that the goods test
        // finds.
        HashMap<String, RequestBody> body = parts("booking_type", "ADD", "total_cost", "520", "vehicle_type_id", "11", "start_date", "2030-01-15",
                "start_time", "09:00:00", "estimated_arrival_time", "2030-01-15 13:30:00", "distance", "465000", "goods", "[{\"name\":\"Palette\",\"weight\":\"80\",\"quantity\":\"2\"}]",
                "booking_address", addresses);
        // vehicle_id is sent only when given, so bookings made with null have no vehicle.
        if (vehicleId != null) body.put("vehicle_id", part(vehicleId));
        AtomicReference<ResponseConfirmBooking> result = new AtomicReference<>();
        CreateBookingSummaryPresenter presenter = new CreateBookingSummaryPresenter();
        presenter.setView(view(ICreateBookingSummaryView.class, "onConfirmBookingSuccess", result));
        // The summary presenter confirms the booking; the wait ends on onConfirmBookingSuccess,
        // whose response carries the stored booking.
        presenter.confirmBooking(app, body, null, auth());
        waitFor(() -> result.get() != null);
        return result.get().getBookingDetail();
    }

    /** A document of the booking, as the documents screen adds it (uploadImgPdf, then addEditDocument). */
    private void document(ModelBookingDetail booking, String title) throws IOException {
        // Both calls run synchronously through execute: a small PDF body is uploaded as image_pdf,
        // then a document is added whose files JSON names the uploaded file.
        ApiInterface server = AppController.getInstance().getApiInterface();
        RequestBody pdf = RequestBody.create("%PDF-1.4", MediaType.parse("application/pdf"));
        ModelFile file = server.uploadImagePdf(parts(), MultipartBody.Part.createFormData("image_pdf", "bon.pdf", pdf), auth()).execute().body();
        assertTrue(server.addEditDocument(parts("title", title, "booking_id", String.valueOf(booking.getId()),
                "files_of_document", "[{\"name\":\"" + file.getImagePdf() + "\"}]"), auth()).execute().isSuccessful());
    }

    /** Cancels a booking as the client's sheet does, through the status endpoint. */
    private void status(ModelBookingDetail booking, String status) {
        AtomicReference<Object> done = new AtomicReference<>();
        UpcomingTransportDetailsPresenter presenter = new UpcomingTransportDetailsPresenter();
        presenter.setView(view(IUpcomingTransportDetailsView.class, "onManageBookingStatusSuccess", done));
        // cancel_charge_apply is 0, so the status change carries no fee.
        presenter.manageBookingStatus(app, parts("booking_id", String.valueOf(booking.getId()), "booking_status", status, "cancel_charge_apply", "0"), auth());
        waitFor(() -> done.get() != null);
    }

    private ModelBookingDetail detail(ModelBookingDetail booking) {
        // A new presenter and request each call, so a waitFor condition that calls it fetches the
        // booking again each time it is checked.
        AtomicReference<ResponseBookingDetails> result = new AtomicReference<>();
        UpcomingTransportDetailsPresenter presenter = new UpcomingTransportDetailsPresenter();
        presenter.setView(view(IUpcomingTransportDetailsView.class, "onBookingDetailSuccess", result));
        presenter.getBookingDetails(app, parts("booking_id", String.valueOf(booking.getId())), auth());
        waitFor(() -> result.get() != null);
        return result.get().getBookingDetail();
    }

    @SuppressWarnings("unchecked")
    private <T> T view(Class<T> type, String callback, AtomicReference<?> result) {
        // The proxy stores args[0] only for the named callback, returns the app for getContext and
        // null for every other method, so the view's other methods must be void or return objects.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals(callback)) ((AtomicReference<Object>) result).set(args[0]);
            return method.getName().equals("getContext") ? app : null;
        }));
    }
}
