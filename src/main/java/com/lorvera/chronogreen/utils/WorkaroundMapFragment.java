/*
 * Wraps the map view that SupportMapFragment creates in a FrameLayout that sees every touch before
 * the map does. It calls the listener set with setListener on each down or move event, then passes
 * the event on unchanged, so the map still pans and zooms.
 */
package com.lorvera.chronogreen.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * SupportMapFragment that reports each touch going down or moving on the map, so the screen can
 * stop its scroll view from taking the drag away from the map.
 */
public class WorkaroundMapFragment extends SupportMapFragment {
    private OnTouchListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mapView = super.onCreateView(inflater, container, savedInstanceState);
        // requireContext() throws if the fragment is not attached, and onCreateView only runs
        // while it is attached.
        TouchableWrapper wrapper = new TouchableWrapper(requireContext());
        wrapper.addView(mapView);
        return wrapper;
    }

    public void setListener(OnTouchListener listener) {
        mListener = listener;
    }

    public interface OnTouchListener {
        void onTouch();
    }

    private class TouchableWrapper extends FrameLayout {

        TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            int action = event.getActionMasked();
            // Up and cancel events are not reported. The listener is read at touch time, so it can
            // be set before or after the view exists.
            if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) && mListener != null) {
                mListener.onTouch();
            }
            // Returning the parent's result keeps the map's own handling, so the wrapper never
            // consumes an event itself.
            return super.dispatchTouchEvent(event);
        }
    }
}
