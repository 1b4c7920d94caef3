package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseVehicleType {

    @SerializedName("data")
    private ArrayList<ModelVehicleType> vehicleTypeList;

    public ArrayList<ModelVehicleType> getVehicleTypeList() {
        return vehicleTypeList;
    }
}
