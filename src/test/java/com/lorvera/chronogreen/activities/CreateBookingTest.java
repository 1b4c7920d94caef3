/*
 * Walks booking creation from home under Robolectric: addresses, vehicle, goods, summary,
 * confirmation, then the booking shown at home. openBooking signs in, names the client, launches
 * home and taps a booking entry, and pick fills one address row through the address list and a
 * search screen, passing each result back by hand with receiveResult. toVehicles, toGoods and
 * throughVehicles go on from there to the vehicle list and the goods screen. addGoods and photo
 * fill the goods sheet, with a gallery pick and a UCrop crop, and confirmed takes a booking
 * through the summary and success screens back to home. routeMetres recomputes the road distance
 * that the directions server gives, so that distances and prices can be checked against the same
 * numbers.
 */
package com.lorvera.chronogreen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.JobTestBase;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.apiPresenter.CreateBookingVehiclePresenter;
import com.lorvera.chronogreen.interfaces.ICreateBookingVehicleView;
import com.lorvera.chronogreen.models.ModelBookingAddress;
import com.lorvera.chronogreen.models.ModelBookingDetail;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.utils.SessionManager;
import com.yalantis.ucrop.UCrop;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.RequestBody;

/** A booking created from home, its addresses, vehicle, goods, summary and confirmation. */
public class CreateBookingTest extends JobTestBase {

    /**
     * Latitude and longitude written as "lat,lng", typed into the search screen as they are; the
     * tests pass the same numbers to routeMetres.
     */
    static final String PICKUP = "48.8566,2.3522", DROP = "48.9,2.25";
    /**
     * The home that opened the latest booking screen, set by openBooking so that a test can open a
     * second booking from it.
     */
    private MainActivity home;
    /**
     * The AdvertisementActivity start found above the latest booking screen, or null if there was
     * none.
     */
    private Intent advert;

    @Test
    public void addBookingFillsPickupAndDropThenGoesToTheVehicles() {
        CreateBookingAddressActivity booking = openBooking("621000001", R.id.liNewRequest);
        assertNotNull(advert);

        pick(booking, 0, PICKUP);
        pick(booking, 1, DROP);
        TextView duration = booking.findViewById(R.id.tvEstimatedDurationValue);
        // The duration label shows the distance only after the directions answer arrives, so the
        // test waits for "km".
        waitFor(() -> duration.getText().toString().contains("km"));
        long metres = routeMetres(48.8566, 2.3522, 48.9, 2.25);
        // The label shows kilometres with two decimals in the default locale: a route of 12340 m
        // reads "12.34 km".
        assertTrue(duration.getText().toString().contains(String.format(Locale.getDefault(), "%.2f km", metres / 1000f)));

        booking.findViewById(R.id.tvNext).performClick();
        CreateBookingVehicleActivity vehicle = next(booking);
        // The vehicle screen gets the route in metres, not in kilometres.
        assertEquals(metres, vehicle.getIntent().getLongExtra("travel_distance", 0));
        assertEquals(2, SessionManager.getBookingAddresses(app).size());
    }

    @Test
    public void exchangeBookingAsksForTheReturnLeg() {
        CreateBookingAddressActivity booking = openBooking("621000002", R.id.llNewExchange);
        pick(booking, 0, PICKUP);
        pick(booking, 1, DROP);
        // The third row of an exchange is the return leg.
        pick(booking, 2, "48.85,2.40");
        waitFor(() -> booking.findViewById(R.id.tvNext).isShown());
        booking.findViewById(R.id.tvNext).performClick();
        CreateBookingVehicleActivity vehicle = next(booking);
        long back = routeMetres(48.9, 2.25, 48.85, 2.40);
        // return_distance is the road distance from the drop to the return address.
        assertEquals(back, vehicle.getIntent().getLongExtra("return_distance", 0));
        assertEquals("ReturnAddress", SessionManager.getBookingAddresses(app).get(2).getAddressType());
    }

