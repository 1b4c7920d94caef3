/*
 * Exercises the contacts screen and its add sheet: a contact is created with two numbers, the
 * second under country BE, then searched, edited and deleted; another test imports a device
 * contact through a fake contacts provider into a prefilled add. The screen's list and the sheet's
 * list of numbers are laid out by hand before their view holders are read, and the displayed list
 * is read by reflection through contacts. search lets a second pass on both the wall clock and the
 * main looper before the test checks the list, so a search posted after typing has run.
 */
package com.lorvera.chronogreen.activities;

import static org.junit.Assert.assertEquals;
import static com.lorvera.chronogreen.activities.Screens.dialogWith;
import static com.lorvera.chronogreen.activities.Screens.field;
import static com.lorvera.chronogreen.activities.Screens.layout;
import static com.lorvera.chronogreen.activities.Screens.popupItem;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.JobTestBase;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.models.ModelContact;
import com.lorvera.chronogreen.sheets.AddNewContactBottomSheet;
import com.lorvera.chronogreen.utils.countryPicker.Country;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** My contacts: add with two numbers, local search, edit, delete. */
public class MyContactsTest extends JobTestBase {

    @Test
    public void contactWithTwoNumbersIsListedFoundEditedAndDeleted() {
        signIn("622222222");
        MainActivity home = (MainActivity) launch();
        home.binding.textViewMyContacts.performClick();
        MyContactsActivity screen = next(home);
        // A new account starts with no contacts.
        assertEquals(0, screen.binding.recyclerView.getAdapter().getItemCount());

        screen.binding.imageViewAdd.performClick();
        // The add menu's new contact entry opens the sheet that the screen keeps in
        // addNewContactBottomSheet.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvNewContact).performClick();
        AddNewContactBottomSheet sheet = screen.addNewContactBottomSheet;
        sheet.listBinding.etUserName.setText("Jeanne Martin");
        sheet.listBinding.etEnterprise.setText("Acme");
        phoneRow(sheet.listBinding.rlMobileNumber, 0, "612345678");
        // Adding a number appends a second row, which is laid out again inside phoneRow before it
        // is filled.
        sheet.listBinding.llAddNewNumber.performClick();
        phoneRow(sheet.listBinding.rlMobileNumber, 1, "0470123456");
        pickCountry(sheet.listBinding.rlMobileNumber, 1, "BE");
        sheet.listBinding.textViewContinue.performClick();
        waitFor(() -> screen.binding.recyclerView.getAdapter().getItemCount() == 1);
        ModelContact saved = contacts(screen).get(0);
        assertEquals(2, saved.getContactNumberList().size());
        // The leading 0 of 0470123456 is not stored: the number is saved as 470123456 with +32 as
        // its code.
        assertEquals("470123456", saved.getContactNumberList().get(1).getPhone());
        assertEquals("+32", saved.getContactNumberList().get(1).getCountryCode());

        screen.binding.ivSearch.performClick();
        // zzz matches nothing while +32470 matches the second number, so search looks at country
        // code and number together.
        search(screen, "zzz");
        assertEquals(0, screen.binding.recyclerView.getAdapter().getItemCount());
        search(screen, "+32470");
        assertEquals(1, screen.binding.recyclerView.getAdapter().getItemCount());

        menu(screen, R.id.action_edit);
        sheet = screen.addNewContactBottomSheet;
        sheet.listBinding.etUserName.setText("Jeanne Durand");
        layout(sheet.listBinding.rlMobileNumber);
        // Two clicks on the second row's remove icon and a second of looper time clear that row,
        // so the number added next takes position 1.
        View remove = sheet.listBinding.rlMobileNumber.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivRemove);
        remove.performClick();
        remove.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        sheet.listBinding.llAddNewNumber.performClick();
        phoneRow(sheet.listBinding.rlMobileNumber, 1, "0698765432");
        // The field shows the number without its leading 0 as soon as it is set, before any save.
        assertEquals("698765432", ((EditText) sheet.listBinding.rlMobileNumber.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.etPhone)).getText().toString());
        sheet.listBinding.textViewContinue.performClick();
        waitFor(() -> contacts(screen).size() == 1 && contacts(screen).get(0).getFullName().equals("Jeanne Durand"));
        // The first number is kept and the second replaced, so the contact still has two.
        assertEquals(2, contacts(screen).get(0).getContactNumberList().size());
        assertEquals("698765432", contacts(screen).get(0).getContactNumberList().get(1).getPhone());

        menu(screen, R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> contacts(screen).isEmpty());
        // With no contacts left the screen shows its empty view.
        assertEquals(View.VISIBLE, screen.binding.llNoData.getVisibility());
    }

    @Test
    public void deviceContactIsImportedIntoAPrefilledAdd() {
        // READ_CONTACTS is granted and DeviceContacts is registered under
        // ContactsContract.AUTHORITY, so the screen's address-book queries reach it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        signIn("655555555");
        MainActivity home = (MainActivity) launch();
        home.binding.textViewMyContacts.performClick();
        MyContactsActivity screen = next(home);

        screen.binding.imageViewAdd.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvImportFromDirectory).performClick();
        // Idling runs the device contacts load and shows the dialog that holds rvContacts.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView device = dialogWith(R.id.rvContacts).findViewById(R.id.rvContacts);
        // Both people the provider returns are listed, the one without a number included.
        assertEquals(2, device.getAdapter().getItemCount());
        layout(device);
        // Tapping a device row closes the list and fills the add sheet with that contact's name
        // and numbers.
        device.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.clImportedContact).performClick();
        AddNewContactBottomSheet sheet = screen.addNewContactBottomSheet;
        assertEquals("Léa Petit", sheet.listBinding.etUserName.getText().toString());
        layout(sheet.listBinding.rlMobileNumber);
        // The sheet's first number is the provider's second one, and it keeps its leading 0,
        // unlike a typed number.
        assertEquals("0612345678", sheet.contactNumberList.get(0).getPhone());
        sheet.listBinding.etEnterprise.setText("Petit & Fils");
        sheet.listBinding.textViewContinue.performClick();
        waitFor(() -> contacts(screen).size() == 1);
        assertEquals("Léa Petit", contacts(screen).get(0).getFullName());
        assertEquals("0612345678", contacts(screen).get(0).getContactNumberList().get(0).getPhone());
    }

    /** The device's address book: one contact with two numbers, as the contacts provider answers. */
    public static class DeviceContacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The contacts URI answers with two people; any other query is taken as a phone lookup
            // keyed by its first selection argument.
            if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                MatrixCursor people = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
                people.addRow(new Object[]{"7", "Léa Petit", 1});
                people.addRow(new Object[]{"8", "Sans Numéro", 0});
                return people;
            }
            MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            // Only id 7 has numbers; any other id gets an empty cursor that still carries the
            // NUMBER column.
            if (args[0].equals("7")) {
                phones.addRow(new Object[]{"0140000000"});
                phones.addRow(new Object[]{"0612345678"});
            }
            return phones;
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Type lookups and writes return null or 0; only query supplies data.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static void phoneRow(RecyclerView list, int row, String phone) {
        // The list must be laid out first or the row's view holder is null.
        layout(list);
        ((EditText) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.etPhone)).setText(phone);
    }

    private static void pickCountry(RecyclerView list, int row, String code) {
        // The country picker opens as an AlertDialog; its list is assumed to follow
        // Country.getAllCountries, so the code's index there is the position clicked. A code that
        // is absent runs the loop past the end.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvCountry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Country> all = Country.getAllCountries();
        int index = 0;
        while (!all.get(index).getCode().equals(code)) index++;
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, index, index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void search(MyContactsActivity screen, String text) {
        screen.binding.etSearch.setText(text);
        // Both clocks pass at least a second: the wall clock through the wait, then the main
        // looper through idleFor, which runs callbacks posted with a delay.
        long typed = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() > typed + 1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Opens the first row's menu (its three dots) and picks an item. */
    private static void menu(MyContactsActivity screen, int item) {
        layout(screen.binding.recyclerView);
        screen.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageView4).performClick();
        popupItem(item);
    }

    private static List<ModelContact> contacts(MyContactsActivity screen) {
        // displayList is what the screen shows, so it reflects the current search.
        return field(screen, "displayList");
    }
}
