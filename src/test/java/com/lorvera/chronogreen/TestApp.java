package com.lorvera.chronogreen;

import android.location.Address;
import android.location.Geocoder;

import com.google.firebase.FirebaseApp;
import com.karumi.dexter.Dexter;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The host's part under Robolectric, which creates no manifest providers: what
 * FirebaseInitProvider does on a device, before the app's own onCreate; then what a device gives
 * every run: FCM's push token (through MyFirebaseMessagingService.onNewToken) and, registered for
 * every test in robolectric.properties, the platform's geocoder.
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
}
