/*
 * Wraps a contact list reply with a message and a total count. The total is read from its own JSON
 * key and is not computed from the list, so it can differ from getContactList().size().
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseContactList {

    @SerializedName("data")
    private ArrayList<ModelContact> contactList;

    @SerializedName("message")
    private String message;

    @SerializedName("total")
    private int total;


    public ArrayList<ModelContact> getContactList() {
        return contactList;
    }


    public String getMessage() {
        return message;
    }


    public int getTotal() {
        return total;
    }
}