    @Test
    public void addressOutsideTheZoneIsRefusedAndHelpOpens() {
        CreateBookingAddressActivity booking = openBooking("621000003", R.id.liNewRequest);
        // This point is refused as outside the service zone.
        pick(booking, 0, "45.76,4.83");
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue(refusal.isShowing());
        // The refusal's message is the first child of the parent that holds the validate button.
        TextView message = (TextView) ((ViewGroup) refusal.findViewById(R.id.tvValidate).getParent()).getChildAt(0);
        assertEquals(app.getString(R.string.text_address_out_of_zone), message.getText().toString());
        View row = rowView(booking.findViewById(R.id.rvAllAddresses), 0);
        // The refused row keeps its address field visible, so another address can be picked.
        assertEquals(View.VISIBLE, row.findViewById(R.id.etAddress).getVisibility());
        refusal.findViewById(R.id.tvValidate).performClick();
        assertFalse(refusal.isShowing());

        booking.findViewById(R.id.llNeedHelp).performClick();
        assertEquals(AssistanceActivity.class.getName(), shadowOf(booking).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savedAddressesAreStarredAndDeletedAndTheListsFollow() {
        CreateBookingAddressActivity booking = openBooking("621000004", R.id.liNewRequest);
        pick(booking, 0, PICKUP);
        pick(booking, 1, DROP);
        // A second booking from the same home lists the two addresses picked above as recent ones,
        // with no favourites yet.
        CreateBookingAddressActivity again = openBooking(home, R.id.liNewRequest);
        RecyclerView recent = again.findViewById(R.id.rvRecentAddress), favourites = again.findViewById(R.id.rvFavoriteAddress);
        waitFor(() -> recent.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, favourites.getVisibility());

        // Starring a recent address moves it into the favourites: one favourite and one recent
        // address are left.
        rowView(recent, 0).findViewById(R.id.ivFavStatus).performClick();
        waitFor(() -> favourites.getAdapter().getItemCount() == 1);
        assertEquals(1, recent.getAdapter().getItemCount());
        // Deleting the last recent address empties that list, which is then hidden.
        rowView(recent, 0).findViewById(R.id.clDeleteAddress).performClick();
        waitFor(() -> recent.getAdapter().getItemCount() == 0);
        assertEquals(View.GONE, recent.getVisibility());

        // The address list opened from a row shows the one favourite and hides the empty recent
        // list.
        rowView(again.findViewById(R.id.rvAllAddresses), 0).findViewById(R.id.etAddress).performClick();
        AddressListActivity list = next(again);
        RecyclerView listed = list.findViewById(R.id.rvFavoriteAddress);
        waitFor(() -> listed.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, list.findViewById(R.id.rvRecentAddress).getVisibility());
    }

    @Test
    public void vehiclesArePricedForTheRouteAndTheGreenNoticeCanBeTurnedOff() {
        CreateBookingVehicleActivity vehicles = toVehicles("621000005");
        float km = routeMetres(48.8566, 2.3522, 48.9, 2.25) / 1000f;
        // Night prices are 1.5 € per km plus 49 and day prices 1.2 € per km plus 39: 10 km by day
        // gives 1.2 × 10 + 39 = 51.00€.
        float price = vehicles.getIntent().getBooleanExtra("is_night", false) ? 1.5f * km + 49 : 1.2f * km + 39;
        View kangoo = vehicleRow(vehicles, 0);
        assertEquals(String.format(Locale.getDefault(), "%.2f€", price), ((TextView) kangoo.findViewById(R.id.tvVehicleCost)).getText().toString());

        // Tapping the vehicle shows the green notice, whose "do not show again" switch is turned
        // on before it is accepted.
        kangoo.findViewById(R.id.llVehicle).performClick();
        assertEquals(View.VISIBLE, vehicles.findViewById(R.id.clVehicleGreenDialog).getVisibility());
        ((CompoundButton) vehicles.findViewById(R.id.scDoNotShowAgain)).setChecked(true);
        vehicles.findViewById(R.id.tvIUnderstood).performClick();
        CreateBookingGoodsActivity goods = next(vehicles);
        // The goods screen receives the same price as total_cost.
        assertEquals(price, goods.getIntent().getFloatExtra("total_cost", 0), 0.001);
        // The notice's setting is saved and its loading bar goes away, so the screen stays usable.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && ((ContextWrapper) d.getContext()).getBaseContext() == vehicles));
        // Launching again reloads the profile from the API, where the green notice is now turned
        // off.
        launch();
        waitFor(() -> !SessionManager.getUserDetail(app).isGreenDisplay());
    }

    @Test
    public void goodsAreAddedOneWithAPhotoAndAnEmptyListIsRefused() throws Exception {
        CreateBookingGoodsActivity goods = toGoods("621000006", 0);
        // An empty goods list is refused with a toast.
        goods.findViewById(R.id.tvNext).performClick();
        assertEquals("Veuillez préciser la nature de la marchandise à transporter.", toast());

        // The first item comes from the new merchandise entry with a photo, and the second from
        // the add entry with none.
        addGoods(goods, R.id.llAddNewMerchandise, "Palettes", true);
        addGoods(goods, R.id.llAddMerchandise, "Cartons", false);
        // A crop given up leaves the sheet open; the photo of an item opened again and kept is sent
        goods.findViewById(R.id.llAddMerchandise).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        photo(goods, sheet, false);
        assertTrue(sheet.isShowing());
        sheet.dismiss();
        // Reopening the first row and continuing keeps that item with its photo.
        rowView(goods.findViewById(R.id.rvMerchandise), 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textViewContinue).performClick();
        settle();
        goods.findViewById(R.id.tvNext).performClick();
        CreateBookingSummaryActivity summary = next(goods);
        // The summary gets the goods as a JSON array, in the order they were added.
        JSONArray merchandise = new JSONArray(summary.getIntent().getStringExtra("merchandise"));
        assertEquals(2, merchandise.length());
        assertTrue(merchandise.getJSONObject(0).getString("image_name").endsWith(".png"));
        // An item added without a photo is sent with an empty image name.
        assertEquals("", merchandise.getJSONObject(1).getString("image_name"));
    }

    @Test
    public void summaryConfirmsAndTheBookingIsKeptThenShownAtHome() {
        MainActivity home = confirmed("621000007");
        // The mission sheet on home holds the booking whose id was passed to home.
        ModelBookingDetail booking = home.upcomingTransportDetailsDetailsBottomSheet.bookingDetail;
        assertEquals(home.getIntent().getIntExtra("booking_id", -1), booking.getBookingId());
        assertEquals(2, booking.getBookingAddressList().size());
        assertEquals("Kangoo électrique", booking.getSelectedVehicle().getTitle());
        assertEquals("Palettes", booking.getGoodsList().get(0).getName());
        // The handling chosen without a second crew member reaches the booking.
        assertEquals("Manutention simple", booking.getManutentionData().getTitle());
        // Home's pager then lists exactly one upcoming booking.
        waitFor(() -> home.binding.viewPager.getAdapter() != null && home.binding.viewPager.getAdapter().getItemCount() == 1);
    }

    @Test
    public void anEditOfTheBookingSavesThroughEditBooking() {
        MainActivity home = confirmed("621000008");
        int bookingId = home.upcomingTransportDetailsDetailsBottomSheet.bookingDetail.getBookingId();
        // The latest dialog is the mission sheet, whose three-dot button opens a popup menu.
        ShadowDialog.getLatestDialog().findViewById(R.id.imThreeDots).performClick();
        ListView menu = listIn(shadowOf(app).getLatestPopupWindow().getContentView());
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // The menu is searched for the edit entry by its item id rather than by its position.
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == R.id.action_edit_request) menu.performItemClick(null, i, i);
        }
        CreateBookingAddressActivity booking = openBooking(home);
        // Three seconds of main looper time let the edit screen load the booking's saved addresses
        // before the wait below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> booking.findViewById(R.id.tvNext).isShown() && ((TextView) booking.findViewById(R.id.tvEstimatedDurationValue)).getText().toString().contains("km"));
        booking.findViewById(R.id.tvNext).performClick();
        // Editing goes through the same vehicle type 0 and its notice.
        CreateBookingGoodsActivity goods = throughVehicles(next(booking), 0);
        // The goods screen opens with the booking's saved item already listed.
        assertEquals(1, ((RecyclerView) goods.findViewById(R.id.rvMerchandise)).getAdapter().getItemCount());
        addGoods(goods, R.id.llAddMerchandise, "Cartons", false);
        goods.findViewById(R.id.tvNext).performClick();
        CreateBookingSummaryActivity summary = next(goods);
        summary.findViewById(R.id.tvCreateBooking).performClick();
        MainActivity after = next(summary);
        // The edit keeps the booking id, and the saved booking now has both goods and still the
        // same handling.
        assertEquals(bookingId, after.getIntent().getIntExtra("booking_id", -1));
        waitFor(() -> after.upcomingTransportDetailsDetailsBottomSheet != null && after.upcomingTransportDetailsDetailsBottomSheet.bookingDetail != null);
        assertEquals(2, after.upcomingTransportDetailsDetailsBottomSheet.bookingDetail.getGoodsList().size());
        assertEquals("Manutention simple", after.upcomingTransportDetailsDetailsBottomSheet.bookingDetail.getManutentionData().getTitle());
    }

