/*
 * Covers the help and information screens reached from the home drawer and the profile hub:
 * contact us, FAQ, e-learning, notifications, offers, sponsorship, adverts and maintenance. Tests
 * change back-office values through api.setting, and the @After method puts back the two that they
 * change so every test starts from the same defaults. Bottom sheets are opened by clicking a view
 * and taking the last BottomSheetDialog shown, and their RecyclerViews are laid out by hand so
 * view holders exist. Maintenance is ended in two ways: by retrying after the setting changes, and
 * by a flag in the Firebase realtime database.
 */
package com.lorvera.chronogreen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.FirebaseDatabase;
import com.lorvera.chronogreen.AppStart;
import com.lorvera.chronogreen.JobTestBase;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.utils.SessionManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** Contact us, FAQ, e-learning, notifications, offers, sponsorship, adverts, maintenance. */
public class HelpJobsTest extends JobTestBase {

    @After
    public void backOfficeDefaults() {
        // Runs after each test, failed ones included, so no test inherits maintenance mode or a
        // hidden chat.
        api.setting("app_in_maintenance", false);
        api.setting("show_chat", true);
    }

    private MainActivity home(String mobile) {
        signIn(mobile);
        // The cast holds only while maintenance is off; with it on, launch yields the maintenance
        // screen instead.
        return (MainActivity) launch();
    }

    /** The profile hub from the drawer, past the advert tagged for it. */
    private MyProfileActivity profile(MainActivity home) {
        home.binding.textViewMyProfile.performClick();
        MyProfileActivity profile = next(home);
        // Opening the profile also queues the advert screen; popping that intent keeps it out of
        // later getNextStartedActivity checks.
        shadowOf(profile).getNextStartedActivity();
        return profile;
    }

    /** The latest dialog of a type that was shown (the progress dialog shows over the others). */
    static <T extends Dialog> T latest(Class<T> type) {
        // Every shown dialog is scanned in order, so the last match wins; the result is null when
        // no dialog of that type was shown.
        T found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (type.isInstance(dialog)) found = type.cast(dialog);
        return found;
    }

    private static Dialog sheet(Activity from, int id) {
        from.findViewById(id).performClick();
        // settle lets the sheet appear before latest looks for it.
        settle();
        return latest(BottomSheetDialog.class);
    }

    private static View item(Dialog sheet, int position) {
        RecyclerView list = sheet.findViewById(R.id.recyclerView);
        // Measuring with zero specs and then laying out at 1080 by 1920 binds the rows that fit; a
        // position outside them yields no holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void contactUsShowsTheChatOnlyWhileTheSettingsAllowIt() {
        MainActivity home = home("613000001");
        // The same sheet shows the chat row to one user and hides it from the other while
        // show_chat is still on, so its visibility depends on the account as well as on the
        // setting.
        assertEquals(View.VISIBLE, sheet(profile(home), R.id.clContactUs).findViewById(R.id.clChat).getVisibility());
        assertEquals(View.GONE, sheet(profile(home("613000009")), R.id.clContactUs).findViewById(R.id.clChat).getVisibility());
        api.setting("show_chat", false);
        assertEquals(View.GONE, sheet(profile(home("613000001")), R.id.clContactUs).findViewById(R.id.clChat).getVisibility());
    }

    @Test
    public void faqListsTheStandInsQuestions() {
        MyProfileActivity profile = profile(home("613000002"));
        Dialog faq = sheet(profile, R.id.clFAQ);
        RecyclerView list = faq.findViewById(R.id.recyclerView);
        // Two FAQ sections; the first, titled Réservation, holds its own nested list of two
        // questions.
        assertEquals(2, list.getAdapter().getItemCount());
        View section = item(faq, 0);
        assertEquals("Réservation", ((TextView) section.findViewById(R.id.tvType)).getText().toString());
        RecyclerView questions = section.findViewById(R.id.recyclerView);
        assertEquals(2, questions.getAdapter().getItemCount());
        assertEquals("Comment réserver un transport ?", ((TextView) questions.getChildAt(0).findViewById(R.id.tvQuestion)).getText().toString());

        // The assistance screen shows the same sections, so its tab counts 2 as well.
        MainActivity home = (MainActivity) launch();
        home.binding.textViewAssistance.performClick();
        AssistanceActivity assistance = next(home);
        RecyclerView tab = assistance.findViewById(R.id.recyclerView);
        assertEquals(2, tab.getAdapter().getItemCount());
    }

    @Test
    public void eLearningOpensThePdfItemInThePdfViewer() {
        MyProfileActivity profile = profile(home("613000003"));
        // The first e-learning item is a PDF and opens PdfViewerActivity with the document URL as
        // an extra.
        item(sheet(profile, R.id.clVideos), 0).performClick();
        Intent pdf = shadowOf(profile).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertTrue(pdf.getStringExtra("document_url").endsWith("/guide.pdf"));
        // The viewer needs storage access before it is built, to load the file it shows.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View pdfView = Robolectric.buildActivity(PdfViewerActivity.class, pdf).setup().get().findViewById(R.id.pdfView);
        // The viewer is polled until its texts show the file name and size, which appears only
        // after the download.
        waitFor(() -> AppStart.texts(pdfView).toString().contains(".pdf (676 octets)"));
        // The e-learning sheet is still the latest bottom sheet, so its second item can be tapped
        // to open the video screen with its youtube_id.
        item(latest(BottomSheetDialog.class), 1).performClick();
        YoutubeVideoActivity video = next(profile);
        assertEquals("aaaaaaaaaaa", video.getIntent().getStringExtra("youtube_id"));
    }

