/*
 * Holds one price row parsed from JSON for a client type. It pairs a km range with day and night
 * per-km rates, a day pass price and a night package price. Any key missing from the JSON leaves
 * its field at 0.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

public class ModelPrice {

    @SerializedName("id")
    private int id;
    @SerializedName("client_type_id")
    private int clientTypeId;
    @SerializedName("day_pass_price")
    private float dayPassPrice;
    /**
     * kmMin and kmMax give the distance band for this row. The class itself never checks that a
     * distance falls inside the band or that min is at most max.
     */
    @SerializedName("km_max")
    private float kmMax;
    @SerializedName("km_min")
    private float kmMin;
    @SerializedName("night_package_price")
    private float nightPackagePrice;
    @SerializedName("price_per_km_day")
    private float pricePerKmDay;
    @SerializedName("price_per_km_night")
    private float pricePerKmNight;

    public int getClientTypeId() {
        return clientTypeId;
    }

    public float getDayPassPrice() {
        return dayPassPrice;
    }

    public int getId() {
        return id;
    }

    public float getKmMax() {
        return kmMax;
    }

    public float getKmMin() {
        return kmMin;
    }

    public float getNightPackagePrice() {
        return nightPackagePrice;
    }

    public float getPricePerKmDay() {
        return pricePerKmDay;

    }

    public float getPricePerKmNight() {
        return pricePerKmNight;
    }
}
