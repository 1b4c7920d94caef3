/*
 * Wraps one unread-notification object parsed from "data" plus the server "message"; either getter
 * returns null when its key is absent.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

public class ResponseUnreadNotification
{
    @SerializedName("data")
    private ModelUnreadNotification unreadNotification;
    @SerializedName("message")
    private String message;

    public String getMessage()
    {
        return message;
    }

    public ModelUnreadNotification getUnreadNotification()
    {
        return unreadNotification;
    }
}
