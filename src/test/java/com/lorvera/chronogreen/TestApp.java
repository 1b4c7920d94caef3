package com.lorvera.chronogreen;

import android.app.DownloadManager;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.google.firebase.FirebaseApp;
import com.karumi.dexter.Dexter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

/**
 * The host's part under Robolectric, which creates no manifest providers: what
 * FirebaseInitProvider does on a device, before the app's own onCreate; then what a device gives
 * every run: its id, its public folders, FCM's push token (through MyFirebaseMessagingService.onNewToken) and, registered for
 * every test in robolectric.properties, the platform's geocoder and download manager.
 */
public class TestApp extends AppController {

    static {
        // Retrofit posts its callbacks to the main thread only on Android's VM, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Override
    public void onCreate() {
        FirebaseApp.clearInstancesForTest();
        // Each test is a new process: no permission request of an earlier one is still open.
        ReflectionHelpers.setStaticField(Dexter.class, "instance", null);
        FirebaseApp.initializeApp(this);
        // The device's own id, which Robolectric leaves unset, and its public folders (Pictures,
        // Download), which a device keeps in its external storage.
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, String.format("%016x", new Random().nextLong()));
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        super.onCreate();
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("fcm-" + UUID.randomUUID());
    }

    /** The device's geocoder (a platform service): an address for any point, named from its coordinates, as a device with a network gives one. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.FRANCE);
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            address.setAddressLine(0, String.format(Locale.ROOT, "%.4f, %.4f", latitude, longitude));
            address.setLocality(String.format(Locale.ROOT, "%.2f, %.2f", latitude, longitude));
            address.setFeatureName(address.getAddressLine(0));
            return Collections.singletonList(address);
        }
    }

    /** The device's download manager (a platform service): fetches each request into its destination, then broadcasts its completion. */
    @Implements(DownloadManager.class)
    public static class DeviceDownloads extends ShadowDownloadManager {
        @Implementation
        @Override
        protected long enqueue(DownloadManager.Request request) {
            long id = super.enqueue(request);
            ShadowRequest download = Shadow.extract(request);
            new Thread(() -> {
                try (InputStream in = new URL(download.getUri().toString()).openStream()) {
                    Files.copy(in, Paths.get(download.getDestination().getPath()), StandardCopyOption.REPLACE_EXISTING);
                    download.setStatus(DownloadManager.STATUS_SUCCESSFUL);
                } catch (IOException e) {
                    // A failed download completes too, as on a device.
                    download.setStatus(DownloadManager.STATUS_FAILED);
                }
                new Handler(Looper.getMainLooper()).post(() -> RuntimeEnvironment.getApplication().sendBroadcast(
                        new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id)));
            }).start();
            return id;
        }
    }
}
