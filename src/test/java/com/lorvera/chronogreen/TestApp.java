package com.lorvera.chronogreen;

import com.google.firebase.FirebaseApp;

/**
 * The host's part under Robolectric, which creates no manifest providers: what
 * FirebaseInitProvider does on a device, before the app's own onCreate.
 */
public class TestApp extends AppController {

    @Override
    public void onCreate() {
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
