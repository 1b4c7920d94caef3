/*
 * Carries one booking summary from a user's RatingBookings array: booking number, creation and
 * start dates and times, origin and destination cities, type, status and client. Each field has a
 * plain setter and a with-method. The with-method sets the same field and returns this, so calls
 * chain. For example, new RatingBookings().withId(7).withBookingStatus("done") yields id 7 and
 * that status in one expression. Every field carries @Expose, so parsing gives the same result
 * whether or not Gson is limited to exposed fields.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RatingBookings {

    /**
     * Boxed Integer, so a missing id key leaves null. Unboxing getId() into an int then throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("booking_number")
    private String bookingNumber;

    @Expose
    @SerializedName("created")
    private String created;

    /**
     * startDate, startDateTime and startTime are three independent strings. Setting one never
     * updates the others, so they can disagree.
     */
    @Expose
    @SerializedName("start_date")
    private String startDate;

    @Expose
    @SerializedName("from_city")
    private String fromCity;

    @Expose
    @SerializedName("destination_city")
    private String destinationCity;

    @Expose
    @SerializedName("booking_type")
    private String bookingType;

    /**
     * Free text with no validation. Any string, or null, is stored.
     */
    @Expose
    @SerializedName("booking_status")
    private String bookingStatus;

    /**
     * Boxed like id, so this can be null and needs the same care when unboxed.
     */
    @Expose
    @SerializedName("client_id")
    private Integer clientId;

    @Expose
    @SerializedName("client_company_name")
    private String clientCompanyName;

    @Expose
    @SerializedName("start_date_time")
    private String startDateTime;

    @Expose
    @SerializedName("start_time")
    private String startTime;


    public String getBookingNumber() {
        return bookingNumber;
    }


    public String getBookingStatus() {
        return bookingStatus;
    }


    public String getBookingType() {
        return bookingType;
    }


    public String getClientCompanyName() {
        return clientCompanyName;
    }


    public Integer getClientId() {
        return clientId;
    }


    public String getCreated() {
        return created;
    }


    public String getDestinationCity() {
        return destinationCity;
    }


    public String getFromCity() {
        return fromCity;
    }


    public Integer getId() {
        return id;
    }


    public String getStartDate() {
        return startDate;
    }


    public String getStartDateTime() {
        return startDateTime;
    }


    public String getStartTime() {
        return startTime;
    }


    /**
     * Each plain setter changes the same field as its with-method but returns nothing.
     */
    public void setBookingNumber(String bookingNumber) {
        this.bookingNumber = bookingNumber;
    }


    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }


    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }


    public void setClientCompanyName(String clientCompanyName) {
        this.clientCompanyName = clientCompanyName;
    }


    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }


    public void setCreated(String created) {
        this.created = created;
    }


    public void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }


    public void setFromCity(String fromCity) {
        this.fromCity = fromCity;
    }


    /**
     * Accepts null as well as any int value.
     */
    public void setId(Integer id) {
        this.id = id;
    }


    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }


    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }


    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }


    /**
     * Mutates this instance rather than a copy. Chaining on an object that is also held elsewhere
     * changes it for every holder.
     */
    public RatingBookings withBookingNumber(String bookingNumber) {
        this.bookingNumber = bookingNumber;
        return this;
    }


    public RatingBookings withBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
        return this;
    }


    public RatingBookings withBookingType(String bookingType) {
        this.bookingType = bookingType;
        return this;
    }


    public RatingBookings withClientCompanyName(String clientCompanyName) {
        this.clientCompanyName = clientCompanyName;
        return this;
    }


    public RatingBookings withClientId(Integer clientId) {
        this.clientId = clientId;
        return this;
    }


    public RatingBookings withCreated(String created) {
        this.created = created;
        return this;
    }


    public RatingBookings withDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
        return this;
    }


    public RatingBookings withFromCity(String fromCity) {
        this.fromCity = fromCity;
        return this;
    }


    public RatingBookings withId(Integer id) {
        this.id = id;
        return this;
    }


    public RatingBookings withStartDate(String startDate) {
        this.startDate = startDate;
        return this;
    }


    public RatingBookings withStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
        return this;
    }


    public RatingBookings withStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }
}