    @Test
    public void priceRulesNightExtraStopAndHalfPricedReturn() {
        signIn("621000009");
        name("Hugo", "Bernard");
        launch();
        waitFor(() -> !SessionManager.getUserDetail(app).getFirstName().isEmpty());
        ArrayList<ModelBookingAddress> stops = new ArrayList<>();
        // Two pickups, one destination and one return: the second pickup counts as the extra stop.
        for (String type : new String[]{"FromAddress", "FromAddress", "DestinationAddress", "ReturnAddress"}) stops.add(new ModelBookingAddress(type));
        SessionManager.saveBookingAddresses(app, stops);
        // The vehicle screen is built straight from an intent, so the distances and the night flag
        // are fixed instead of computed.
        Intent intent = new Intent(app, CreateBookingVehicleActivity.class).putExtra("booking_type", "EXCHANGE")
                .putExtra("travel_distance", 30000L).putExtra("return_distance", 10000L).putExtra("is_night", true);
        CreateBookingVehicleActivity vehicles = Robolectric.buildActivity(CreateBookingVehicleActivity.class, intent).setup().get();
        // 20 km at night (1.5 €/km + 49), half of the 10 km return (1.5 €/km + 49), one more pickup at the client type's 10 €
        float price = 1.5f * 20 + 49 + (1.5f * 10 + 49) / 2 + 10;
        // The figures above come to 30 + 49 + 32 + 10 = 121, shown as "121.00€" in a locale with a
        // decimal point.
        assertEquals(String.format(Locale.getDefault(), "%.2f€", price), ((TextView) vehicleRow(vehicles, 0).findViewById(R.id.tvVehicleCost)).getText().toString());
    }

