/*
 * Uses a ViewDragHelper to let the user drag the second child horizontally between 0 and minus the
 * first child's width, and to animate it to either end. Touch events reach the helper through
 * onInterceptTouchEvent and onTouchEvent. When a drag or animated settle ends, the main view's
 * left edge decides the state. notifyState stores that state and tells the helper listener, then
 * the swipe listener, only when the state changes. onLayout re-applies the stored state, so a
 * relayout keeps the row open or closed.
 */
package com.lorvera.chronogreen.utils.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Row with a secondary view (first child, aligned right) behind the main view (second child).
 * Dragging the main view to the left reveals the secondary view; released past half it opens,
 * otherwise it closes.
 */
public class SwipeRevealLayout extends FrameLayout {
    private final ViewDragHelper dragHelper;
    private View mainView;
    private View secondaryView;
    /**
     * When true, tryCaptureView refuses the main view, so touches cannot start a drag, while open
     * and close still work.
     */
    private boolean lockDrag;
    /**
     * The last state reported to listeners, which onLayout also uses to place the main view.
     */
    private boolean isOpen;
    private SwipeListener swipeListener;
    /** Moves the main view one frame further while it settles open or closed. */
    private final Runnable settleStep = new Runnable() {
        @Override
        public void run() {
            // continueSettling moves the view one step and returns true while motion remains, so
            // the runnable reposts itself each animation frame until the view arrives.
            if (dragHelper.continueSettling(false)) ViewCompat.postOnAnimation(SwipeRevealLayout.this, this);
        }
    };
    /** Set by ViewBinderHelper to keep each row's state. */
    SwipeListener helperListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return !lockDrag && child == mainView;
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // A non-zero range lets the helper intercept horizontal drags that start on
                // clickable children. With no secondary view the range is 0.
                return openDistance();
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // Clamped between -openDistance and 0: with a 200 px secondary view, a drag to
                // -250 stops at -200, and a drag to 30 stays at 0.
                return Math.max(-openDistance(), Math.min(left, 0));
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                // Any leftward fling opens and any rightward fling closes. With no velocity the
                // position decides: for width 200, a left edge of -120 is past 100 and opens,
                // while -80 closes.
                boolean open = xvel < 0 || (xvel == 0 && -mainView.getLeft() > openDistance() / 2);
                settle(open, true);
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                if (swipeListener != null && openDistance() > 0) {
                    // slideOffset runs from 0 when closed to 1 when fully open, e.g. left -50 with
                    // width 200 gives 0.25. The width check avoids dividing by zero when there is
                    // no secondary view.
                    swipeListener.onSlide(SwipeRevealLayout.this, -left / (float) openDistance());
                }
            }

            @Override
            public void onViewDragStateChanged(int state) {
                if (state == ViewDragHelper.STATE_IDLE) {
                    // Once the helper is idle, the state is read from where the view actually
                    // stopped rather than from the settle target.
                    notifyState(mainView.getLeft() != 0);
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        secondaryView = getChildAt(0);
        mainView = getChildAt(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (secondaryView != null) {
            // The secondary view is pinned to the right padding edge, whatever gravity the
            // FrameLayout gave it, and keeps its own top and bottom.
            int end = getWidth() - getPaddingRight();
            secondaryView.layout(end - secondaryView.getWidth(), secondaryView.getTop(), end, secondaryView.getBottom());
        }
        if (mainView != null) {
            // super.onLayout puts the main view back at its layout position, so this offset
            // re-applies the stored state. Without it, an open row would snap closed on relayout.
            mainView.offsetLeftAndRight((isOpen ? -openDistance() : 0) - mainView.getLeft());
        }
    }

    private int openDistance() {
        // The secondary view's current width, which is 0 before layout.
        return secondaryView == null ? 0 : secondaryView.getWidth();
    }

    public void open(boolean animation) {
        settle(true, animation);
    }

    public void close(boolean animation) {
        settle(false, animation);
    }

    private void settle(boolean open, boolean animation) {
        if (mainView == null) return;
        int target = open ? -openDistance() : 0;
        // smoothSlideViewTo returns false when the view is already at the target. In that case,
        // and when animation is off or the view is not laid out, the view jumps and listeners are
        // told at once.
        if (animation && isLaidOut() && dragHelper.smoothSlideViewTo(mainView, target, mainView.getTop())) {
            ViewCompat.postOnAnimation(this, settleStep);
        } else {
            // abort stops any running settle, so it cannot pull the view back after the jump.
            dragHelper.abort();
            mainView.offsetLeftAndRight(target - mainView.getLeft());
            notifyState(open);
        }
    }

    private void notifyState(boolean open) {
        // Repeated calls with the same state are ignored, so listeners hear each change once.
        if (open == isOpen) return;
        isOpen = open;
        // The helper listener runs first, so the row's id is recorded before app code reacts.
        for (SwipeListener listener : new SwipeListener[]{helperListener, swipeListener}) {
            if (listener == null) continue;
            if (open) listener.onOpened(this);
            else listener.onClosed(this);
        }
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public void setSwipeListener(SwipeListener listener) {
        swipeListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view after the down event,
        // so the helper can follow it.
        return true;
    }

    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        void onSlide(SwipeRevealLayout view, float slideOffset);
    }
}
