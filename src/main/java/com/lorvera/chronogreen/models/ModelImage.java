/*
 * Describes one image tied to an address and a purpose ("img_for"). It adds a local Uri and list
 * position that only the setters fill.
 */
package com.lorvera.chronogreen.models;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

public class ModelImage {

    /**
     * Stays -1 unless the parsed JSON includes an "id".
     */
    @SerializedName("id")
    private int id = -1;
    @SerializedName("image")
    private String image;
    @SerializedName("img_for")
    private String imageFor;
    /**
     * Becomes 0 when the JSON omits "address_id".
     */
    @SerializedName("address_id")
    private int addressId;

    private Uri imageUri;
    /**
     * Holds -1 until setPosition is called, so a caller can tell whether a slot was ever assigned.
     */
    private int position = -1;

    public int getAddressId() {
        return addressId;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getImageFor() {
        return imageFor;
    }
}
