/*
 * Wraps a client list reply. Each data entry is parsed as a full ModelUserDetail, so clients carry
 * every user field plus the initial selectedClient defaults.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseClientList {

    @SerializedName("data")
    private ArrayList<ModelUserDetail> data;

    @SerializedName("message")
    private String message;


    public ArrayList<ModelUserDetail> getData() {
        return data;
    }


    public String getMessage() {
        return message;
    }
}
