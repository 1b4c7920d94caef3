package com.lorvera.chronogreen.enums;

/**
 * Enum with every transport status
 */
public enum TransportStatus {
    /**
     * Constant names are French; name() returns them exactly as spelled.
     */
    EN_COURS,
    PROGRAMMEE,
    DISPONIBLE,
    ANNULEE, // canceled
    TERMINEE //finalized
}
