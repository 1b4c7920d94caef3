/*
 * Single-method listener that passes the clicked link's text, so a lambda can implement it.
 */
package com.lorvera.chronogreen.interfaces;

public interface OnLinkClick {
    void onLinkClick(String text);
}
