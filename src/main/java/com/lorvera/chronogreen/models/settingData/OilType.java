/*
 * One oil type entry of the setting data: id, title, CO2 per liter and price, each with a getter
 * and setter.
 */
package com.lorvera.chronogreen.models.settingData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OilType {

    /**
     * The fields are boxed Integer and Double, so a missing JSON key leaves null, and unboxing
     * such a value in arithmetic throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("co2_per_liter")
    @Expose
    private Double co2PerLiter;
    @SerializedName("oil_price")
    @Expose
    private Double oilPrice;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Double getCo2PerLiter() {
        return co2PerLiter;
    }

    public void setCo2PerLiter(Double co2PerLiter) {
        this.co2PerLiter = co2PerLiter;
    }

    public Double getOilPrice() {
        return oilPrice;
    }

    public void setOilPrice(Double oilPrice) {
        this.oilPrice = oilPrice;
    }

}
