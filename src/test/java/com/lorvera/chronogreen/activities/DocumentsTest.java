/*
 * Drives the booking documents flow under Robolectric: the goods step of a new booking opens the
 * document list, which opens the add screen, and each screen the app starts is rebuilt by hand
 * from the intent the previous one queued. The first test picks a JPEG from the gallery, saves it
 * under a title, renames it through the row menu and deletes it, then checks that the goods step
 * hides its document count. The second test opens the add screen directly and follows the scanner
 * path. It then checks that the import card starts nothing once a scanned page is listed, and what
 * back does to pages online and offline. photo supplies the image as a FileProvider content Uri,
 * and started picks the wanted activity out of the queued intents.
 */
package com.lorvera.chronogreen.activities;

import static com.lorvera.chronogreen.activities.Screens.field;
import static com.lorvera.chronogreen.activities.Screens.layout;
import static com.lorvera.chronogreen.activities.Screens.named;
import static com.lorvera.chronogreen.activities.Screens.popupItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.JobTestBase;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.models.ModelFile;
import com.scanlibrary.ScanActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/** A booking's documents from its goods step (added, edited, deleted); an add screen's rules on its files. */
public class DocumentsTest extends JobTestBase {

    @Test
    public void imageFromTheGalleryIsUploadedListedEditedThenDeleted() throws IOException {
        named(signIn("644444444"), "Marie", "Curie");
        MainActivity home = (MainActivity) launch();
        home.binding.liNewRequest.performClick();
        CreateBookingAddressActivity address = next(home);
        // The goods step, as the vehicle step opens it.
        Intent toGoods = new Intent(address, CreateBookingGoodsActivity.class).putExtra("ride_type", 2).putExtra("vehicle_id", 1);
        // Only ride_type and vehicle_id carry values; the seven text extras are present but set to
        // empty strings.
        for (String extra : new String[]{"start_date", "start_time", "estimated_time", "vehicle_name", "vehicle_image", "type_of_vehicle", "map_directions"}) {
            toGoods.putExtra(extra, "");
        }
        // booking_type ADD is what this goods step receives for a new booking; setup takes the
        // activity through create, start and resume before clDocument is clicked.
        ActivityController<CreateBookingGoodsActivity> goodsStep = Robolectric.buildActivity(CreateBookingGoodsActivity.class,
                toGoods.putExtra("booking_type", "ADD")).setup();
        CreateBookingGoodsActivity goods = goodsStep.get();
        goods.findViewById(R.id.clDocument).performClick();
        // A click only queues an intent under Robolectric, so started rebuilds the document list
        // from it, and the list in turn queues the add screen.
        ActivityController<DocumentListActivity> listScreen = started(goods, DocumentListActivity.class);
        AddDocumentActivity add = started(listScreen.get(), AddDocumentActivity.class).get();

        // The photo must exist before the gallery result is delivered, so the add screen can read
        // the Uri it receives.
        Uri picked = photo();
        add.findViewById(R.id.cvGallery).performClick();
        // Taking the request off the queue gives the exact intent that receiveResult needs to
        // match it to its request code.
        Intent gallery = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        // fileList is read by reflection; the page's server name arrives asynchronously, so the
        // wait covers both the single entry and a non-null getImagePdf.
        List<ModelFile> files = field(add, "fileList");
        waitFor(() -> files.size() == 1 && files.get(0).getImagePdf() != null);
        assertTrue(files.get(0).getImagePdf().endsWith("bon.jpeg"));

        ((TextView) add.findViewById(R.id.etDocumentName)).setText("Bon de livraison");
        // Saving finishes the add screen, and pausing then resuming the list runs its onResume
        // before its rows are checked.
        add.findViewById(R.id.tvSave).performClick();
        waitFor(add::isFinishing);
        listScreen.pause().resume();
        DocumentListActivity list = listScreen.get();
        // Without a layout pass the RecyclerView has no view holders and
        // findViewHolderForAdapterPosition returns null.
        layout(list.findViewById(R.id.rvDocuments));
        View row = list.<RecyclerView>findViewById(R.id.rvDocuments).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Bon de livraison", ((TextView) row.findViewById(R.id.tvDocumentTitle)).getText().toString());

        // The row's three dots open a popup whose edit item queues another add screen, prefilled
        // with the saved title.
        row.findViewById(R.id.ivMenuDots).performClick();
        popupItem(R.id.action_edit);
        AddDocumentActivity edit = started(list, AddDocumentActivity.class).get();
        assertEquals("Bon de livraison", ((TextView) edit.findViewById(R.id.etDocumentName)).getText().toString());
        ((TextView) edit.findViewById(R.id.etDocumentName)).setText("Bon signé");
        edit.findViewById(R.id.tvSave).performClick();
        waitFor(edit::isFinishing);
        listScreen.pause().resume();
        layout(list.findViewById(R.id.rvDocuments));
        row = list.<RecyclerView>findViewById(R.id.rvDocuments).findViewHolderForAdapterPosition(0).itemView;
        // Renaming replaces the document rather than adding one, so the adapter still holds a
        // single row.
        assertEquals(1, list.<RecyclerView>findViewById(R.id.rvDocuments).getAdapter().getItemCount());
        assertEquals("Bon signé", ((TextView) row.findViewById(R.id.tvDocumentTitle)).getText().toString());

        row.findViewById(R.id.ivMenuDots).performClick();
        popupItem(R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.<RecyclerView>findViewById(R.id.rvDocuments).getAdapter().getItemCount() == 0);
        // Back to the goods step: resuming it refreshes the count, which is hidden once no
        // document remains.
        list.onBackPressed();
        goodsStep.pause().resume();
        assertEquals(View.GONE, goods.findViewById(R.id.tvDocumentCount).getVisibility());
    }

