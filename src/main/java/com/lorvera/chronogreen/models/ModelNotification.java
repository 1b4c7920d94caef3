/*
 * Carries one notification parsed from JSON. It holds the sender, recipient, message text, a link
 * to a booking with its number and total cost, the badge count, a URL and a type string.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

public class ModelNotification {

    @SerializedName("created")
    private String created;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("fromuser_id")
    private int fromUserId;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("message")
    private String message;
    /**
     * Gson fills this from the JSON "status" key as a boolean, and isStatus exposes it.
     */
    @SerializedName("status")
    private boolean status;
    @SerializedName("title")
    private String title;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("booking_id")
    private int bookingId;
    @SerializedName("booking_number")
    private String bookingNumber;
    /**
     * A float, so the cost carries binary rounding and is better formatted than compared exactly.
     */
    @SerializedName("total_cost")
    private float totalCost;
    @SerializedName("notification_id")
    private int notificationId;
    /**
     * Stays 0 when the JSON has no "badge" key.
     */
    @SerializedName("badge")
    private int badge;
    @SerializedName("url")
    private String url;
    /**
     * Kept as free text, and this class does not check its value.
     */
    @SerializedName("notify_type")
    private String notifyType;

    public int getBadge() {
        return badge;
    }

    public int getBookingId() {
        return bookingId;
    }

    public String getBookingNumber() {
        return bookingNumber;
    }

    public String getCreated() {
        return created;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMessage() {
        return message;
    }

    public int getNotificationId() {
        return notificationId;
    }

    /**
     * notificationId and bookingId are the only fields with setters, so they can be replaced after
     * parsing while the rest stay as received.
     */
    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public String getNotifyType() {
        return notifyType;
    }

    public boolean isStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public float getTotalCost() {
        return totalCost;
    }

    public int getUserId() {
        return userId;
    }

    public String getUrl() {
        return url;
    }

    public void setBookingId(int bookingId) {
        this.bookingId = bookingId;
    }
}