    @Test
    public void anOpenedAdminMessageIsNoLongerUnread() {
        signIn("613000004");
        // The message exists before launch, so home starts with the unread tint.
        api.adminMessage("Maintenance planifiée", "Le service sera coupé dimanche.", "");
        MainActivity home = (MainActivity) launch();
        // The bell is tinted green while a message is unread and black once all have been opened.
        assertEquals(home.getColor(R.color.color_5CAB72), home.binding.imNotifications.getImageTintList().getDefaultColor());
        Dialog list = sheet(home, R.id.imNotifications);
        item(list, 0).findViewById(R.id.constraintLayout).performClick();
        settle();
        // latest skips the progress dialog, which can be shown after the message dialog.
        AlertDialog message = latest(AlertDialog.class);
        assertEquals("Le service sera coupé dimanche.", ((TextView) message.findViewById(android.R.id.message)).getText().toString());
        // Reopening the sheet refreshes the read state that the tint reflects.
        sheet(home, R.id.imNotifications);
        assertEquals(home.getColor(R.color.color_000000), home.binding.imNotifications.getImageTintList().getDefaultColor());
    }

    @Test
    public void notificationsComePageByPageAsTheListReachesItsEnd() {
        MainActivity home = home("613000008");
        // Twelve messages against a first page of 10: the remaining 2 come only when the list
        // reaches its end.
        for (int i = 1; i <= 12; i++) api.adminMessage("Message " + i, "Texte " + i, "");
        Dialog list = sheet(home, R.id.imNotifications);
        RecyclerView notifications = list.findViewById(R.id.recyclerView);
        assertEquals(10, notifications.getAdapter().getItemCount());
        // Laying the list out lets it reach its last row, which requests the next page.
        item(list, 0);
        waitFor(() -> notifications.getAdapter().getItemCount() == 12);
        settle();
        assertEquals(12, notifications.getAdapter().getItemCount());
    }

    @Test
    public void offersListTheStandInsOffersAndLearnMoreOpensThePage() {
        MainActivity home = home("613000005");
        home.binding.textViewOurOffers.performClick();
        OurOfferActivity offers = next(home);
        RecyclerView list = offers.findViewById(R.id.rvOffer);
        assertEquals(2, list.getAdapter().getItemCount());
        // Learn more opens the in-app WebView activity with the offer's page in PARAM_WEBVIEW_URL.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llLearnMore).performClick();
        Intent page = shadowOf(offers).getNextStartedActivity();
        assertEquals(WebView.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.example.org/parrainage", page.getStringExtra("PARAM_WEBVIEW_URL"));
    }

    @Test
    public void theSponsorshipCodeIsCopiedToTheClipboardAndTheOfferShared() {
        MainActivity home = home("613000006");
        home.binding.llWin.performClick();
        SponsorshipActivity sponsorship = next(home);
        sponsorship.findViewById(R.id.ivCopyCode).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The referral code is read from the saved user and must start with CG before being
        // compared with the clipboard.
        String code = SessionManager.getUserDetail(app).getReferralCode();
        assertTrue(code.startsWith("CG"));
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        sponsorship.findViewById(R.id.tvShareCode).performClick();
        // Sharing goes through a chooser; the share intent with the text rides inside it as
        // EXTRA_INTENT.
        Intent share = shadowOf(sponsorship).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("20 € offerts pour chaque filleul", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void anAdvertOpensItsUrlWhenTappedAndAnImageAdvertClosesAfter10Seconds() {
        MainActivity home = home("613000007");
        home.binding.textViewMyProfile.performClick();
        MyProfileActivity profile = next(home);
        // The profile hub starts the advert by itself, so the next started screen is the advert.
        AdvertisementActivity advert = next(profile);
        advert.findViewById(R.id.viewClickAble).performClick();
        assertEquals("https://www.example.org/contacts", shadowOf(advert).getNextStartedActivity().getDataString());
        assertFalse(advert.isFinishing());
        // Idling the main looper 10 seconds runs the image advert's delayed close; until then a
        // tap leaves it open.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(advert.isFinishing());
    }

    @Test
    public void maintenanceShowsItsScreenUntilTheSettingsEndIt() {
        api.setting("app_in_maintenance", true);
        // With maintenance on, launch returns the maintenance screen; try again rereads the
        // setting and stays while it is still on.
        AppMaintenanceActivity maintenance = (AppMaintenanceActivity) launch();
        maintenance.findViewById(R.id.tvTryAgain).performClick();
        settle();
        assertFalse(maintenance.isFinishing());
        api.setting("app_in_maintenance", false);
        maintenance.findViewById(R.id.tvTryAgain).performClick();
        waitFor(maintenance::isFinishing);
    }

    @Test
    public void maintenanceEndsWhenTheRealtimeFlagDrops() {
        api.setting("app_in_maintenance", true);
        AppMaintenanceActivity maintenance = (AppMaintenanceActivity) launch();
        // Setting the maintenance_live node to true first leaves the screen open; dropping the
        // flag to false finishes it.
        FirebaseDatabase.getInstance().getReference("maintenance_live").setValue(Collections.singletonMap("app_in_maintenance", true));
        settle();
        assertFalse(maintenance.isFinishing());
        FirebaseDatabase.getInstance().getReference("maintenance_live").setValue(Collections.singletonMap("app_in_maintenance", false));
        waitFor(maintenance::isFinishing);
    }
}