    @Test
    public void scannedPageNotSavedIsDeletedOnBackAndKeepsPdfsOut() throws IOException {
        signIn("666666666");
        // With the camera permission already granted, the scan card goes straight to the scanner
        // instead of asking for it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Uri picked = photo();
        AddDocumentActivity add = Robolectric.buildActivity(AddDocumentActivity.class, new Intent(app, AddDocumentActivity.class)).setup().get();
        add.findViewById(R.id.cvScan).performClick();
        Intent toScanner = shadowOf(add).getNextStartedActivityForResult().intent;
        // The scanner runs as its own activity; it asks for an image in turn, gets the photo, and
        // its result code and intent are handed back to the add screen as if it had finished.
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, toScanner).setup().get();
        shadowOf(scanner).receiveResult(shadowOf(scanner).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(add).receiveResult(toScanner, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        List<ModelFile> files = field(add, "fileList");
        waitFor(() -> files.size() == 1 && files.get(0).getImagePdf() != null);
        // The page's public URL is built from the API base and its stored name; a 200 here is the
        // baseline for the 404 after back.
        String upload = api.baseUrl() + "uploads/" + files.get(0).getImagePdf();
        assertEquals(200, status(upload));

        // Emptying the queue makes the null check below see only what the import click starts.
        shadowOf(app).clearNextStartedActivities();
        add.findViewById(R.id.cvImport).performClick();
        assertNull(shadowOf(add).getNextStartedActivity());

        // Back with an unsaved page deletes it on the server before the screen finishes, so the
        // same URL then answers 404.
        add.onBackPressed();
        waitFor(add::isFinishing);
        assertEquals(404, status(upload));

        // Offline the deletes cannot be sent, so back closes the screen.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The current network is kept so the last case can go back online.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        AddDocumentActivity uploaded = Robolectric.buildActivity(AddDocumentActivity.class, new Intent(app, AddDocumentActivity.class)).setup().get();
        uploaded.findViewById(R.id.cvGallery).performClick();
        shadowOf(uploaded).receiveResult(shadowOf(uploaded).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        List<ModelFile> uploads = field(uploaded, "fileList");
        waitFor(() -> uploads.get(0).getImagePdf() != null);
        // With no active network the delete cannot be sent, and back must finish the screen at
        // once, without any wait.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        uploaded.onBackPressed();
        assertTrue(uploaded.isFinishing());
        // A page added offline never reached the server: back online, there is nothing to delete.
        AddDocumentActivity notUploaded = Robolectric.buildActivity(AddDocumentActivity.class, new Intent(app, AddDocumentActivity.class)).setup().get();
        // This pick happens while the network is still null, so the page never gets a server name;
        // restoring the network before back leaves nothing to delete.
        notUploaded.findViewById(R.id.cvGallery).performClick();
        shadowOf(notUploaded).receiveResult(shadowOf(notUploaded).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(connectivity).setActiveNetworkInfo(online);
        notUploaded.onBackPressed();
        assertTrue(notUploaded.isFinishing());
    }

    /**
     * Opens a plain connection and returns only the HTTP status code, never reading the body.
     */
    private static int status(String url) throws IOException {
        return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode();
    }

    /** An image on the device, offered as a content Uri by the app's FileProvider (the host creates it on a device). */
    private Uri photo() throws IOException {
        // FileProvider keeps its roots per authority for the process; each test has its own data dir.
        Map<?, ?> roots = field(FileProvider.class, "sCache");
        roots.clear();
        // The provider and the image file need storage access before the content Uri is read.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers FileProvider under the app's authority with its manifest meta-data, so the add
        // screen can open the Uri through a content resolver.
        Robolectric.buildContentProvider(FileProvider.class)
                .create(app.getPackageManager().resolveContentProvider("com.lorvera.chronogreen.provider", PackageManager.GET_META_DATA));
        // A 40 by 30 JPEG at quality 90 goes into the cache directory; getUriForFile throws if the
        // file lies outside the provider's configured paths.
        File photo = new File(app.getCacheDir(), "bon.jpeg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return FileProvider.getUriForFile(app, "com.lorvera.chronogreen.provider", photo);
    }

    /** The activity that the screen started last, created, started and resumed. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> ActivityController<T> started(Activity from, Class<T> type) {
        // Queued intents are consumed in order and those for other activities are dropped; if none
        // matches, the queue runs out and the loop ends in a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (!intent.getComponent().getClassName().equals(type.getName())) intent = shadowOf(from).getNextStartedActivity();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // settle lets the new screen's pending work run before the test reads its views.
        settle();
        return controller;
    }
}
