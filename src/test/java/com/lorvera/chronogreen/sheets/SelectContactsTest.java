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
import com.lorvera.chronogreen.models.ResponseSocialLogin;

import org.junit.Test;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/** Job 23: a saved contact picked for a stop of a new booking, with SMS follow-up. */
public class SelectContactsTest extends JobTestBase {

    @Test
    public void contactPickedForAStopFillsTheRowWithSmsFollow() throws IOException {
        ResponseSocialLogin session = signIn("633333333");
        HashMap<String, String> auth = named(session, "Marie", "Curie");
        HashMap<String, RequestBody> contact = new HashMap<>();
        contact.put("full_name", part("Paul Leroy"));
        contact.put("company_name", part("Transit SA"));
        contact.put("is_booking_contact", part("0"));
        contact.put("contact_list", part("[{\"id\":\"\",\"phone\":\"611223344\",\"national_number\":\"33\",\"country_code\":\"+33\"}]"));
        assertTrue(AppController.getInstance().getApiInterface().saveContact(contact, auth).execute().isSuccessful());

        MainActivity home = (MainActivity) launch();
        home.binding.liNewRequest.performClick();
        CreateBookingAddressActivity booking = next(home);
        RecyclerView rows = booking.findViewById(R.id.rvAllAddresses);
        layout(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llContact).performClick();
        Dialog sheet = dialogWith(R.id.tvMyContacts);
        sheet.findViewById(R.id.tvMyContacts).performClick();
        RecyclerView saved = sheet.findViewById(R.id.recyclerView);
        waitFor(() -> saved.getAdapter().getItemCount() == 1);
        layout(saved);
        saved.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView11).performClick();

        Dialog selected = dialogWith(R.id.clEnableSMS);
        selected.findViewById(R.id.clEnableSMS).performClick();
        selected.findViewById(R.id.textViewNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ModelBookingAddress stop = addresses(booking).get(0);
        assertTrue(stop.isContactSelected());
        assertTrue(stop.getFollowBySms());
        assertEquals("Paul Leroy - Transit SA", stop.getContactName());
        layout(rows);
        assertEquals("Paul Leroy", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvContact)).getText().toString());
        assertTrue(!sheet.isShowing() && !selected.isShowing());
    }

    private static List<ModelBookingAddress> addresses(CreateBookingAddressActivity booking) {
        return field(booking, "allAddressList");
    }
}
