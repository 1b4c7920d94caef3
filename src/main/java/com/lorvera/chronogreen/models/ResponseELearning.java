/*
 * Gson fills this response from JSON: "data" becomes the document list, alongside "total" and
 * "message"; absent keys leave null or zero, which the getters return unchanged.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseELearning
{
    @SerializedName("total")
    private int total;
    @SerializedName("data")
    private ArrayList<ModelDocument> documentList;
    @SerializedName("message")
    private String message;

    public ArrayList<ModelDocument> getDocumentList()
    {
        return documentList;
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
