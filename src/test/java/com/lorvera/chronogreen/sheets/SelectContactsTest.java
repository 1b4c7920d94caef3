/*
 * Drives the contact step of a new booking through the app's screens: each test signs in, opens
 * the booking screen from MainActivity's new-request control, taps the first stop's contact
 * control and works the dialog that opens. The first test saves a contact through the API
 * beforehand and picks it from the saved list. The second types one into the quick-add form and
 * asks to keep it. Both then turn on SMS follow-up, confirm with Next and check the first stop in
 * the activity's allAddressList, and the second also reads the contact back from the API.
 */
package com.lorvera.chronogreen.sheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.lorvera.chronogreen.activities.Screens.dialogWith;
import static com.lorvera.chronogreen.activities.Screens.field;
import static com.lorvera.chronogreen.activities.Screens.layout;
import static com.lorvera.chronogreen.activities.Screens.named;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.JobTestBase;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.CreateBookingAddressActivity;
import com.lorvera.chronogreen.activities.MainActivity;
import com.lorvera.chronogreen.models.ModelBookingAddress;
import com.lorvera.chronogreen.models.ModelContact;
import com.lorvera.chronogreen.models.ResponseSocialLogin;

import org.junit.Test;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/** A contact for a stop of a new booking, picked from the saved ones or quickly added, with SMS follow-up. */
public class SelectContactsTest extends JobTestBase {

    @Test
    public void contactPickedForAStopFillsTheRowWithSmsFollow() throws IOException {
        ResponseSocialLogin session = signIn("633333333");
        // The map built from the session and a first and last name goes with every direct API call
        // in the test.
        HashMap<String, String> auth = named(session, "Marie", "Curie");
        HashMap<String, RequestBody> contact = new HashMap<>();
        contact.put("full_name", part("Paul Leroy"));
        contact.put("company_name", part("Transit SA"));
        contact.put("is_booking_contact", part("0"));
        // One phone number in the contact's list, with country code +33; the API takes the list as
        // a JSON string part.
        contact.put("contact_list", part("[{\"id\":\"\",\"phone\":\"611223344\",\"national_number\":\"33\",\"country_code\":\"+33\"}]"));
        // Saving before the app starts lets the saved-contacts list load with this contact in it;
        // only a successful HTTP status is checked here.
        assertTrue(AppController.getInstance().getApiInterface().saveContact(contact, auth).execute().isSuccessful());

        MainActivity home = (MainActivity) launch();
        home.binding.liNewRequest.performClick();
        CreateBookingAddressActivity booking = next(home);
        RecyclerView rows = booking.findViewById(R.id.rvAllAddresses);
        // Rows are laid out first because findViewHolderForAdapterPosition gives null for a
        // position with no bound view holder.
        layout(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llContact).performClick();
        Dialog sheet = dialogWith(R.id.tvMyContacts);
        sheet.findViewById(R.id.tvMyContacts).performClick();
        RecyclerView saved = sheet.findViewById(R.id.recyclerView);
        // The saved contacts arrive from the API after the tap, so the test waits until the list
        // holds exactly the one contact saved above.
        waitFor(() -> saved.getAdapter().getItemCount() == 1);
        layout(saved);
        saved.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView11).performClick();

        Dialog selected = dialogWith(R.id.clEnableSMS);
        selected.findViewById(R.id.clEnableSMS).performClick();
        selected.findViewById(R.id.textViewNext).performClick();
        // Idling the main looper runs the work posted after Next before the stop is checked.
        shadowOf(Looper.getMainLooper()).idle();

        ModelBookingAddress stop = addresses(booking).get(0);
        assertTrue(stop.isContactSelected());
        assertTrue(stop.getFollowBySms());
        // The stop stores full name and company joined by " - ": Paul Leroy and Transit SA give
        // "Paul Leroy - Transit SA", while the row's tvContact below shows only "Paul Leroy".
        assertEquals("Paul Leroy - Transit SA", stop.getContactName());
        // Laying out again makes sure the first row's view holder is there for the text check.
        layout(rows);
        assertEquals("Paul Leroy", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvContact)).getText().toString());
        assertTrue(!sheet.isShowing() && !selected.isShowing());
    }

    @Test
    public void quickAddedContactKeptInTheDirectoryOnlyWhenAskedFillsTheRow() throws IOException {
        HashMap<String, String> auth = named(signIn("677777777"), "Marie", "Curie");
        MainActivity home = (MainActivity) launch();
        home.binding.liNewRequest.performClick();
        CreateBookingAddressActivity booking = next(home);
        RecyclerView rows = booking.findViewById(R.id.rvAllAddresses);
        layout(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llContact).performClick();
        Dialog sheet = dialogWith(R.id.tvQuickAdd);
        ((TextView) sheet.findViewById(R.id.etUserName)).setText("Luc Morel");
        ((TextView) sheet.findViewById(R.id.etEnterprise)).setText("Morel SARL");
        RecyclerView numbers = sheet.findViewById(R.id.rlMobileNumber);
        layout(numbers);
        ((TextView) numbers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.etPhone)).setText("0698765432");
        // clSaveContact is the ask to keep the quick-added contact in the directory.
        sheet.findViewById(R.id.clSaveContact).performClick();
        sheet.findViewById(R.id.clEnableSMS).performClick();
        sheet.findViewById(R.id.textViewNext).performClick();
        // The checks start only once the sheet has closed after Next.
        waitFor(() -> !sheet.isShowing());

        ModelBookingAddress stop = addresses(booking).get(0);
        assertTrue(stop.getFollowBySms());
        assertEquals("Luc Morel - Morel SARL", stop.getContactName());
        HashMap<String, RequestBody> lc = new HashMap<>();
        lc.put("lc", part("fr"));
        // The first contact in the list returned for lc=fr is taken as the one just added.
        ModelContact saved = AppController.getInstance().getApiInterface().contactList(lc, auth).execute().body().getContactList().get(0);
        // The stop holds the server's id for the contact, so the booking refers to the saved
        // entry.
        assertEquals(stop.getContactId(), saved.getId());
        assertEquals("698765432", saved.getContactNumberList().get(0).getPhone());
        assertTrue(!saved.isBookingContact());
    }

    /**
     * Reads the activity's allAddressList by name; its first entry is the stop whose row each test
     * taps.
     */
    private static List<ModelBookingAddress> addresses(CreateBookingAddressActivity booking) {
        return field(booking, "allAddressList");
    }
}
