/*
 * Holds one phone number, both as a single phone string and as a country code plus national
 * number. Every field has a setter, so the object can be built locally as well as parsed.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

public class ModelMobileNumber {

    /**
     * Defaults to -1 until the JSON or setId gives it a value.
     */
    @SerializedName("id")
    private int id = -1;
    /**
     * Defaults to an empty string, not null, so reading it before it is set yields "".
     */
    @SerializedName("phone")
    private String phone = "";
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("national_number")
    private String nationalNumber;

    public String getCountryCode() {
        return countryCode;
    }

    public int getId() {
        return id;
    }

    public String getNationalNumber() {
        return nationalNumber;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNationalNumber(String nationalNumber) {
        this.nationalNumber = nationalNumber;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
