/*
 * Drives the account screens end to end under Robolectric against the API that the base class
 * starts, and checks where the app goes next and what the session, the API and the Realtime
 * Database then hold. Most tests reach the verification screen through requestCode, which picks
 * France, types the number and taps Continue; others skip the SMS step with the base class's
 * signIn and then launch. The private helpers share the screen steps: profile opens the profile
 * from home's drawer, clientChoice and sheet find the client choice bottom sheet, confirm accepts
 * the latest alert, and toast reads the latest custom toast. fcmToken hands the app a push token
 * before the tests that log in through the screens or log out.
 */
package com.lorvera.chronogreen.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.lorvera.chronogreen.JobTestBase;
import com.lorvera.chronogreen.MyFirebaseMessagingService;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.models.ModelBookingDetail;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.Utils;
import com.lorvera.chronogreen.utils.countryPicker.Country;
import com.lorvera.chronogreen.utils.otpview.OtpView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

/** Log in with phone and SMS code, choose the client, log out, delete the account. */
public class AccountJobsTest extends JobTestBase {

    @Test
    public void logInWithPhoneAndSmsCode() {
        // requestCode leaves the verification screen showing, with a code already issued by the
        // phone auth for this number.
        VerificationActivity verification = requestCode("612345678");
        OtpView otp = verification.findViewById(R.id.otpView);
        // The wrong code only has to differ from the issued one: it is "000000", or "111111" when
        // the issued code happens to be "000000".
        String code = PhoneAuthProvider.lastIssuedCode();
        otp.setText(code.equals("000000") ? "111111" : "000000");
        settle();
        // A wrong code shows this toast, stores no token and starts no other screen.
        assertEquals("Le code de vérification saisi est invalide.", toast());
        assertNull(SessionManager.getAuthorizationToken(app));
        assertNull(shadowOf(verification).getNextStartedActivity());

        // The right code makes the verification screen start home, which next creates and resumes.
        otp.setText(code);
        MainActivity home = next(verification);
        assertNotNull(SessionManager.getAuthorizationToken(app));
        // Home's viewProfile went through with the stored token.
        assertEquals("612345678", SessionManager.getUserDetail(app).getMobile());
        // Home's sponsorship field shows the referral code of the user that was stored in the
        // session.
        assertEquals(home.binding.tvSponsorshipCode.getText().toString(), SessionManager.getUserDetail(app).getReferralCode());
        // The device is registered under its id, with its push token.
        assertEquals(SessionManager.getDeviceToken(app), api.device(Utils.getAndroidId(app)).get("device_token").getAsString());
    }

    /**
     * Each case pairs a typed number with the toast that refuses it: an empty field, then a number
     * of only two digits.
     */
    @Test
    public void loginRefusesAMissingOrInvalidNumber() {
        LoginActivity login = (LoginActivity) launch();
        String[][] cases = {{"", "Veuillez saisir votre numéro de téléphone."}, {"12", "Votre numéro de téléphone semble incorrect."}};
        for (String[] c : cases) {
            ((EditText) login.findViewById(R.id.editTextTelephone)).setText(c[0]);
            login.findViewById(R.id.textViewContinue).performClick();
            settle();
            assertEquals(c[1], toast());
            // A refused number starts no screen, so the login stays where it is.
            assertNull(shadowOf(login).getNextStartedActivity());
        }
    }

    @Test
    public void resendWaitsForTheCountdownAndItsCodeLogsIn() {
        VerificationActivity verification = requestCode("612345670");
        String first = PhoneAuthProvider.lastIssuedCode();
        TextView resend = verification.findViewById(R.id.tvResendCode);
        resend.performClick();
        settle();
        // A tap while the countdown still runs issues no new code, so the last issued code is the
        // very same object.
        assertSame(first, PhoneAuthProvider.lastIssuedCode());
        // Thirty seconds of main looper time run the countdown out, and the label turns back into
        // the resend text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("Renvoyer le code", resend.getText().toString());
        resend.performClick();
        settle();
        // Once the countdown is over, a tap issues a new code.
        assertNotSame(first, PhoneAuthProvider.lastIssuedCode());
        // The countdown restarts, and a tap during it sends no other code.
        String second = PhoneAuthProvider.lastIssuedCode();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds into the new countdown the label shows the seconds left, ending in "sec)".
        assertTrue(resend.getText().toString().endsWith("sec)"));
        resend.performClick();
        settle();
        assertSame(second, PhoneAuthProvider.lastIssuedCode());
        ((OtpView) verification.findViewById(R.id.otpView)).setText(PhoneAuthProvider.lastIssuedCode());
        assertTrue(next(verification) instanceof MainActivity);
    }

