// Stand-in for record-view's RecordButton: press starts a take on its RecordView, release ends it,
// a slide to the left cancels it; when not listening for records, a tap goes to its click listener.
package com.devlomi.record_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class RecordButton extends AppCompatImageView {
    private RecordView recordView;
    private float scaleUpTo = 1f;
    private boolean listenForRecord = true;
    private OnRecordClickListener onRecordClickListener;
    private float downX;

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecordView(RecordView recordView) {
        this.recordView = recordView;
    }

    public void setScaleUpTo(float scaleUpTo) {
        this.scaleUpTo = scaleUpTo;
    }

    public boolean isListenForRecord() {
        return listenForRecord;
    }

    public void setListenForRecord(boolean listenForRecord) {
        this.listenForRecord = listenForRecord;
    }

    public void setOnRecordClickListener(OnRecordClickListener listener) {
        onRecordClickListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!listenForRecord || recordView == null) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP && onRecordClickListener != null) {
                onRecordClickListener.onClick(this);
            }
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                setScale(scaleUpTo);
                recordView.start();
                break;
            case MotionEvent.ACTION_MOVE:
                if (recordView.isRecording() && downX - event.getRawX() > cancelDistance()) {
                    setScale(1f);
                    recordView.cancel();
                }
                break;
            case MotionEvent.ACTION_UP:
                setScale(1f);
                recordView.end(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                setScale(1f);
                recordView.cancel();
                break;
        }
        return true;
    }

    private float cancelDistance() {
        return Math.max(recordView.getWidth() / 3f, 48 * getResources().getDisplayMetrics().density);
    }

    /**
     * The scale is set at once here, where the library's RecordButton animates it up on press and
     * back down on release.
     */
    private void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }
}
