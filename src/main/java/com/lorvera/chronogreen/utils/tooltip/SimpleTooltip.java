/*
 * Built through Builder, the tooltip inflates the content layout into a vertical, centred
 * LinearLayout, adds a drawn triangle on the side facing the anchor, and wraps the whole in a
 * transparent, outside-touchable PopupWindow. show waits for the anchor's next message-queue turn,
 * then measures the popup and places it with showAsDropDown. Taps on the content or on the
 * container close it.
 */
package com.lorvera.chronogreen.utils.tooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * Tooltip shown in a PopupWindow centred below (Gravity.BOTTOM) or above (Gravity.TOP) its anchor,
 * with an optional arrow pointing at the anchor. A tap on it or outside it dismisses it.
 */
public class SimpleTooltip {
    private final Builder builder;
    private final PopupWindow popupWindow;

    private SimpleTooltip(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        container.setPadding(builder.padding[0], builder.padding[1], builder.padding[2], builder.padding[3]);
        View content = LayoutInflater.from(context).inflate(builder.contentLayout, container, false);
        // Any gravity other than Gravity.TOP counts as below, so BOTTOM (the default) and unknown
        // values both give an upward arrow above the content.
        boolean below = builder.gravity != Gravity.TOP;
        // The arrow is added before the content when below and after it when above, so it always
        // sits on the side facing the anchor.
        if (builder.showArrow && below) container.addView(arrow(context, true));
        container.addView(content);
        if (builder.showArrow && !below) container.addView(arrow(context, false));
        // The container catches taps on its padding and arrow. The content needs its own listener
        // because, once clickable, it keeps taps on itself.
        container.setOnClickListener(v -> dismiss());
        content.setOnClickListener(v -> dismiss());

        popupWindow = new PopupWindow(container, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable lets the popup handle outside touches, and transparent leaves the
        // content's own background as the only one seen.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // Animation style 0 turns the window animation off. When animated is true, the default
        // style is kept.
        if (!builder.animated) popupWindow.setAnimationStyle(0);
    }

    private View arrow(Context context, boolean pointingUp) {
        // 12 dp converted to pixels, so at density 2.0 the arrow is 24 by 24 px.
        float size = 12 * context.getResources().getDisplayMetrics().density;
        Path path = new Path();
        if (pointingUp) {
            // A triangle with its base along the bottom and its tip at top centre. The else branch
            // mirrors it.
            path.moveTo(0, size);
            path.lineTo(size / 2, 0);
            path.lineTo(size, size);
        } else {
            path.moveTo(0, 0);
            path.lineTo(size / 2, size);
            path.lineTo(size, 0);
        }
        path.close();
        // PathShape scales the path from its size-by-size box to the drawable's bounds, which here
        // match the arrow view's size.
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, size, size));
        drawable.getPaint().setColor(builder.arrowColor);
        View view = new View(context);
        view.setBackground(drawable);
        view.setLayoutParams(new LinearLayout.LayoutParams((int) size, (int) size));
        return view;
    }

    public void show() {
        View anchor = builder.anchorView;
        // Posted so that an anchor being bound in a list is laid out before the popup is placed.
        anchor.post(() -> {
            // By the time the post runs, the anchor may have left the window, e.g. a recycled or
            // removed row. There is then no window to show in, so the tooltip is skipped.
            if (!anchor.isAttachedToWindow()) return;
            View root = popupWindow.getContentView();
            // Measured unconstrained so the popup's natural size is known before it is placed.
            root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // Centres the popup on the anchor: an anchor of 300 px and a popup of 200 px give x =
            // 50.
            int x = (anchor.getWidth() - root.getMeasuredWidth()) / 2;
            // showAsDropDown places the popup just under the anchor. Shifting up by anchor height
            // plus popup height puts it above instead, e.g. 40 and 100 give -140.
            int y = builder.gravity == Gravity.TOP ? -(anchor.getHeight() + root.getMeasuredHeight()) : 0;
            popupWindow.showAsDropDown(anchor, x, y);
        });
    }

    private void dismiss() {
        popupWindow.dismiss();
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private int contentLayout;
        private int gravity = Gravity.BOTTOM;
        /**
         * Left, top, right and bottom in pixels, all 0 by default.
         */
        private final int[] padding = new int[4];
        private int arrowColor = Color.BLACK;
        private boolean showArrow = true;
        /**
         * False by default, so tooltips appear without the window animation unless this is set.
         */
        private boolean animated;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder contentView(int layoutRes) {
            this.contentLayout = layoutRes;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder padding(int left, int top, int right, int bottom) {
            padding[0] = left;
            padding[1] = top;
            padding[2] = right;
            padding[3] = bottom;
            return this;
        }

        public Builder arrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return this;
        }

        public Builder showArrow(boolean showArrow) {
            this.showArrow = showArrow;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        /**
         * The constructor inflates contentLayout here, so it must be set first. show later reads
         * anchorView, which must be set before show.
         */
        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
