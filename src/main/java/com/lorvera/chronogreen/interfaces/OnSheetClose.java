/*
 * Argument-free single-method listener that a lambda or method reference can implement.
 */
package com.lorvera.chronogreen.interfaces;

public interface OnSheetClose {
    void onSheetClose();
}
