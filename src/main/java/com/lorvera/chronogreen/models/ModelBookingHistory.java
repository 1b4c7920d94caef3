/*
 * Holds one entry of a booking's history as Gson parses it: status text, step number, reason,
 * creation and change times, and a report flag. The class has only getters, so every value comes
 * from parsing.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

public class ModelBookingHistory {

    @SerializedName("id")
    private int id;

    @SerializedName("booking_history_status")
    private String bookingHistoryStatus;

    /**
     * An int that defaults to 0 when the key is absent.
     */
    @SerializedName("step")   //STEP OF BOOKING
    private int step;

    @SerializedName("created")  //BOOKING CREATED TIME
    private String created;

    @SerializedName("reason")
    private String reason;

    @SerializedName("modified")
    private String modified;

    @SerializedName("is_report")
    private boolean isReport;

    public boolean isReport() {
        return isReport;
    }

    public int getId() {
        return id;
    }

    public String getBookingHistoryStatus() {
        return bookingHistoryStatus;
    }

    public int getStep() {
        return step;
    }

    public String getCreated() {
        return created;
    }

    public String getReason() {
        return reason;
    }

    public String getModified() {
        return modified;
    }

}
