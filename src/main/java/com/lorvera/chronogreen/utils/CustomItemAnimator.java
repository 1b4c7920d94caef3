package com.lorvera.chronogreen.utils;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of the address list: inserts, removals and moves animate, while a changed row is
 * redrawn in place instead of cross-fading.
 */
public class CustomItemAnimator extends DefaultItemAnimator {

    public CustomItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
