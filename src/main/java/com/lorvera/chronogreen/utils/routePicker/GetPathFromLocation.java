package com.lorvera.chronogreen.utils.routePicker;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Finds the driving route between two points and hands it to the listener on the main thread.
 * The route comes from a directions answer (Google Directions JSON): either the cached one given,
 * or one asked, on a background thread, from the URL in the system property
 * chronogreen.directions_url. onPath receives the first route; when there is a second route,
 * onPathAlternate receives it, with an answer whose only route is that one, so that it can be
 * cached and drawn again later.
 */
public class GetPathFromLocation {
    private static final String TAG = "GetPathFromLocation";
    private static final String DEFAULT_DIRECTIONS_URL = "https://maps.googleapis.com/maps/api/directions/json";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final LatLng source;
    private final LatLng destination;
    private final DirectionPointListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public GetPathFromLocation(LatLng source, LatLng destination, DirectionPointListener listener) {
        this.source = source;
        this.destination = destination;
        this.listener = listener;
        new Thread(this::request).start();
    }

    public GetPathFromLocation(LatLng source, LatLng destination, String cachedJson, DirectionPointListener listener) {
        this.source = source;
        this.destination = destination;
        this.listener = listener;
        deliver(cachedJson);
    }

    private void request() {
        HttpUrl url = HttpUrl.get(System.getProperty("chronogreen.directions_url", DEFAULT_DIRECTIONS_URL)).newBuilder()
                .addQueryParameter("origin", source.latitude + "," + source.longitude)
                .addQueryParameter("destination", destination.latitude + "," + destination.longitude)
                .addQueryParameter("alternatives", "true")
                .build();
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            deliver(response.body().string());
        } catch (IOException e) {
            // Without an answer there is nothing to hand on: the listener is not called.
            Log.e(TAG, "Directions request failed", e);
        }
    }

    /** Parses the answer and calls the listener on the main thread. */
    private void deliver(String json) {
        PolylineOptions polyline = null;
        PolylineOptions alternate = null;
        long[] leg = new long[2];
        long[] alternateLeg = new long[2];
        String alternateJson = null;
        try {
            JSONArray routes = new JSONObject(json).getJSONArray("routes");
            if (routes.length() > 0) polyline = parseRoute(routes.getJSONObject(0), leg);
            if (routes.length() > 1) {
                alternate = parseRoute(routes.getJSONObject(1), alternateLeg);
                alternateJson = new JSONObject(json).put("routes", new JSONArray().put(routes.getJSONObject(1))).toString();
            }
        } catch (JSONException e) {
            Log.e(TAG, "Unreadable directions answer", e);
        }
        PolylineOptions path = polyline;
        PolylineOptions alternatePath = alternate;
        String alternateAnswer = alternateJson;
        mainHandler.post(() -> {
            listener.onPath(path, leg[0], leg[1], json);
            if (alternatePath != null) {
                listener.onPathAlternate(alternatePath, alternateLeg[0], alternateLeg[1], alternateAnswer);
            }
        });
    }

    /** Decodes a route's overview polyline; puts its first leg's metres and seconds in leg. */
    private static PolylineOptions parseRoute(JSONObject route, long[] leg) throws JSONException {
        JSONObject firstLeg = route.getJSONArray("legs").getJSONObject(0);
        leg[0] = firstLeg.getJSONObject("distance").getLong("value");
        leg[1] = firstLeg.getJSONObject("duration").getLong("value");
        PolylineOptions options = new PolylineOptions();
        String encoded = route.getJSONObject("overview_polyline").getString("points");
        int index = 0;
        int lat = 0;
        int lng = 0;
        // Encoded polyline format: each coordinate is a delta from the previous one, in 1e-5
        // degrees, zig-zag signed and written in 5-bit groups offset by 63.
        while (index < encoded.length()) {
            int[] delta = new int[2];
            for (int i = 0; i < 2; i++) {
                int result = 0;
                int shift = 0;
                int b;
                do {
                    b = encoded.charAt(index++) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20);
                delta[i] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            }
            lat += delta[0];
            lng += delta[1];
            options.add(new LatLng(lat / 1e5, lng / 1e5));
        }
        return options;
    }
}
