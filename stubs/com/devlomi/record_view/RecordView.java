// Stand-in for record-view's RecordView: shows "slide to cancel" and the elapsed time while its
// RecordButton is held, and reports each take to its OnRecordListener.
package com.devlomi.record_view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Locale;

public class RecordView extends FrameLayout {
    private final TextView slideToCancel;
    private final TextView counter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private OnRecordListener listener;
    private long timeLimit = -1;
    private long startTime;
    private boolean recording;

    public RecordView(Context context) {
        this(context, null);
    }

    /**
     * attrs go only to FrameLayout, so record-view's own XML attributes in a layout, such as its
     * counter colour or slide-to-cancel text, have no effect here, unlike the library's
     * RecordView, which reads them.
     */
    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        counter = new TextView(context);
        slideToCancel = new TextView(context);
        slideToCancel.setText("‹ Glisser pour annuler");
        addView(counter, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(slideToCancel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        showViews(false);
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    // The stand-in's slide text has no shimmer to turn on or off.
    public void setShimmerEffectEnabled(boolean enabled) {
    }

    public void setTimeLimit(long timeLimitMillis) {
        timeLimit = timeLimitMillis;
    }

    public void setSlideToCancelTextColor(int color) {
        slideToCancel.setTextColor(color);
    }

    // The arrow is part of the slide text.
    public void setSlideToCancelArrowColor(int color) {
    }

    public void setCounterTimeColor(int color) {
        counter.setTextColor(color);
    }

    boolean isRecording() {
        return recording;
    }

    void start() {
        recording = true;
        startTime = SystemClock.elapsedRealtime();
        showViews(true);
        tick();
        if (listener != null) listener.onStart();
        if (timeLimit > 0) handler.postDelayed(() -> end(true), timeLimit);
    }

    void cancel() {
        if (!stop()) return;
        if (listener != null) listener.onCancel();
    }

    /** Ends the take: onFinish, or onLessThanSecond under one second. */
    void end(boolean limitReached) {
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        if (!stop() || listener == null) return;
        if (elapsed < 1000) listener.onLessThanSecond();
        else listener.onFinish(elapsed, limitReached);
    }

    private boolean stop() {
        if (!recording) return false;
        recording = false;
        handler.removeCallbacksAndMessages(null);
        showViews(false);
        return true;
    }

    private void tick() {
        long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
        counter.setText(String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
        handler.postDelayed(tick, 1000);
    }

    private void showViews(boolean shown) {
        counter.setVisibility(shown ? View.VISIBLE : View.GONE);
        slideToCancel.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
