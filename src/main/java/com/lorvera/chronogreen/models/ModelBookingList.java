/*
 * Groups bookings into upcoming, started and history lists, each with its own total, as Gson
 * parses one response. The totals are parsed on their own and are not derived from list sizes, so
 * a list may hold fewer entries than its total. Every getter returns the field itself, and a
 * missing list key leaves that list null.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelBookingList {

    @SerializedName("Upcoming")
    private ArrayList<ModelBookingDetail> upcomingBookingList;

    @SerializedName("Started")
    private ArrayList<ModelBookingDetail> startedBookingList;

    @SerializedName("History")
    private ArrayList<ModelBookingDetail> historyBookingList;

    @SerializedName("upcoming_total_record")
    private int upcomingTotalRecord;

    @SerializedName("started_total_record")
    private int startedTotalRecord;

    @SerializedName("history_total_record")
    private int historyTotalRecord;

    public ArrayList<ModelBookingDetail> getHistoryBookingList() {
        return historyBookingList;
    }

    public int getHistoryTotalRecord() {
        return historyTotalRecord;
    }

    public ArrayList<ModelBookingDetail> getStartedBookingList() {
        return startedBookingList;
    }

    public int getStartedTotalRecord() {
        return startedTotalRecord;
    }

    public ArrayList<ModelBookingDetail> getUpcomingBookingList() {
        return upcomingBookingList;
    }

    public int getUpcomingTotalRecord() {
        return upcomingTotalRecord;
    }

}
