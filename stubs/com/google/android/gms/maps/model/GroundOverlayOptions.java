// Stand-in for Google Maps' GroundOverlayOptions: an image laid on the ground at a point.
package com.google.android.gms.maps.model;

public final class GroundOverlayOptions {
    private BitmapDescriptor image;
    private LatLng location;
    private float width;

    public GroundOverlayOptions image(BitmapDescriptor image) {
        this.image = image;
        return this;
    }

    public GroundOverlayOptions position(LatLng location, float width) {
        this.location = location;
        this.width = width;
        return this;
    }
}
