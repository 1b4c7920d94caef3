/*
 * Maps each SwipeRevealLayout to the id of the item it shows and keeps the set of open ids. bind
 * puts the row in the stored state without animation, then installs a listener that updates the
 * set. When only one row may be open, that listener also closes the other rows.
 */
package com.lorvera.chronogreen.utils.swipe;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the open/closed state of recycled SwipeRevealLayout rows by item id, and closes the other
 * rows when one opens if setOpenOnlyOne(true).
 */
public class ViewBinderHelper {
    private final Map<SwipeRevealLayout, String> layoutIds = new HashMap<>();
    private final Set<String> openIds = new HashSet<>();
    private boolean openOnlyOne;

    public void bind(SwipeRevealLayout layout, String id) {
        // Cleared first, so that the open or close below does not run the old listener and change
        // the state of the row's previous id.
        layout.helperListener = null;
        layoutIds.put(layout, id);
        if (openIds.contains(id)) layout.open(false);
        else layout.close(false);
        layout.helperListener = new SwipeRevealLayout.SwipeListener() {
            @Override
            public void onClosed(SwipeRevealLayout view) {
                openIds.remove(id);
            }

            @Override
            public void onOpened(SwipeRevealLayout view) {
                openIds.add(id);
                if (!openOnlyOne) return;
                for (Map.Entry<SwipeRevealLayout, String> entry : layoutIds.entrySet()) {
                    // Ids are compared, not layouts, so any row showing the same item stays open.
                    // Each other row animates closed, and its own listener removes its id.
                    if (!entry.getValue().equals(id)) entry.getKey().close(true);
                }
                // This also drops open ids whose rows are no longer bound, which no close call
                // would reach.
                openIds.retainAll(java.util.Collections.singleton(id));
            }

            @Override
            public void onSlide(SwipeRevealLayout view, float slideOffset) {
            }
        };
    }

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }
}
