package com.lorvera.chronogreen.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

/**
 * Reports the soft keyboard's height (0 once hidden) each time it changes, measured as the part
 * of the app's display area that the window of parentView no longer sees.
 */
public class KeyboardHeightProvider {
    private int keyboardHeight;

    public KeyboardHeightProvider(Activity activity, WindowManager windowManager, View parentView, KeyboardListener listener) {
        parentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            parentView.getWindowVisibleDisplayFrame(visible);
            Point screen = new Point();
            windowManager.getDefaultDisplay().getSize(screen);
            int height = Math.max(0, screen.y - visible.bottom);
            if (height != keyboardHeight) {
                keyboardHeight = height;
                int orientation = activity.getResources().getConfiguration().orientation;
                listener.onHeightChanged(height, orientation == Configuration.ORIENTATION_PORTRAIT, visible.height());
            }
        });
    }

    public interface KeyboardListener {
        void onHeightChanged(int keyboardHeight, boolean portrait, int visibleHeight);
    }
}
