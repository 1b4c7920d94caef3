// Stand-in for L4Digital FastScroll's FastScrollRecyclerView: a drag along the right edge scrolls
// the list to the same proportion and shows the adapter's section text beside the finger.
package com.l4digital.fastscroll;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class FastScrollRecyclerView extends RecyclerView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float edge;
    private boolean dragging;
    private float dragY;
    private CharSequence section;

    public FastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        edge = 24 * getResources().getDisplayMetrics().density;
        paint.setTextSize(2 * edge);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && e.getX() > getWidth() - edge
                && getAdapter() != null && getAdapter().getItemCount() > 0) {
            dragging = true;
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!dragging) return super.onTouchEvent(e);
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            section = null;
        } else {
            dragY = Math.max(0, Math.min(getHeight(), e.getY()));
            int count = getAdapter().getItemCount();
            int position = Math.min(count - 1, (int) (dragY / Math.max(1, getHeight()) * count));
            scrollToPosition(position);
            section = getAdapter() instanceof FastScroller.SectionIndexer
                    ? ((FastScroller.SectionIndexer) getAdapter()).getSectionText(position) : null;
        }
        invalidate();
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Only the section bubble is drawn, and only while a drag lasts, whereas the library also
        // shows a scrollbar track and handle.
        if (section == null || section.length() == 0) return;
        float x = getWidth() - 3 * edge;
        // Colours are fixed here, whereas the library takes its bubble and handle colours from XML
        // attributes.
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(x, dragY, 1.5f * edge, paint);
        paint.setColor(Color.WHITE);
        canvas.drawText(section, 0, section.length(), x, dragY + 0.7f * edge, paint);
    }
}
