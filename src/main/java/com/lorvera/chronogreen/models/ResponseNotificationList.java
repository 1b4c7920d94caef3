/*
 * Gson fills "data" into the notification list, "total" into a count and "message" into text;
 * nothing here ties total to the list's size, so each is read separately.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseNotificationList
{
    @SerializedName("total")
    private int total;
    @SerializedName("data")
    private ArrayList<ModelNotification> notificationList;
    @SerializedName("message")
    private String message;

    public String getMessage()
    {
        return message;
    }

    public ArrayList<ModelNotification> getNotificationList()
    {
        return notificationList;
    }

    public int getTotal()
    {
        return total;
    }
}
