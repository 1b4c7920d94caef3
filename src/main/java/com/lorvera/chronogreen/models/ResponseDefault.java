/*
 * General reply holding a message plus contact_id and tot_tollsamt values. A reply without either
 * key reports 0 for it, which cannot be told apart from a real zero.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

public class ResponseDefault {

    @SerializedName("message")
    private String message;

    @SerializedName("contact_id")
    private int contactId;

    @SerializedName("tot_tollsamt")
    private float totalTollAmount;


    public int getContactId() {
        return contactId;
    }


    public String getMessage() {
        return message;
    }


    public float getTotalTollAmount() {
        return totalTollAmount;
    }
}
