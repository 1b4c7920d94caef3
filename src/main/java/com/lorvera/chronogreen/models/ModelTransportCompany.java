/*
 * Holds one transport company parsed from JSON: its id, name and vehicle list.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelTransportCompany {

    @SerializedName("id")
    private int id;
    @SerializedName("company_name")
    private String companyName;
    /**
     * Stays null when the JSON has no "vehicles" array, and is returned without copying.
     */
    @SerializedName("vehicles")
    private ArrayList<ModelVehicle> vehicles;

    public String getCompanyName() {
        return companyName;
    }

    public int getId() {
        return id;
    }

    public ArrayList<ModelVehicle> getVehicles() {
        return vehicles;
    }
}
