/*
 * Carries saved addresses parsed by Gson from "data", with the "total" count and "message"; an
 * absent "total" reads as 0, and an absent list or message as null.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseSavedAddress
{
    @SerializedName("total")
    private int total;
    @SerializedName("data")
    private ArrayList<ModelSavedAddress> savedAddresses;
    @SerializedName("message")
    private String message;

    public String getMessage()
    {
        return message;
    }

    public ArrayList<ModelSavedAddress> getSavedAddresses()
    {
        return savedAddresses;
    }

    public int getTotal()
    {
        return total;
    }
}
