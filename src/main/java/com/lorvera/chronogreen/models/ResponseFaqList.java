/*
 * Gson maps the JSON "data" array into the FAQ list and "message" into text; each stays null if
 * its key is missing.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseFaqList
{
    @SerializedName("data")
    private ArrayList<ModelFaqList> faqLists;
    @SerializedName("message")
    private String message;

    public ArrayList<ModelFaqList> getFaqLists()
    {
        return faqLists;
    }

    public String getMessage()
    {
        return message;
    }
}