    @Test
    public void coldGoodsNeedBothTemperaturesInOrder() {
        // Type 1 is the cold vehicle type, the one whose notice is closed with tvIUnderstoodCold.
        CreateBookingGoodsActivity goods = toGoods("621000010", 1);
        addGoods(goods, R.id.llAddNewMerchandise, "Yaourts", false);
        goods.findViewById(R.id.tvNext).performClick();
        // Cold goods are refused while no minimum temperature is given.
        assertEquals("Merci de bien vouloir ajouter la température minimale à respecter pour cette mission.", toast());
        temperature(goods, R.id.etTempMinimum, 6);
        temperature(goods, R.id.etTempMaximum, 2);
        goods.findViewById(R.id.tvNext).performClick();
        // A minimum of 6 with a maximum of 2 is refused because the minimum must be below the
        // maximum.
        assertEquals("La température minimale doit être inférieure à la température maximale.", toast());
        temperature(goods, R.id.etTempMaximum, 8);
        goods.findViewById(R.id.tvNext).performClick();
        CreateBookingSummaryActivity summary = next(goods);
        // With 6 and 8 the summary receives both temperatures.
        assertEquals(6, summary.getIntent().getIntExtra("temp_min", 0));
        assertEquals(8, summary.getIntent().getIntExtra("temp_max", 0));
    }

    /** A booking from home up to the vehicle list. */
    private CreateBookingVehicleActivity toVehicles(String mobile) {
        CreateBookingAddressActivity booking = openBooking(mobile, R.id.liNewRequest);
        pick(booking, 0, PICKUP);
        pick(booking, 1, DROP);
        // The wait lets the route arrive, since Next only shows once both addresses are set.
        waitFor(() -> booking.findViewById(R.id.tvNext).isShown());
        booking.findViewById(R.id.tvNext).performClick();
        return next(booking);
    }

