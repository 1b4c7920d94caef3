// Stand-in for Google Maps' GoogleMap (no map service here): keeps the markers, lines, camera and
// listeners that the app sets; MapCanvas draws them and passes on taps and drags.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2);
    private MapStyleOptions mapStyle;
    final int[] padding = new int[4];
    OnMarkerClickListener onMarkerClickListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnCameraIdleListener onCameraIdleListener;
    View view;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this::redraw);
        markers.add(marker);
        redraw();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline[] polyline = new Polyline[1];
        polyline[0] = new Polyline(options, () -> {
            polylines.remove(polyline[0]);
            redraw();
        });
        polylines.add(polyline[0]);
        redraw();
        return polyline[0];
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        redraw();
    }

    /** Moves the camera at once; the move and idle listeners follow on the main looper. */
    public void animateCamera(CameraUpdate update) {
        float density = view == null ? 1 : view.getResources().getDisplayMetrics().density;
        // Before the view is laid out, or without a view, a 256 dp square is used, so a bounds
        // update still gives a camera; Google Maps instead throws IllegalStateException when
        // newLatLngBounds with a padding is used on a map not yet laid out.
        float width = view == null || view.getWidth() == 0 ? 256 : (view.getWidth() - padding[0] - padding[2]) / density;
        float height = view == null || view.getHeight() == 0 ? 256 : (view.getHeight() - padding[1] - padding[3]) / density;
        cameraPosition = update.toPosition(width, height, density);
        redraw();
        mainHandler.post(this::cameraMoved);
        mainHandler.post(this::cameraIdle);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * Any style is accepted and true is returned; Google Maps returns false when the style cannot
     * be parsed.
     */
    public boolean setMapStyle(MapStyleOptions style) {
        mapStyle = style;
        redraw();
        return true;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        redraw();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** The lines on the map, in the order they were added. */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    MapStyleOptions getMapStyle() {
        return mapStyle;
    }

    void setCameraPosition(CameraPosition position) {
        cameraPosition = position;
        redraw();
    }

    void cameraMoved() {
        if (onCameraMoveListener != null) onCameraMoveListener.onCameraMove();
    }

    void cameraIdle() {
        if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
    }

    private void redraw() {
        if (view != null) view.invalidate();
    }

    /** Web Mercator: 0 at the top of the world, 1 at the bottom. */
    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double latitudeOf(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * mercatorY))));
    }
}
