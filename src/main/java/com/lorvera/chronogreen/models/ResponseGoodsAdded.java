/*
 * Gson maps one "data" object to a single merchandise entry and "message" to text; a missing key
 * makes its getter return null.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

public class ResponseGoodsAdded
{
    @SerializedName("data")
    private ModelMerchandise merchandise;

    @SerializedName("message")
    private String message;

    public ModelMerchandise getMerchandise()
    {
        return merchandise;
    }

    public String getMessage()
    {
        return message;
    }
}
