/*
 * Wraps a reply whose data object is parsed into a ModelBookingList, not a plain array, together
 * with a message string.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

public class ResponseBookingList {

    @SerializedName("data")
    private ModelBookingList bookingList;

    @SerializedName("message")
    private String message;


    public ModelBookingList getBookingList() {
        return bookingList;
    }


    public String getMessage() {
        return message;
    }
}
