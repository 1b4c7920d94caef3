/*
 * Checks how GetPathFromLocation turns a directions answer into DirectionPointListener calls,
 * which the recorder stores as arrays. When it is built with an answer already in hand, it parses
 * that text. Once the main looper runs, it reports the first route through onPath and the next
 * through onPathAlternate, and the alternate's own answer, passed back in, draws that route alone.
 * When it is built with two points only, it sends a request to a directions URL that a system
 * property points at a MockWebServer. An answer without routes still gives one onPath call, with a
 * null polyline and zero metres.
 */
package com.lorvera.chronogreen.utils.routePicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A directions answer becomes the route's points, metres and seconds, and its alternate. */
@RunWith(RobolectricTestRunner.class)
public class GetPathFromLocationTest {
    private static final LatLng FROM = new LatLng(48.85, 2.35);
    private static final LatLng TO = new LatLng(45.76, 4.83);

    /**
     * Builds one route in the answer's format: route("abc", 1234, 567) puts abc under
     * overview_polyline.points, and 1234 and 567 as the values of the single leg's distance and
     * duration.
     */
    private static String route(String points, long metres, long seconds) {
        return "{\"overview_polyline\":{\"points\":\"" + points + "\"},\"legs\":[{\"distance\":{\"value\":"
                + metres + "},\"duration\":{\"value\":" + seconds + "}}]}";
    }

    /** Records each call as {kind, polyline, metres, seconds, json}. */
    private static DirectionPointListener recorder(List<Object[]> calls) {
        return new DirectionPointListener() {
            public void onPath(PolylineOptions p, long d, long t, String json) { calls.add(new Object[]{"path", p, d, t, json}); }
            public void onPathAlternate(PolylineOptions p, long d, long t, String json) { calls.add(new Object[]{"alternate", p, d, t, json}); }
        };
    }

    @Test
    public void cachedAnswerGivesRouteAndAlternateWhoseAnswerRedrawsIt() {
        // Two routes: the first, 1234 m in 567 s, is expected as the path, and the second, 2000 m
        // in 800 s, as the alternate.
        String json = "{\"status\":\"OK\",\"routes\":[" + route("_p~iF~ps|U_ulLnnqC_mqNvxq`@", 1234, 567)
                + "," + route("_p~iF~ps|U", 2000, 800) + "]}";
        List<Object[]> calls = new ArrayList<>();
        new GetPathFromLocation(FROM, TO, json, recorder(calls));
        // The listener calls are run by idling the main looper, and the assertions come after it.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, calls.size());
        assertEquals("path", calls.get(0)[0]);
        // The first route's encoded line is expected to give these three points, in this order.
        assertEquals(Arrays.asList(new LatLng(38.5, -120.2), new LatLng(40.7, -120.95), new LatLng(43.252, -126.453)),
                ((PolylineOptions) calls.get(0)[1]).getPoints());
        assertEquals(1234L, calls.get(0)[2]);
        assertEquals(567L, calls.get(0)[3]);
        // The path call hands back the whole answer text unchanged.
        assertEquals(json, calls.get(0)[4]);
        assertEquals("alternate", calls.get(1)[0]);
        assertEquals(2000L, calls.get(1)[2]);
        assertEquals(800L, calls.get(1)[3]);

        // The alternate's own answer, cached and used again, draws the alternate route.
        List<Object[]> again = new ArrayList<>();
        // Index 4 of the alternate call is its own answer text, fed back in as if cached.
        new GetPathFromLocation(FROM, TO, (String) calls.get(1)[4], recorder(again));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, again.size());
        assertEquals(Arrays.asList(new LatLng(38.5, -120.2)), ((PolylineOptions) again.get(0)[1]).getPoints());
        assertEquals(2000L, again.get(0)[2]);
    }

    @Test
    public void requestAsksBothPointsAndNoRouteGivesNullPolyline() throws Exception {
        MockWebServer server = new MockWebServer();
        // Port 0 lets the system pick a free port on the loopback address, and getPort gives the
        // one chosen.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // The property points GetPathFromLocation at the mock server; the finally block clears it
        // and stops the server even when an assertion fails.
        System.setProperty("chronogreen.directions_url", "http://127.0.0.1:" + server.getPort() + "/directions/json");
        try {
            server.enqueue(new MockResponse().setBody("{\"status\":\"ZERO_RESULTS\",\"routes\":[]}"));
            List<Object[]> calls = new ArrayList<>();
            new GetPathFromLocation(FROM, TO, recorder(calls));

            // takeRequest waits for the request, so the query checks see what was actually sent:
            // origin and destination as latitude,longitude.
            RecordedRequest request = server.takeRequest();
            assertEquals("48.85,2.35", request.getRequestUrl().queryParameter("origin"));
            assertEquals("45.76,4.83", request.getRequestUrl().queryParameter("destination"));
            // Up to 100 rounds of 20 ms, about 2 s, for the answer to come back, idling the main
            // looper each round so a posted callback runs; the loop ends as soon as one call is
            // recorded.
            for (int i = 0; i < 100 && calls.isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, calls.size());
            // ZERO_RESULTS with no routes still gives one call: a null polyline, 0 metres and the
            // raw answer as its text.
            assertNull(calls.get(0)[1]);
            assertEquals(0L, calls.get(0)[2]);
            assertEquals("ZERO_RESULTS", new JSONObject((String) calls.get(0)[4]).getString("status"));
        } finally {
            System.clearProperty("chronogreen.directions_url");
            server.shutdown();
        }
    }
}