    /** Then the vehicle of the given type, through its notice. */
    private CreateBookingGoodsActivity toGoods(String mobile, int type) {
        return throughVehicles(toVehicles(mobile), type);
    }

    private CreateBookingGoodsActivity throughVehicles(CreateBookingVehicleActivity vehicles, int type) {
        vehicleRow(vehicles, type).findViewById(R.id.llVehicle).performClick();
        // Each vehicle type has its own notice, with its own confirm button.
        vehicles.findViewById(type == 0 ? R.id.tvIUnderstood : R.id.tvIUnderstoodCold).performClick();
        return next(vehicles);
    }

    /** Opens a vehicle type and gives the row of its first vehicle. */
    private static View vehicleRow(CreateBookingVehicleActivity vehicles, int type) {
        RecyclerView types = vehicles.findViewById(R.id.rvVehicle);
        // Both vehicle types must arrive before a row can be opened.
        waitFor(() -> types.getAdapter().getItemCount() == 2);
        rowView(types, type).findViewById(R.id.constraintLayout).performClick();
        // Opening a type lays out its own nested list of vehicles, and the row of the first one is
        // returned.
        return rowView(rowView(types, type).findViewById(R.id.rvVehicle), 0);
    }

    /** Adds goods through AddNewMerchantBottomSheet, with a photo picked in the gallery and cropped. */
    private void addGoods(CreateBookingGoodsActivity goods, int entry, String name, boolean photo) {
        goods.findViewById(entry).performClick();
        // The goods sheet is the latest dialog right after the tap.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.etName)).setText(name);
        if (photo) photo(goods, sheet, true);
        sheet.findViewById(R.id.textViewContinue).performClick();
        settle();
    }

