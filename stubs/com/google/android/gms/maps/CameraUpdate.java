// Stand-in for Google Maps' CameraUpdate: a target and zoom, or bounds to fit with a padding.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The camera this update gives on a viewport of the given size in dp (padding in px). */
    CameraPosition toPosition(float widthDp, float heightDp, float density) {
        if (bounds == null) return new CameraPosition(target, zoom);
        double spanX = (bounds.northeast.longitude - bounds.southwest.longitude) / 360;
        double spanY = GoogleMap.mercatorY(bounds.southwest.latitude) - GoogleMap.mercatorY(bounds.northeast.latitude);
        double zoomX = Math.log(Math.max(1, widthDp - 2 * padding / density) / (256 * spanX)) / Math.log(2);
        double zoomY = Math.log(Math.max(1, heightDp - 2 * padding / density) / (256 * spanY)) / Math.log(2);
        float fit = (float) Math.max(2, Math.min(21, Math.min(zoomX, zoomY)));
        return new CameraPosition(bounds.getCenter(), fit);
    }
}
