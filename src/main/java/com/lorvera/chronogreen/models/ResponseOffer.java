/*
 * Gson wrapper for the offers array under the data key; getData returns null if that key is
 * absent.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseOffer {

    @SerializedName("data")
    private ArrayList<ModelOffer> data;

    public ArrayList<ModelOffer> getData() {
        return data;
    }
}
