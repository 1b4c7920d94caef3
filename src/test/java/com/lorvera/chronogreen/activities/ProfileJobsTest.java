/*
 * Drives the profile screens end to end under Robolectric, checking what each screen stores in the
 * session after the user acts on it. Each test signs in with its own mobile number, opens the
 * profile hub from home, and moves to a sub-screen by clicking and taking the started activity
 * with next. The helpers split the work: openProfile reaches the hub, click returns the intent a
 * tap started, type and text write and read fields, and toast reads the app's custom toast.
 * Base-class settle and waitFor let queued work and replies finish before each assertion.
 */
package com.lorvera.chronogreen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.auth.PhoneAuthProvider;
import com.lorvera.chronogreen.JobTestBase;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.utils.SessionManager;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Calendar;

/** The profile hub, editing the profile, changing the phone number, notification settings. */
public class ProfileJobsTest extends JobTestBase {

    /** Home, then the drawer's "my profile" entry; an advert tagged for the profile may open first. */
    private MyProfileActivity openProfile(String mobile) {
        // Signing in first makes launch land on home instead of the login screen, as
        // StartTest.loggedOutOpensLogin shows for the opposite case.
        signIn(mobile);
        MainActivity home = (MainActivity) launch();
        home.binding.textViewMyProfile.performClick();
        MyProfileActivity profile = next(home);
        // Drains the activity the hub may start on creation, such as an advert, so later
        // getNextStartedActivity calls see only intents that clicks caused; with nothing queued
        // this just returns null.
        shadowOf(profile).getNextStartedActivity();
        return profile;
    }

    /**
     * Returns the intent the click started, or null when it started none; callers read its
     * component or data at once, so a click that starts nothing fails the test.
     */
    private Intent click(Activity from, int id) {
        from.findViewById(id).performClick();
        settle();
        return shadowOf(from).getNextStartedActivity();
    }

