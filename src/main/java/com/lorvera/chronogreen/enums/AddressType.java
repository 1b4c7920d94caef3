package com.lorvera.chronogreen.enums;

/**
 * Enum with address types
 */
public enum AddressType {
    /**
     * Reordering these constants changes their ordinal() values and values() order.
     */
    FROM_ADDRESS,
    TO_ADDRESS,
    COMPLETE_ADDRESS,
    RETURN_ADDRESS
}
