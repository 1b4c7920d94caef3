/*
 * Holds the unread notification count from the JSON "total_unread" key, and that count is 0 when
 * the key is absent.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

public class ModelUnreadNotification {

    @SerializedName("total_unread")
    private int totalUnread;

    public int getTotalUnread() {
        return totalUnread;
    }
}
