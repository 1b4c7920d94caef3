package com.lorvera.chronogreen.utils.routePicker;

import com.google.android.gms.maps.model.PolylineOptions;

/**
 * Receives a route found by GetPathFromLocation, on the main thread: its polyline (null when no
 * route was found), distance in metres, duration in seconds and the directions answer as JSON.
 */
public interface DirectionPointListener {
    void onPath(PolylineOptions polyLine, long distance, long time, String apiResponseString);

    void onPathAlternate(PolylineOptions polyLine, long distance, long time, String apiResponseString);
}