    /** Picks a photo in the gallery from the sheet, then crops it or gives the crop up. */
    private void photo(CreateBookingGoodsActivity goods, Dialog sheet, boolean cropped) {
        sheet.findViewById(R.id.ivMerchandiseImage).performClick();
        settle();
        // The photo source picker is the fragment tagged "examplebottomsheet", and its gallery
        // entry starts the gallery intent.
        DialogFragment picker = (DialogFragment) goods.getSupportFragmentManager().findFragmentByTag("examplebottomsheet");
        picker.getDialog().findViewById(R.id.llGallery).performClick();
        Intent gallery = shadowOf(goods).getNextStartedActivity();
        // The gallery's answer is handed back by hand with the image's URI, and the app then
        // starts the crop.
        shadowOf(goods).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(image()));
        Intent crop = shadowOf(goods).getNextStartedActivity();
        if (!cropped) {
            // A cancelled crop returns here before any file is written.
            shadowOf(goods).receiveResult(crop, Activity.RESULT_CANCELED, null);
            return;
        }
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            // The test plays the crop itself, copying the gallery image to the output path that
            // the crop was given.
            Files.copy(new File(app.getCacheDir(), "goods.png").toPath(), new File(output.getPath()).toPath());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(goods).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        settle();
    }

    /** A photo in the gallery. */
    private Uri image() {
        File file = new File(app.getCacheDir(), "goods.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 60 × 40 PNG is enough for the app to take as a photo.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return Uri.fromFile(file);
    }

    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvMessage)).getText().toString();
    }

    /** A booking taken to its confirmation (with simple handling), and home with its mission sheet loaded. */
    private MainActivity confirmed(String mobile) {
        CreateBookingGoodsActivity goods = toGoods(mobile, 0);
        addGoods(goods, R.id.llAddNewMerchandise, "Palettes", false);
        // The handling header opens a dialog, and its first row is the simple handling.
        goods.findViewById(R.id.clHandlingHeader).performClick();
        rowView(ShadowDialog.getLatestDialog().findViewById(R.id.rvRecyclerView), 0).performClick();
        goods.findViewById(R.id.tvNext).performClick();
        CreateBookingSummaryActivity summary = next(goods);
        summary.findViewById(R.id.tvCreateBooking).performClick();
        CreateBookingSuccessActivity success = next(summary);
        success.findViewById(R.id.tvTrackYourRequest).performClick();
        MainActivity home = next(success);
        // The defaults differ (-1 and -2), so a booking id missing on both sides cannot make the
        // ids match.
        assertEquals(success.getIntent().getIntExtra("booking_id", -1), home.getIntent().getIntExtra("booking_id", -2));
        // The mission sheet and its booking load from the network, so they are waited for.
        waitFor(() -> home.upcomingTransportDetailsDetailsBottomSheet != null && home.upcomingTransportDetailsDetailsBottomSheet.bookingDetail != null);
        return home;
    }

    /** Picks a temperature in the picker dialog. */
    private static void temperature(CreateBookingGoodsActivity goods, int field, int celsius) {
        goods.findViewById(field).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.picker_temperature)).setValue(celsius + 25);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
    }

    /**
     * Searches depth first and returns the first ListView, the view itself included, or null if
     * there is none.
     */
    static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Signs in, opens home and taps the given new-booking entry. */
    private CreateBookingAddressActivity openBooking(String mobile, int entry) {
        signIn(mobile);
        name("Claire", "Martin");
        MainActivity home = (MainActivity) launch();
        // Home is used only once the adverts are stored and the profile with the first name has
        // loaded.
        waitFor(() -> SessionManager.getAdvertisementList(app) != null && !SessionManager.getUserDetail(app).getFirstName().isEmpty());
        return openBooking(home, entry);
    }

    private CreateBookingAddressActivity openBooking(MainActivity home, int entry) {
        home.findViewById(entry).performClick();
        return openBooking(home);
    }

    private CreateBookingAddressActivity openBooking(MainActivity home) {
        CreateBookingAddressActivity booking = next(home);
        advert = null;
        // The advert, and the first time Dexter's permission screen, open above it.
        for (Intent started; (started = shadowOf(booking).getNextStartedActivity()) != null; ) {
            if (started.getComponent().getClassName().equals(AdvertisementActivity.class.getName())) advert = started;
        }
        this.home = home;
        return booking;
    }

    /** Names the signed-in client as its account holds it (editSetting, through the app's presenter). */
    private void name(String first, String last) {
        AtomicBoolean done = new AtomicBoolean();
        CreateBookingVehiclePresenter presenter = new CreateBookingVehiclePresenter();
        presenter.setView((ICreateBookingVehicleView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ICreateBookingVehicleView.class},
                (proxy, method, args) -> {
                    // The proxy view records only the success callback, so a failed edit ends in
                    // waitFor's 10 s timeout.
                    if (method.getName().equals("onEditProfileSuccess")) done.set(true);
                    return method.getName().equals("getContext") ? app : null;
                }));
        HashMap<String, RequestBody> parts = new HashMap<>();
        parts.put("first_name", part(first));
        parts.put("last_name", part(last));
        ResponseSocialLogin token = SessionManager.getAuthorizationToken(app);
        HashMap<String, String> headers = new HashMap<>();
        // The header is built from the token that signIn stored, as its type, a space, then the
        // access token.
        headers.put("Authorization", token.getTokenType() + " " + token.getAccessToken());
        presenter.editProfile(app, parts, headers);
        waitFor(done::get);
    }

    /** Taps an address row, searches the typed place in the address list and brings it back. */
    private void pick(CreateBookingAddressActivity booking, int row, String typed) {
        RecyclerView rows = booking.findViewById(R.id.rvAllAddresses);
        // Rows arrive from the network, so the wait lasts until the wanted row exists.
        waitFor(() -> rows.getAdapter().getItemCount() > row);
        rowView(rows, row).findViewById(R.id.etAddress).performClick();
        AddressListActivity list = next(booking);
        list.findViewById(R.id.tvAddress).performClick();
        Activity search = next(list);
        // The search screen's first content child is a form holding a text field at index 0 and
        // its submit button at index 1.
        ViewGroup form = (ViewGroup) ((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(typed);
        form.getChildAt(1).performClick();
        // Results are passed back by hand, first from the search screen to the list, then from the
        // list to the booking screen.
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
        // Measuring at 1080 px wide and at most 4000 px high, then laying out, makes the list bind
        // its view holders without a window.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        // Only a position laid out within that height has a holder.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }
}
