/*
 * Groups vehicles under one type. Gson fills the type's id, title, three image URLs, the highway
 * and new-vehicle flags, the type string and its Vehicles array. Callers add a decoded bitmap and
 * a minimum ride cost, which have no JSON key. Unlike ModelVehicle, every parsed field here except
 * typeOfVehicle's source array also has a setter, so a type can be assembled or edited by hand,
 * including replacing its vehicle list.
 */
package com.lorvera.chronogreen.models;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelVehicleType {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private String image;

    @SerializedName("image_thumb_pic")
    private String imageThumbPic;

    @SerializedName("image_map_pic")
    private String imageMapPic;

    /**
     * Initialized to true, so a JSON object without is_allow_highway reports true rather than
     * false.
     */
    @SerializedName("is_allow_highway")
    private boolean allowHighway = true;

    @SerializedName("type_of_vehicle")
    private String typeOfVehicle;

    @SerializedName("is_new_vehicle")
    private boolean isNewVehicle;

    /**
     * Each entry is a full ModelVehicle, with that vehicle's own rideCost field.
     */
    @SerializedName("Vehicles")
    private ArrayList<ModelVehicle> vehicleList;

    /**
     * Stays 0.0f until setMinRideCost is called. Nothing in this class computes it from
     * vehicleList, so it changes only when a caller sets it.
     */
    private float minRideCost = 0.0f;
    /**
     * Held only in memory. It is null until setVehicleBitmap supplies an image.
     */
    private Bitmap vehicleBitmap = null;


    public int getId() {
        return id;
    }


    public String getImage() {
        return image;
    }


    public String getImageMapPic() {
        return imageMapPic;
    }


    public String getImageThumbPic() {
        return imageThumbPic;
    }


    public float getMinRideCost() {
        return minRideCost;
    }


    public String getTitle() {
        return title;
    }


    public String getTypeOfVehicle() {
        return typeOfVehicle;
    }


    public Bitmap getVehicleBitmap() {
        return vehicleBitmap;
    }


    public ArrayList<ModelVehicle> getVehicleList() {
        return vehicleList;
    }


    public boolean isAllowHighway() {
        return allowHighway;
    }


    public boolean isNewVehicle() {
        return isNewVehicle;
    }


    public void setAllowHighway(boolean allowHighway) {
        this.allowHighway = allowHighway;
    }


    public void setId(int id) {
        this.id = id;
    }


    public void setImage(String image) {
        this.image = image;
    }


    public void setImageMapPic(String imageMapPic) {
        this.imageMapPic = imageMapPic;
    }


    public void setImageThumbPic(String imageThumbPic) {
        this.imageThumbPic = imageThumbPic;
    }


    public void setMinRideCost(float minRideCost) {
        this.minRideCost = minRideCost;
    }


    public void setNewVehicle(boolean isNewVehicle) {
        this.isNewVehicle = isNewVehicle;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    public void setTypeOfVehicle(String typeOfVehicle) {
        this.typeOfVehicle = typeOfVehicle;
    }


    public void setVehicleBitmap(Bitmap vehicleBitmap) {
        this.vehicleBitmap = vehicleBitmap;
    }


    /**
     * Stores the caller's list reference directly. Later changes the caller makes to that list are
     * visible through getVehicleList.
     */
    public void setVehicleList(ArrayList<ModelVehicle> vehicleList) {
        this.vehicleList = vehicleList;
    }
}
