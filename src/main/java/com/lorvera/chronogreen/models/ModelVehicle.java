/*
 * Describes one vehicle as Gson parses it from JSON: driver name, pictures, dimensions, position,
 * flags, price, distance, an image list and a price list. Parsed fields are exposed only through
 * getters. The single mutable field is rideCost, which has no annotation and is stored through
 * setRideCost. The VehicleImages and Prices arrays become lists of ModelImage and ModelPrice, and
 * stay null when those keys are absent.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelVehicle {

    @SerializedName("id")
    private int id;

    @SerializedName("transport_id")
    private int transportId;

    @SerializedName("title")
    private String title;

    @SerializedName("vehicle_type")
    private String vehicleType;

    @SerializedName("vehicle_description")
    private String vehicleDescription;

    @SerializedName("vehicle_load")
    private String vehicleLoad;

    @SerializedName("driver_id")
    private int driverId;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("image")
    private String image;

    @SerializedName("image_thumb_pic")
    private String imageThumbPic;

    /**
     * Unlike the string coordinates in ModelUserDetail, these are doubles. A missing key gives
     * 0.0, a valid position, so absence cannot be detected from the value.
     */
    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("is_cold")
    private boolean isCold;

    /**
     * Length, width, height, volume and load are strings, while weightVal is an int. Any numeric
     * comparison of dimensions needs parsing first.
     */
    @SerializedName("vehicle_length")
    private String vehicleLength;

    @SerializedName("vehicle_width")
    private String vehicleWidth;

    @SerializedName("vehicle_height")
    private String vehicleHeight;

    @SerializedName("is_max_weight")
    private boolean isMaxWeight;

    @SerializedName("weight_val")
    private int weightVal;

    @SerializedName("vehicle_volume")
    private String vehicleVolume;

    /**
     * The key statut_avaliable must be kept exactly as written for this flag to be filled.
     * Otherwise it reads false.
     */
    @SerializedName("statut_avaliable")
    private boolean statusAvailable;

    @SerializedName("immatriculation")
    private String immatriculation;

    @SerializedName("is_green")
    private boolean isGreen;

    @SerializedName("vehicle_thumb_pic")
    private String vehicleThumbPic;

    /**
     * Server-supplied price held as a float. It is separate from rideCost, which this class never
     * derives from it.
     */
    @SerializedName("vehicle_price")
    private float vehiclePrice;

    @SerializedName("distance")
    private float distance;

    /**
     * Returned by getVehicleImages as the same list object, not a copy. The value is null if the
     * key is missing.
     */
    @SerializedName("VehicleImages")
    private ArrayList<ModelImage> vehicleImages;

    @SerializedName("Prices")
    private ArrayList<ModelPrice> priceList;

    private float rideCost = 0.0f;


    public float getDistance() {
        return distance;
    }


    public int getDriverId() {
        return driverId;
    }


    public String getFirstName() {
        return firstName;
    }


    public int getId() {
        return id;
    }


    public String getImage() {
        return image;
    }


    public String getImageThumbPic() {
        return imageThumbPic;
    }


    public String getImmatriculation() {
        return immatriculation;
    }


    public String getLastName() {
        return lastName;
    }


    public double getLatitude() {
        return latitude;
    }


    public double getLongitude() {
        return longitude;
    }


    public ArrayList<ModelPrice> getPriceList() {
        return priceList;
    }


    public float getRideCost() {
        return rideCost;
    }


    public String getTitle() {
        return title;
    }


    public int getTransportId() {
        return transportId;
    }


    public String getVehicleDescription() {
        return vehicleDescription;
    }


    public String getVehicleHeight() {
        return vehicleHeight;
    }


    public ArrayList<ModelImage> getVehicleImages() {
        return vehicleImages;
    }


    public String getVehicleLength() {
        return vehicleLength;
    }


    public String getVehicleLoad() {
        return vehicleLoad;
    }


    public float getVehiclePrice() {
        return vehiclePrice;
    }


    public String getVehicleThumbPic() {
        return vehicleThumbPic;
    }


    public String getVehicleType() {
        return vehicleType;
    }


    public String getVehicleVolume() {
        return vehicleVolume;
    }


    public String getVehicleWidth() {
        return vehicleWidth;
    }


    public int getWeightVal() {
        return weightVal;
    }


    public boolean isCold() {
        return isCold;
    }


    public boolean isGreen() {
        return isGreen;
    }


    public boolean isMaxWeight() {
        return isMaxWeight;
    }


    public boolean isStatusAvailable() {
        return statusAvailable;
    }


    /**
     * Stores the value as given, with no range check, so negative values pass through unchanged.
     */
    public void setRideCost(float rideCost) {
        this.rideCost = rideCost;
    }
}
