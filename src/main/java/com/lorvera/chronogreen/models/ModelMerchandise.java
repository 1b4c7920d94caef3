/*
 * Describes one merchandise item that can be read from JSON and then edited on the device before
 * it is sent back. The pickup and delivery address ids link it to addresses. The image Uri,
 * deleted flag and position are local state with no JSON key.
 */
package com.lorvera.chronogreen.models;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

public class ModelMerchandise {
    /**
     * Has no initializer, so it is 0 when the JSON omits "id", unlike the -1 used for the address
     * ids.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("image")
    private String image;
    @SerializedName("image_name")
    private String imageName;
    @SerializedName("name")
    private String name;
    /**
     * Quantity is text that defaults to "1", so callers must parse it before doing arithmetic.
     */
    @SerializedName("quantity")
    private String quantity = "1";
    /**
     * Weight and bar code default to empty strings rather than null, so they read as blank when
     * the JSON or the caller leaves them unset.
     */
    @SerializedName("weight")
    private String weight = "";
    @SerializedName("bar_code")
    private String barCode = "";
    /**
     * Both address ids start at -1 and keep it until the JSON or
     * setDeliveryAddress/setPickupAddress supplies one.
     */
    @SerializedName("delivery_address")
    private int deliveryAddress = -1;
    @SerializedName("pickup_address")
    private int pickupAddress = -1;

    /**
     * These fields are set only through their setters and declare no JSON key.
     */
    private String imageUriString;
    /**
     * The item is marked through setDeleted and stays in whatever list holds it, so readers must
     * check isDeleted.
     */
    private boolean isDeleted;
    private Uri imageUri;
    private int position;


    public String getBarCode() {
        return barCode;
    }

    public int getDeliveryAddress() {
        return deliveryAddress;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImageName() {
        return imageName;
    }


    public String getName() {
        return name;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getWeight() {
        return weight;
    }

    public int getPickupAddress() {
        return pickupAddress;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setDeliveryAddress(int deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPickupAddress(int pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getImageUriString() {
        return imageUriString;
    }

    public void setImageUriString(String imageUriString) {
        this.imageUriString = imageUriString;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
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
}
