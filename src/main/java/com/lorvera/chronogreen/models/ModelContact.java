/*
 * Holds a contact as Gson maps it: name, company, phone with country code, email, address, extra
 * numbers, a booking-contact flag, siretNumber and coordinates. id starts at -1 and fullName
 * starts empty; the implicit no-argument constructor lets Gson run these initialisers, so a
 * missing key keeps those values. Only six fields have setters, for building or changing a contact
 * in code, while others such as phone and email come only from parsing.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelContact {


    @SerializedName("id")
    private int id = -1;

    @SerializedName("full_name")
    private String fullName = "";

    @SerializedName("company_name")
    private String companyName;

    @SerializedName("country_code")
    private String countryCode;

    @SerializedName("phone")
    private String phone;

    @SerializedName("email")
    private String email;

    @SerializedName("address")
    private String address;

    @SerializedName("ContactNumber")
    private ArrayList<ModelMobileNumber> contactNumberList;

    @SerializedName("is_booking_contact")
    private boolean isBookingContact;

    @SerializedName("siret_number")
    private String siretNumber;

    /**
     * Coordinates are Strings here, while ModelBookingAddress keeps them as doubles, so converting
     * them is left to callers.
     */
    @SerializedName("contact_lat")
    private String contactLatitude;

    @SerializedName("contact_long")
    private String contactLongitude;

    private boolean enableSMS = true;

    public String getAddress() {
        return address;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContactLatitude() {
        return contactLatitude;
    }

    public String getContactLongitude() {
        return contactLongitude;
    }

    public ArrayList<ModelMobileNumber> getContactNumberList() {
        return contactNumberList;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getSiretNumber() {
        return siretNumber;
    }

    public boolean isBookingContact() {
        return isBookingContact;
    }

    public boolean isEnableSMS() {
        return enableSMS;
    }

    /**
     * Writes the isBookingContact field that isBookingContact() reads; only the parameter name
     * drops the is prefix.
     */
    public void setBookingContact(boolean bookingContact) {
        isBookingContact = bookingContact;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Stores the given list itself, so later changes to the caller's list show up in this contact.
     */
    public void setContactNumberList(ArrayList<ModelMobileNumber> contactNumberList) {
        this.contactNumberList = contactNumberList;
    }

    public void setEnableSMS(boolean enableSMS) {
        this.enableSMS = enableSMS;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(int id) {
        this.id = id;
    }
}