    /** The text of the app's latest toast (CustomToastNotification's own view). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // The app shows its message in a custom view, so the text is read from tvMessage rather
        // than from the toast itself; null before any toast lets waitFor keep polling.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tvMessage)).getText().toString();
    }

    @Test
    public void profileHubLinksOpenTheirScreensAndABugReportIsSent() {
        MyProfileActivity profile = openProfile("612000001");
        // Each click call takes the next started intent from the queue, so the checks stay in
        // click order.
        assertEquals(MyProfileSettingsActivity.class.getName(), click(profile, R.id.clSettings).getComponent().getClassName());
        assertEquals(NotificationsSettingsActivity.class.getName(), click(profile, R.id.clNotifications).getComponent().getClassName());
        Intent terms = click(profile, R.id.clConditions);
        // Conditions open in the app's own WebView screen with the address passed as an extra,
        // while the website entry below carries its address as the intent data.
        assertEquals(WebView.class.getName(), terms.getComponent().getClassName());
        assertTrue(terms.getStringExtra("PARAM_WEBVIEW_URL").startsWith("https://www.example.org/cgu/"));
        assertEquals("https://www.example.org/", click(profile, R.id.clWebsite).getDataString());

        profile.findViewById(R.id.clBug).performClick();
        // The bug dialog is taken as the latest dialog shown, so nothing may open another dialog
        // between the click and this line.
        AlertDialog bug = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) bug.findViewById(R.id.edt_comment)).setText("La carte ne s'affiche pas");
        bug.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Sending goes out asynchronously, so the test polls until the confirmation toast text
        // appears.
        waitFor(() -> "Votre message a bien été envoyé".equals(toast()));
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void editProfileSavesNamesAndEmailAndRefusesABirthDateUnder13Years() {
        MyProfileActivity profile = openProfile("612000002");
        profile.findViewById(R.id.clSettings).performClick();
        MyProfileSettingsActivity settings = next(profile);
        type(settings, R.id.etLastName, "Durand");
        type(settings, R.id.etFirstName, "Alice");
        type(settings, R.id.etEmail, "alice@");
        // An email without a domain must be refused: the screen stays open and the stored first
        // name is still empty, which shows nothing was saved.
        settings.findViewById(R.id.tvRecord).performClick();
        settle();
        assertFalse(settings.isFinishing());
        assertEquals("", SessionManager.getUserDetail(app).getFirstName());

        settings.findViewById(R.id.etDob).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // With a current year Y, the picked date is January 1 of Y−10, younger than thirteen.
        picker.updateDate(year - 10, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The field must then start with Y−13, so the screen replaced the too-young date with one
        // thirteen years back; the failure message shows the field's real text.
        assertTrue(text(settings, R.id.etDob), text(settings, R.id.etDob).startsWith(String.valueOf(year - 13)));

        settings.findViewById(R.id.llAddress).performClick();
        // Peeking leaves the intent queued so next can build the places screen from it, and keeps
        // the same intent for receiveResult.
        Intent search = shadowOf(settings).peekNextStartedActivity();
        AutocompleteActivity places = next(settings);
        // The places screen's first content child is a form whose child 0 is the query field and
        // child 1 the control that sets the result.
        ViewGroup form = (ViewGroup) ((ViewGroup) places.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("12 rue de Rivoli, Paris");
        form.getChildAt(1).performClick();
        // Hands the places result back to the settings screen by hand, pairing it with the search
        // intent so the screen treats it as the answer to its request.
        shadowOf(settings).receiveResult(search, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        assertEquals("12 rue de Rivoli, Paris", text(settings, R.id.etAddress));

        type(settings, R.id.etEmail, "alice@example.org");
        settings.findViewById(R.id.male).performClick();
        // Now the email is valid and a gender is chosen, so saving goes through and finishes the
        // screen.
        settings.findViewById(R.id.tvRecord).performClick();
        waitFor(settings::isFinishing);
        assertEquals("Alice", SessionManager.getUserDetail(app).getFirstName());
        assertEquals("Durand", SessionManager.getUserDetail(app).getLastName());
        assertEquals("alice@example.org", SessionManager.getUserDetail(app).getEmail());
        // The male button is stored as the string "Male".
        assertEquals("Male", SessionManager.getUserDetail(app).getGender());
    }

    @Test
    public void changingTheNumberRefusesAWrongCodeThenTheServerKeepsTheNewNumber() {
        MyProfileActivity profile = openProfile("612000003");
        profile.findViewById(R.id.clSettings).performClick();
        MyProfileSettingsActivity settings = next(profile);
        settings.findViewById(R.id.tvEditNumber).performClick();
        EditMobileNumberActivity edit = next(settings);
        type(edit, R.id.etPhone, "0698112233");
        edit.findViewById(R.id.tvContinue).performClick();
        settle();
        // Continuing with a number reveals the code field.
        assertTrue(edit.findViewById(R.id.otpView).isShown());
        String code = PhoneAuthProvider.lastIssuedCode();
        // The wrong code always differs from the issued one: an issued "000000" gets "111111", any
        // other gets "000000".
        type(edit, R.id.otpView, code.equals("000000") ? "111111" : "000000");
        // Typing the full code triggers the check, with no button to press.
        settle();
        assertFalse(edit.isFinishing());
        // An error toast must have been shown; toast() returns null otherwise and the length call
        // then fails.
        assertTrue(toast().length() > 0);
        type(edit, R.id.otpView, code);
        // The issued code is accepted and closes the screen.
        waitFor(edit::isFinishing);

        profile.findViewById(R.id.clSettings).performClick();
        MyProfileSettingsActivity reopened = next(profile);
        // The number typed as 0698112233 comes back in international form, +33 6 98 11 22 33.
        assertEquals("+33 6 98 11 22 33", text(reopened, R.id.etPhone));
    }

    @Test
    public void aNotificationSwitchIsSavedAndShownOnReopening() {
        MyProfileActivity profile = openProfile("612000004");
        profile.findViewById(R.id.clNotifications).performClick();
        NotificationsSettingsActivity notifications = next(profile);
        SwitchCompat announcements = notifications.findViewById(R.id.scAnnouncements);
        // A new user starts with announcements switched on.
        assertTrue(announcements.isChecked());
        announcements.performClick();
        // Saving the switch goes out asynchronously, so the test polls the stored flag instead of
        // the view.
        waitFor(() -> !SessionManager.getUserDetail(app).isAnnouncements());
        // Finishing makes the next open a fresh screen that reads the saved state.
        notifications.finish();

        profile.findViewById(R.id.clNotifications).performClick();
        NotificationsSettingsActivity reopened = next(profile);
        assertFalse(((SwitchCompat) reopened.findViewById(R.id.scAnnouncements)).isChecked());
        // The other switch, never touched, stays on.
        assertTrue(((SwitchCompat) reopened.findViewById(R.id.scNotification)).isChecked());
    }

    @Test
    public void aPickedPhotoIsCroppedThenUploadedWithTheProfile() throws Exception {
        MyProfileActivity profile = openProfile("612000005");
        profile.findViewById(R.id.clSettings).performClick();
        MyProfileSettingsActivity settings = next(profile);
        type(settings, R.id.etLastName, "Petit");
        type(settings, R.id.etFirstName, "Paul");
        type(settings, R.id.etEmail, "paul@example.org");
        settings.findViewById(R.id.tvChangePhoto).performClick();
        settle();
        // The photo choice appears in a bottom sheet, and the gallery row sends a get-content
        // intent.
        HelpJobsTest.latest(BottomSheetDialog.class).findViewById(R.id.llGallery).performClick();
        Intent gallery = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());

        File picked = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A real 60×60 PNG in the cache directory gives the picked URI an image that can be
            // decoded.
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(settings).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // After the pick the screen starts the crop screen on that image.
        Intent crop = shadowOf(settings).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The crop screen never runs, so the test puts a copy of the picked file at the output
        // path the screen asked for; Files.copy throws if a file is already there.
        Files.copy(picked.toPath(), new File(cropped.getPath()).toPath());
        shadowOf(settings).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));

        settings.findViewById(R.id.tvRecord).performClick();
        waitFor(settings::isFinishing);
        // The stored photo is now a path under the API's uploads, which shows the image was sent
        // along with the profile.
        assertTrue(SessionManager.getUserDetail(app).getProfilePic().startsWith(api.baseUrl() + "uploads/"));
    }
}