    @Test
    public void deactivatedAccountIsSentBackToLogin() {
        // The API answers this number's login as a deactivated account.
        VerificationActivity verification = requestCode("699999999");
        ((OtpView) verification.findViewById(R.id.otpView)).setText(PhoneAuthProvider.lastIssuedCode());
        // A deactivated account is sent back to login, with no token kept and a toast that says
        // so.
        assertTrue(next(verification) instanceof LoginActivity);
        assertNull(SessionManager.getAuthorizationToken(app));
        assertEquals("Votre compte a été désactivé, contactez le support", toast());
    }

    @Test
    public void loginLegalLinksOpenTheirPagesAndAccessIsAskedByMail() {
        LoginActivity login = (LoginActivity) launch();
        TextView legal = login.findViewById(R.id.textViewTC);
        // The terms text carries clickable spans, and the first two, in order, open the terms and
        // the privacy page.
        ClickableSpan[] links = ((Spanned) legal.getText()).getSpans(0, legal.length(), ClickableSpan.class);
        String[] urls = {"https://www.example.org/cgu", "https://www.example.org/confidentialite"};
        for (int i = 0; i < urls.length; i++) {
            links[i].onClick(legal);
            Intent started = shadowOf(login).getNextStartedActivity();
            // Each link starts the in-app WebView activity and passes the page in
            // PARAM_WEBVIEW_URL.
            assertEquals(WebView.class.getName(), started.getComponent().getClassName());
            assertEquals(urls[i], started.getStringExtra("PARAM_WEBVIEW_URL"));
        }
        login.findViewById(R.id.tvRequestAccess).performClick();
        // The access request starts an intent that carries the mail intent in EXTRA_INTENT, as a
        // chooser does, so the mail intent is read from there.
        Intent mail = shadowOf(login).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(new String[]{"contact@example.org"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void superClientChoosesTheClient() {
        // This number signs in as a super client, who must pick a client before reaching home.
        VerificationActivity verification = requestCode("611111111");
        ((OtpView) verification.findViewById(R.id.otpView)).setText(PhoneAuthProvider.lastIssuedCode());
        RecyclerView clients = clientChoice();
        // Tapping the first client opens its list of users; tapping the first user ends the login
        // at home.
        clients.getChildAt(0).findViewById(R.id.clSelectClientMain).performClick();
        settle();
        RecyclerView users = clients.getChildAt(0).findViewById(R.id.rvClients);
        users.getChildAt(0).performClick();
        MainActivity home = next(verification);
        assertEquals("Primeurs Martin", home.binding.tvCompanyName.getText().toString());
        assertEquals("Claire Martin", home.binding.tvUserName.getText().toString());

        // A booking made from home afterwards carries the chosen client's id and company name.
        ModelBookingDetail booking = StartTest.book(home);
        assertEquals(9011, booking.getClientId());
        assertEquals("Primeurs Martin", booking.getClientCompanyName());
    }

    @Test
    public void superClientReopeningWithNoClientChosenIsAskedAgainAndMayLogOut() {
        VerificationActivity verification = requestCode("611111111");
        ((OtpView) verification.findViewById(R.id.otpView)).setText(PhoneAuthProvider.lastIssuedCode());
        // The app is closed with no client chosen, then opened again.
        clientChoice();
        // Dismissing the sheet leaves the account signed in with no client chosen.
        sheet().dismiss();
        settle();
        // One pending start is taken off the queue so that next(splash) below does not pick it up.
        shadowOf(verification).getNextStartedActivity();

        // Building SplashActivity again is the app opened anew; with a token and no client chosen,
        // the sheet is shown again.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        clientChoice();
        // The sheet's logout leads back to login and clears the token.
        sheet().findViewById(R.id.tvLogout).performClick();
        assertTrue(next(splash) instanceof LoginActivity);
        assertNull(SessionManager.getAuthorizationToken(app));
    }

    @Test
    public void logOut() {
        fcmToken();
        signIn("644444444");
        MainActivity home = (MainActivity) launch();
        // The path users_live/<user id>/device_id is set before logout, so that logout can be seen
        // clearing it.
        DatabaseReference device = FirebaseDatabase.getInstance().getReference().child("users_live")
                .child(String.valueOf(SessionManager.getUserDetail(app).getId())).child("device_id");
        device.setValue("test-device");
        MyProfileActivity profile = profile(home);
        profile.findViewById(R.id.tvLogout).performClick();
        confirm();
        LoginActivity login = next(profile);
        assertNull(SessionManager.getAuthorizationToken(app));
        assertNull(SessionManager.getUserDetail(app));
        // After logout the database holds an empty string at that path.
        assertEquals("", valueOf(device));
    }

    @Test
    public void deleteAccount() {
        signIn("655555555");
        MainActivity home = (MainActivity) launch();
        int id = SessionManager.getUserDetail(app).getId();
        MyProfileActivity profile = profile(home);
        // The account is deleted from the settings that the profile opens, and the deletion is
        // confirmed in an alert.
        profile.findViewById(R.id.clSettings).performClick();
        MyProfileSettingsActivity settings = next(profile);
        settings.findViewById(R.id.llDeleteAccount).performClick();
        confirm();
        LoginActivity login = next(settings);
        assertNull(SessionManager.getAuthorizationToken(app));

        // Signing in again with the same number makes a new account: the stand-in forgot the old one.
        signIn("655555555");
        launch();
        // A new id shows that the account was really deleted and then made again.
        assertNotEquals(id, SessionManager.getUserDetail(app).getId());
    }

    /** The login screen up to the code: France picked, the number typed, the code requested. */
    private VerificationActivity requestCode(String number) {
        fcmToken();
        LoginActivity login = (LoginActivity) launch();
        login.findViewById(R.id.tvCountryCode).performClick();
        settle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // France's index is found by walking getAllCountries until code FR; the picker's rows are
        // clicked by that index, so the picker must keep the same order.
        int france = 0;
        while (!Country.getAllCountries().get(france).getCode().equals("FR")) france++;
        picker.getListView().performItemClick(null, france, 0);
        ((EditText) login.findViewById(R.id.editTextTelephone)).setText(number);
        login.findViewById(R.id.textViewContinue).performClick();
        // Continue with a valid number leads to the verification screen, which next returns.
        return next(login);
    }

    /** The profile from home's drawer; the advert it opens first is left aside. */
    private MyProfileActivity profile(MainActivity home) {
        home.binding.textViewMyProfile.performClick();
        MyProfileActivity profile = next(home);
        // The profile starts the advert as soon as it opens; this takes that start off the queue
        // and checks that it is the advert.
        assertEquals(AdvertisementActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        return profile;
    }

    /** The host's part: FCM hands the app its token, as on a device with Play services. */
    private static void fcmToken() {
        // A fixed token is enough, because the tests only compare the token stored in the session
        // with the one the API received.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("fcm-token");
    }

    private static String toast() {
        // The app's toasts use a custom view, and the message sits in its tvMessage.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvMessage)).getText().toString();
    }

    /** The client list of the client choice sheet, once it has arrived. */
    private static RecyclerView clientChoice() {
        // This waits until a sheet shows and its client list has laid out at least one row,
        // because the clients come from the network.
        waitFor(() -> sheet() != null && ((RecyclerView) sheet().findViewById(R.id.rvClients)).getChildCount() > 0);
        return sheet().findViewById(R.id.rvClients);
    }

    private static Dialog sheet() {
        // reduce keeps the last match, so this gives the most recently shown bottom sheet that is
        // still showing, or null if none is.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof BottomSheetDialog && d.isShowing()).reduce((a, b) -> b).orElse(null);
    }

    private static void confirm() {
        // Settling first lets the tap's dialog be created before it is looked up as the latest
        // one.
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static Object valueOf(DatabaseReference reference) {
        AtomicReference<Object> value = new AtomicReference<>();
        // The listener reports the value asynchronously; the settle below lets the first report
        // arrive, and null comes back if none did.
        reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value.set(snapshot.getValue());
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        settle();
        return value.get();
    }
}
