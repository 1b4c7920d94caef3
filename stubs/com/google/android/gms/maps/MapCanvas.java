// Part of the Google Maps stand-in: the view that shows a GoogleMap (plain background, route
// lines, markers), moves its camera on a drag and passes a tap on a marker to its listener.
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.List;

@SuppressLint("ViewConstructor")
class MapCanvas extends View {
    private final GoogleMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    MapCanvas(Context context, GoogleMap map) {
        super(context);
        this.map = map;
        map.view = this;
    }

    private double worldSize() {
        return 256 * Math.pow(2, map.getCameraPosition().zoom) * getResources().getDisplayMetrics().density;
    }

    private PointF toScreen(LatLng point) {
        CameraPosition camera = map.getCameraPosition();
        double world = worldSize();
        double dx = (point.longitude - camera.target.longitude) / 360 * world;
        double dy = (GoogleMap.mercatorY(point.latitude) - GoogleMap.mercatorY(camera.target.latitude)) * world;
        float centerX = map.padding[0] + (getWidth() - map.padding[0] - map.padding[2]) / 2f;
        float centerY = map.padding[1] + (getHeight() - map.padding[1] - map.padding[3]) / 2f;
        return new PointF((float) (centerX + dx), (float) (centerY + dy));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Any style that is set, whatever it holds, only switches to a fixed dark fill; Google
        // Maps applies the style's rules to the map's features.
        canvas.drawColor(map.getMapStyle() == null ? Color.rgb(232, 230, 224) : Color.rgb(36, 42, 52));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (Polyline polyline : map.getPolylines()) {
            List<LatLng> points = polyline.getPoints();
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                PointF p = toScreen(points.get(i));
                if (i == 0) path.moveTo(p.x, p.y);
                else path.lineTo(p.x, p.y);
            }
            paint.setColor(polyline.getColor());
            paint.setStrokeWidth(polyline.getWidth());
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : map.getMarkers()) {
            if (!marker.isVisible() || marker.getPosition() == null) continue;
            PointF p = toScreen(marker.getPosition());
            Bitmap icon = marker.getIconBitmap();
            if (icon == null) {
                paint.setColor(Color.rgb(219, 68, 55));
                canvas.drawCircle(p.x, p.y - 12 * getResources().getDisplayMetrics().density,
                        10 * getResources().getDisplayMetrics().density, paint);
                continue;
            }
            canvas.save();
            canvas.rotate(marker.getRotation(), p.x, p.y);
            canvas.drawBitmap(icon, p.x - marker.getAnchorU() * icon.getWidth(),
                    p.y - marker.getAnchorV() * icon.getHeight(), paint);
            canvas.restore();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > slop) {
                    dragging = map.getUiSettings().isScrollGesturesEnabled();
                }
                if (dragging) {
                    pan(lastX - event.getX(), lastY - event.getY());
                    map.cameraMoved();
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) map.cameraIdle();
                else tap(event.getX(), event.getY());
                return true;
            default:
                return true;
        }
    }

    private void pan(float dx, float dy) {
        CameraPosition camera = map.getCameraPosition();
        double world = worldSize();
        double y = GoogleMap.mercatorY(camera.target.latitude) + dy / world;
        LatLng target = new LatLng(GoogleMap.latitudeOf(Math.max(0, Math.min(1, y))),
                camera.target.longitude + dx / world * 360);
        map.setCameraPosition(new CameraPosition(target, camera.zoom));
    }

    private void tap(float x, float y) {
        float radius = 24 * getResources().getDisplayMetrics().density;
        List<Marker> markers = map.getMarkers();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (!marker.isVisible() || marker.getPosition() == null) continue;
            PointF p = toScreen(marker.getPosition());
            if (Math.hypot(p.x - x, p.y - y) <= radius) {
                // The listener's result is ignored and nothing else follows the tap; Google Maps,
                // when the listener returns false, centres the camera on the marker and opens its
                // info window if it has one.
                if (map.onMarkerClickListener != null) map.onMarkerClickListener.onMarkerClick(marker);
                return;
            }
        }
    }
}
