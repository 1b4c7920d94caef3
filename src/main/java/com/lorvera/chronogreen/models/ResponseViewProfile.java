/*
 * Gson maps "data" to a single user detail object and "message" to text; missing keys give null.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

public class ResponseViewProfile
{
    @SerializedName("data")
    private ModelUserDetail userDetail;
    @SerializedName("message")
    private String message;

    public String getMessage()
    {
        return message;
    }

    public ModelUserDetail getUserDetail()
    {
        return userDetail;
    }
}
