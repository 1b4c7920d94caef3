package com.lorvera.chronogreen;

import com.google.firebase.FirebaseApp;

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
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
