/*
 * Wraps a reply whose data array becomes a list of ModelAdvertisement, plus a message. The getter
 * returns that parsed list, which is null if data is absent.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseAdvertisementList {

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private ArrayList<ModelAdvertisement> advertisementList;


    public ArrayList<ModelAdvertisement> getAdvertisementList() {
        return advertisementList;
    }


    public String getMessage() {
        return message;
    }
}
