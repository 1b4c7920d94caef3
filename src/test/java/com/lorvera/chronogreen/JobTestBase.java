package com.lorvera.chronogreen;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lorvera.chronogreen.activities.SplashActivity;
import com.lorvera.chronogreen.apiPresenter.LoginPresenter;
import com.lorvera.chronogreen.interfaces.ILoginView;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.utils.SessionManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import standin.ApiStandIn;

/**
 * What the job tests share: the API stand-in on 127.0.0.1 for the whole class (the app reads its
 * URLs when it starts), the app started from its launcher, and the screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {

    protected static ApiStandIn api;
    protected final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startApi() {
        api = ApiStandIn.start();
        System.setProperty("chronogreen.api_url", api.baseUrl());
        System.setProperty("chronogreen.directions_url", api.directionsUrl());
        System.setProperty("chronogreen.portal_documents_url", api.filesUrl());
        System.setProperty("chronogreen.files_documents_url", api.filesUrl());
    }

    @AfterClass
    public static void stopApi() {
        api.stop();
    }

    /** The driver's side, through the stand-in's back office: the booking moved on until it reaches the status. */
    protected static void driverTo(int bookingId, String status) {
        while (!api.driverProgress(bookingId).equals(status)) {
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), at most 10 s. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending requests answer and the main looper settle. */
    protected static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app started as a user opens it: the launcher activity, then the screen it leads to. */
    protected Activity launch() {
        // Screens a test left behind may have started others that nobody took up: a new start owes them nothing.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launcher);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        return next(splash);
    }

    /** Waits for the activity to start another one, and creates, starts and resumes that one. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity from) {
        AtomicReference<Intent> started = new AtomicReference<>();
        waitFor(() -> {
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null) started.set(intent);
            return started.get() != null;
        });
        Intent intent = started.get();
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            T activity = (T) Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Signs in as the app's verification step does once the SMS code is checked (the job of
     * logging in itself has its own test): socialLoginchk through LoginPresenter, and the token
     * kept in the session.
     */
    protected ResponseSocialLogin signIn(String mobile) {
        AtomicReference<ResponseSocialLogin> result = new AtomicReference<>();
        LoginPresenter presenter = new LoginPresenter();
        presenter.setView((ILoginView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ILoginView.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onSocialLoginSuccess")) result.set((ResponseSocialLogin) args[0]);
                    return method.getName().equals("getContext") ? app : null;
                }));
        HashMap<String, RequestBody> parts = new HashMap<>();
        parts.put("mobile", part(mobile));
        parts.put("national_number", part("33"));
        parts.put("dudid", part("uid-" + mobile));
        parts.put("social_type", part("DeviceId"));
        parts.put("device_type", part("Android"));
        parts.put("device_id", part("test-device"));
        presenter.loginUser(app, parts);
        waitFor(() -> result.get() != null);
        SessionManager.setAuthorizationToken(app, result.get());
        return result.get();
    }

    protected static RequestBody part(String value) {
        return RequestBody.create(value, MediaType.parse("multipart/form-data"));
    }
}
