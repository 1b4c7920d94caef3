package com.lorvera.chronogreen.enums;

/**
 * Enum with handling types
 */
public enum HandlingType {
    /**
     * Reordering these constants changes their ordinal() values and values() order.
     */
    REQUESTED,
    AGREED,
    DISAGREED
}
