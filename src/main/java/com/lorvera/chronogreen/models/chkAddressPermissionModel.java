package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

/**
 * Whether an address lies in the zone the service covers; message says why when it doesn't.
 */
public class chkAddressPermissionModel {

    @SerializedName("address_match")
    private boolean address_match;
    @SerializedName("message")
    private String message;

    public boolean getAddress_match() {
        return address_match;
    }

    public String getMessage() {
        return message;
    }
}
