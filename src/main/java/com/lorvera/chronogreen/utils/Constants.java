package com.lorvera.chronogreen.utils;

public class Constants {

    /** Request code of the places autocomplete screen. */
    public static final int AUTOCOMPLETE_REQUEST_CODE = 1002;
    /** When set, the booking screen stops before the vehicle step with the route message. */
    public static final boolean CHECK_DISTANCE = false;
}
