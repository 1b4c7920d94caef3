/*
 * Argument-free single-method listener, so a lambda or method reference can implement it.
 */
package com.lorvera.chronogreen.interfaces;

public interface OnNextClick {
    void onNextClick();
}
