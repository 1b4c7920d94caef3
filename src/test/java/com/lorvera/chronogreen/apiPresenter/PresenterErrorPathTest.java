/*
 * Checks how MyOfferPresenter.getOfferList maps error replies onto its view, using a MockWebServer
 * whose URL reaches the app through the chronogreen.api_url system property. One view records each
 * callback as a string in calls, each request gets one queued reply, and awaitCalls idles the main
 * looper until the next entry appears. The three steps share the server and the list, so their
 * order matters: a 401 with active false, then a 401 asking for a token refresh, then a 500.
 */
package com.lorvera.chronogreen.apiPresenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.IMyOfferView;
import com.lorvera.chronogreen.models.ResponseOffer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The presenters' error rules: a deactivated account, a token to refresh, and any other error status. */
@RunWith(RobolectricTestRunner.class)
public class PresenterErrorPathTest {

    private static MockWebServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        // Port 0 lets the system choose a free port. The property carries the /v7/ prefix that the
        // request path check below expects.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("chronogreen.api_url", "http://127.0.0.1:" + server.getPort() + "/v7/");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
        // Cleared so that later test classes do not inherit this server's URL.
        System.clearProperty("chronogreen.api_url");
    }

    @Test
    public void deactivatedAccountOpensTheDialogTokenRefreshGivesNullAndOtherStatusesAreTold() throws Exception {
        List<String> calls = new ArrayList<>();
        MyOfferPresenter presenter = new MyOfferPresenter();
        presenter.setView(new IMyOfferView() {
            public void onOfferListSuccess(ResponseOffer response) { calls.add("success:" + response); }
            public Context getContext() { return RuntimeEnvironment.getApplication(); }
            public void enableLoadingBar(boolean enable, String msg) { }
            public void onError(String msg) { calls.add("error:" + msg); }
            public void dialogAccountDeactivate(String msg) { calls.add("deactivated"); }
        });

        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"active\":false,\"message\":\"Compte désactivé\"}"));
        presenter.getOfferList(RuntimeEnvironment.getApplication(), new HashMap<>(), new HashMap<>());
        awaitCalls(calls, 1);
        assertEquals("deactivated", calls.get(0));
        assertEquals("/v7/webservices/getOffers", server.takeRequest().getPath());

        // A refresh reply must end in onOfferListSuccess with a null response, recorded as
        // success:null.
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"refresh_token\":true,\"active\":true}"));
        presenter.getOfferList(RuntimeEnvironment.getApplication(), new HashMap<>(), new HashMap<>());
        awaitCalls(calls, 2);
        assertEquals("success:null", calls.get(1));

        // Any other status must report the app's generic error string through onError.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));
        presenter.getOfferList(RuntimeEnvironment.getApplication(), new HashMap<>(), new HashMap<>());
        awaitCalls(calls, 3);
        assertEquals("error:" + RuntimeEnvironment.getApplication().getString(R.string.text_something_went_wrong), calls.get(2));
    }

    /**
     * Polls for up to ten seconds, idling the main looper every 20 ms so that callbacks posted
     * there run. The final assert fails both when too few calls arrived and when more arrived than
     * expected.
     */
    private static void awaitCalls(List<String> calls, int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (calls.size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(count, calls.size());
    }
}
