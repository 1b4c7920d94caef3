/*
 * Wraps a click listener so that taps arriving sooner than a minimum interval (2000 ms by default)
 * after the last accepted tap are dropped, timed with the boot-relative elapsedRealtime clock.
 */
package com.lorvera.chronogreen.utils;

import android.os.SystemClock;
import android.view.View;

public class SingleClick implements View.OnClickListener {
    protected int defaultInterval;
    private long lastTimeClicked = 0;
    private SingleClickListener singleClickListener;

    public SingleClick(SingleClickListener listener) {
        this(2000, listener);
    }

    public SingleClick(int minInterval, SingleClickListener singleClickListener) {
        this.defaultInterval = minInterval;
        this.singleClickListener = singleClickListener;
    }

    @Override
    public void onClick(View v) {
        // With 2000 ms: a tap at 10,000 passes, one at 11,500 is dropped without moving
        // lastTimeClicked, and one at 12,000 passes.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return;
        }
        lastTimeClicked = SystemClock.elapsedRealtime();
        singleClickListener.performClick(v);
    }

    public interface SingleClickListener {

        void performClick(View v);

    }

}
