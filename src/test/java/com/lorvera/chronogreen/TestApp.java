package com.lorvera.chronogreen;

import com.google.firebase.FirebaseApp;
import com.karumi.dexter.Dexter;

import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part under Robolectric, which creates no manifest providers: what
 * FirebaseInitProvider does on a device, before the app's own onCreate.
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
    }
}
