/*
 * Gson maps the "data" array into transport company entries along with a "total" count and
 * "message"; getData returns the parsed list itself, so changes to it affect this response.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseTransportDrivers
{
    @SerializedName("total")
    private int total;
    @SerializedName("data")
    private ArrayList<ModelTransportCompany> data;
    @SerializedName("message")
    private String message;

    public ArrayList<ModelTransportCompany> getData()
    {
        return data;
    }

    public String getMessage()
    {
        return message;
    }

    public int getTotal()
    {
        return total;
    }
}
