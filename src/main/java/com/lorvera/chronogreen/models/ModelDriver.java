/*
 * Holds one driver record read from JSON by Gson, with each field bound to a snake_case key
 * through @SerializedName. Callers only read the values through getters, and no setters are
 * declared. The record covers the driver's name, phone parts, photo paths, role and status flags,
 * along with transport and vehicle names and the vehicle number.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

public class ModelDriver {

    @SerializedName("id")
    private int id = -1;
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("created")
    private String created;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("is_green")
    private boolean isGreenVehicle;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("modified")
    private String modified;
    @SerializedName("national_number")
    private String nationalNumber;
    @SerializedName("profile_pic")
    private String profilePic;
    @SerializedName("profile_thumb_pic")
    private String profileThumbPic;
    @SerializedName("role")
    private int role;
    @SerializedName("status")
    private boolean status;
    @SerializedName("transport_first_name")
    private String transportFirstName;
    @SerializedName("transport_last_name")
    private String transportLastName;
    @SerializedName("vehicle_first_name")
    private String vehicleFirstName;
    @SerializedName("vehicle_last_name")
    private String vehicleLastName;
    @SerializedName("vehicle_no")
    private String vehicleNumber;


    public String getCountryCode() {
        return countryCode;
    }

    public String getCreated() {
        return created;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getId() {
        return id;
    }

    public boolean getIsGreenVehicle() {
        return isGreenVehicle;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getModified() {
        return modified;
    }

    public String getNationalNumber() {
        return nationalNumber;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getProfileThumbPic() {
        return profileThumbPic;
    }

    public int getRole() {
        return role;
    }

    public boolean isStatus() {
        return status;
    }

    public String getTransportFirstName() {
        return transportFirstName;
    }

    public String getTransportLastName() {
        return transportLastName;
    }

    public String getVehicleFirstName() {
        return vehicleFirstName;
    }

    public String getVehicleLastName() {
        return vehicleLastName;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }
}
