package com.lorvera.chronogreen.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Full-screen image that zooms by pinch or double tap and pans while zoomed. While zoomed, the
 * pager given to setViewPager2 does not swipe, so a drag pans the image.
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private ViewPager2 viewPager2;
    private float scale = 1f;
    private float lastX, lastY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setZoom(scale * detector.getScaleFactor());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                setZoom(scale > 1f ? 1f : DOUBLE_TAP_SCALE);
                return true;
            }
        });
    }

    public void setViewPager2(ViewPager2 viewPager2) {
        this.viewPager2 = viewPager2;
    }

    private void setZoom(float newScale) {
        scale = Math.max(1f, Math.min(newScale, MAX_SCALE));
        setScaleX(scale);
        setScaleY(scale);
        pan(0, 0);
        if (viewPager2 != null) viewPager2.setUserInputEnabled(scale == 1f);
    }

    private void pan(float dx, float dy) {
        float maxX = (scale - 1f) * getWidth() / 2f;
        float maxY = (scale - 1f) * getHeight() / 2f;
        setTranslationX(Math.max(-maxX, Math.min(getTranslationX() + dx, maxX)));
        setTranslationY(Math.max(-maxY, Math.min(getTranslationY() + dy, maxY)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getPointerCount() > 1) getParent().requestDisallowInterceptTouchEvent(true);
        // Gestures are read in the parent's coordinates, which the zoom and pan do not move.
        MotionEvent event = MotionEvent.obtain(ev);
        event.transform(getMatrix());
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1
                && !scaleDetector.isInProgress() && scale > 1f) {
            pan(event.getX() - lastX, event.getY() - lastY);
        }
        lastX = event.getX();
        lastY = event.getY();
        event.recycle();
        return true;
    }
}
