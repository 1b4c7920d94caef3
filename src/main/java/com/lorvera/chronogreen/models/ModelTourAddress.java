/*
 * Describes one stop on a tour: coordinates, address text, city, place id and name, a type string,
 * and a nested contact and merchandise item. These are bound to JSON keys. Every field has a
 * setter, so stops are built and edited locally. The selection flags, pickup and delivery counts,
 * duration and distance declare no JSON key and are set only through setters.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

public class ModelTourAddress {

    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    /**
     * Defaults to "DestinationAddress", and JSON or setAddressType replaces it.
     */
    @SerializedName("address_type")
    private String addressType = "DestinationAddress";
    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private String city;
    @SerializedName("place_id")
    private String placeId;
    @SerializedName("place_name")
    private String placeName;
    /**
     * Contact and merchandise are nested objects parsed from their own JSON objects, and they stay
     * null when absent.
     */
    @SerializedName("contact")
    private ModelContact contact;
    @SerializedName("merchandise")
    private ModelMerchandise merchandise;

    /**
     * These three flags are set apart from one another, and nothing here keeps them consistent
     * with contact or merchandise being present.
     */
    private boolean merchandiseSelected;
    private boolean contactSelected;
    private boolean addressSelected;
    /**
     * This flag is separate from addressSelected, and each has its own getter and setter.
     */
    private boolean selectedAddress;
    /**
     * Both counts start at 0 and change only through their setters.
     */
    private int pickupCount;
    private int deliverCount;
    /**
     * Duration and distance are whole numbers stored as long and set only through their setters.
     */
    private long duration;
    private long distance;

    public String getAddress() {
        return address;
    }

    public String getAddressType() {
        return addressType;
    }

    public String getCity() {
        return city;
    }

    public ModelContact getContact() {
        return contact;
    }

    public int getDeliverCount() {
        return deliverCount;
    }

    public long getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public ModelMerchandise getMerchandise() {
        return merchandise;
    }

    public int getPickupCount() {
        return pickupCount;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getPlaceName() {
        return placeName;
    }

    public boolean isAddressSelected() {
        return addressSelected;
    }

    public boolean isContactSelected() {
        return contactSelected;
    }

    public boolean isMerchandiseSelected() {
        return merchandiseSelected;
    }

    public boolean isSelectedAddress() {
        return selectedAddress;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressSelected(boolean addressSelected) {
        this.addressSelected = addressSelected;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContact(ModelContact contact) {
        this.contact = contact;
    }

    public void setContactSelected(boolean contactSelected) {
        this.contactSelected = contactSelected;
    }

    public void setDeliverCount(int deliverCount) {
        this.deliverCount = deliverCount;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMerchandise(ModelMerchandise merchandise) {
        this.merchandise = merchandise;
    }

    public void setMerchandiseSelected(boolean merchandiseSelected) {
        this.merchandiseSelected = merchandiseSelected;
    }

    public void setPickupCount(int pickupCount) {
        this.pickupCount = pickupCount;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setSelectedAddress(boolean selectedAddress) {
        this.selectedAddress = selectedAddress;
    }
}
