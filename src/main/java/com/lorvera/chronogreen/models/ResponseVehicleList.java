package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseVehicleList {

    @SerializedName("data")
    private ArrayList<ModelVehicle> vehicleList;
}
