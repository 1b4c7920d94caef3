/*
 * Sets up process-wide state when the app starts. It enables vector drawables from resources,
 * installs MultiDex, requests the Firebase messaging token and stores it through SessionManager,
 * and builds one ApiInterface through Retrofit. The instance keeps itself in a static field, so
 * other code reaches the shared service through getInstance() and getApiInterface(). It also
 * observes the process lifecycle, so appInResumeState runs each time the app as a whole comes to
 * the foreground.
 */
package com.lorvera.chronogreen;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.lorvera.chronogreen.api.ApiInterface;
import com.lorvera.chronogreen.api.CustomInterceptor;
import com.lorvera.chronogreen.utils.SessionManager;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class AppController extends Application implements LifecycleObserver {

    private static final String TAG = "AppController";
    /**
     * Assigned in onCreate; getInstance() returns null before that runs.
     */
    private static AppController mInstance;
    private ApiInterface service;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // The token arrives asynchronously, so it may be stored after onCreate returns; only a
        // successful request stores anything.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
            SessionManager.setDeviceToken(AppController.this, token);
        });
        // Must be set before createRetrofitService below, because the interceptor it builds is
        // handed AppController.getInstance().
        mInstance = this;
        // The base URL is a setting (system property chronogreen.api_url), so runs and tests can
        // point the app at a server on this machine.
        service = createRetrofitService(ApiInterface.class, System.getProperty("chronogreen.api_url", "https://api.app.example/v7/"));
    }

    /**
     * Builds a Retrofit proxy for clazz against endPoint. The OkHttp client uses 30-second
     * connect, write and read timeouts and a 20 MiB response cache in the app cache directory.
     * Scalars conversion is registered before Gson, so plain String bodies are handled as raw text
     * and other types go to Gson.
     */
    public <T> T createRetrofitService(final Class<T> clazz, final String endPoint) {
        Gson gson = new GsonBuilder()
                .create();
        File httpCacheDirectory = new File(getCacheDir(), "cache_file");
        Cache cache = new Cache(httpCacheDirectory, 20 * 1024 * 1024);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(0, 300000, TimeUnit.SECONDS))
                .addInterceptor(new CustomInterceptor(AppController.getInstance(), Locale.getDefault().getLanguage(), "", 30))
                .cache(cache)
                .build();

        final Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(endPoint)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return retrofit.create(clazz);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void appInResumeState() {
    }

    public ApiInterface getApiInterface() {
        return service;
    }

}
