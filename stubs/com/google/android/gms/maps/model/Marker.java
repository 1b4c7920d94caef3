// Stand-in for Google Maps' Marker: a marker on the stand-in map; each change redraws the map.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class Marker {
    private final Runnable onChange;
    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorU;
    private float anchorV;
    private float rotation;
    private boolean visible = true;
    private Object tag;

    public Marker(MarkerOptions options, Runnable onChange) {
        this.onChange = onChange;
        position = options.position;
        icon = options.icon;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        onChange.run();
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        onChange.run();
    }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        onChange.run();
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        onChange.run();
    }

    public float getRotation() {
        return rotation;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        onChange.run();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    /** The icon, or null for the default marker. */
    public Bitmap getIconBitmap() {
        return icon == null ? null : icon.bitmap;
    }

    /**
     * The library's Marker has no getters for its anchor or icon bitmap; this stub adds them.
     */
    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }
}
