/*
 * Wraps a single-booking reply: data becomes a ModelBookingDetail, alongside a status flag and a
 * message. A missing status key reads false, the same as an explicit false.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

public class ResponseBookingDetails {

    @SerializedName("data")
    private ModelBookingDetail bookingDetail;

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;


    public ModelBookingDetail getBookingDetail() {
        return bookingDetail;
    }


    public String getMessage() {
        return message;
    }


    public boolean isStatus() {
        return status;
    }
}
