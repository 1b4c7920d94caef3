package com.lorvera.chronogreen.utils;

public class Constants {

    /** Request code of the places autocomplete screen. */
    public static final int AUTOCOMPLETE_REQUEST_CODE = 1002;
    /** Whether the booking screens check the route's distance. */
    public static final boolean CHECK_DISTANCE = true;
}
