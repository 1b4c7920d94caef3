/*
 * Same data-and-message shape as ResponseBookingDetails, but without a status flag. The data
 * object becomes a ModelBookingDetail.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

public class ResponseConfirmBooking {

    @SerializedName("data")
    private ModelBookingDetail bookingDetail;

    @SerializedName("message")
    private String message;


    public ModelBookingDetail getBookingDetail() {
        return bookingDetail;
    }


    public String getMessage() {
        return message;
    }
}
