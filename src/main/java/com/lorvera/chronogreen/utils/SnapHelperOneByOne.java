package com.lorvera.chronogreen.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a list to its items and moves at most one item per fling, in the fling's direction.
 */
public class SnapHelperOneByOne extends LinearSnapHelper {

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        View currentView = findSnapView(layoutManager);
        if (currentView == null) return RecyclerView.NO_POSITION;
        int position = layoutManager.getPosition(currentView);
        int velocity = layoutManager.canScrollHorizontally() ? velocityX : velocityY;
        int target = position + Integer.signum(velocity);
        return Math.max(0, Math.min(target, layoutManager.getItemCount() - 1));
    }
}
