/*
 * Holds one stop of a booking as Gson maps it to and from JSON: city, coordinates, type, address
 * text, contact, timing and distance, plus a nested contact object. Three flags carry no
 * @SerializedName, so Gson reads and writes them under their own field names. Fields are reached
 * only through plain getters and setters, and nothing here checks values or keeps related ones in
 * step, so callers must keep them consistent.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

public class ModelBookingAddress {

    @SerializedName("address_city")    //CITY
    private String addressCity;

    @SerializedName("address_lat")    //LATITUDE
    private double addressLat;

    @SerializedName("address_lng")    //LONGITUDE
    private double addressLng;

    @SerializedName("address_type")    //TYPE
    private String addressType;

    /**
     * Starts as an empty string, not null. The class has a no-argument constructor, which Gson
     * runs, so the empty value stays when the JSON leaves this key out. The same holds for
     * placeName and contactName below.
     */
    @SerializedName("booking_address")    //ADDRESS
    private String bookingAddress = "";

    @SerializedName("place_name")   //SHORT ADDRESS
    private String placeName = "";

    @SerializedName("contact_name")   //CONTACT NAME
    private String contactName = "";

    /**
     * Defaults to -1 rather than 0, so when the key is missing the value stays -1 and callers can
     * tell an unset contact apart from a parsed id.
     */
    @SerializedName("contact_id")   //CONTACT ID
    private int contactId = -1;

    @SerializedName("estimated_arrival_time")   //ESTIMATED ARRIVAL TIME
    private String estimatedArrivalTime;

    @SerializedName("place_id")   //PLACE ID
    private String placeId;

    @SerializedName("follow_by_sms")   //FOLLOW BY SMS
    private boolean followBySms;

    /**
     * Read as a long here, while ModelBookingDetail reads the same JSON key into a String.
     */
    @SerializedName("estimated_duration")   // ESTIMATED DURATION
    private long estimatedDuration;

    @SerializedName("ride_distance")    //RIDE DISTANCE
    private long rideDistance;

    @SerializedName("id")    //ID
    private int id;

    /**
     * Parsed with ModelContact's own mapping. It stays null when the key is absent, since nothing
     * in this class creates one.
     */
    @SerializedName("Contact")  //CONTACT DETAILS
    private ModelContact contactDetails;

    /**
     * Has no annotation, so Gson uses the field name itself as the JSON key. Like the next two
     * flags, it defaults to false.
     */
    private boolean addressSelected;    //ADDRESS SELECTED OR NOT

    private boolean contactSelected;  //CONTACT SELECTED OR NOT

    /**
     * ModelContact keeps its own booking-contact flag, and nothing here keeps the two values in
     * step.
     */
    private boolean bookingContact;


    /**
     * Gson can build instances through this constructor, which is what lets the field initialisers
     * above take effect before any keys are filled in.
     */
    public ModelBookingAddress() {
    }

    public ModelBookingAddress(String addressType) {
        this.addressType = addressType;
    }

    /**
     * Every other field keeps its default, so addressSelected and bookingContact start false and
     * contactId starts at -1.
     */
    public ModelBookingAddress(String addressType, boolean contactSelected) {
        this.addressType = addressType;
        this.contactSelected = contactSelected;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public double getAddressLat() {
        return addressLat;
    }

    public double getAddressLng() {
        return addressLng;
    }

    public String getAddressType() {
        return addressType;
    }

    public String getBookingAddress() {
        return bookingAddress;
    }


    public ModelContact getContactDetails() {
        return contactDetails;
    }

    public int getContactId() {
        return contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getEstimatedArrivalTime() {
        return estimatedArrivalTime;
    }

    public boolean getFollowBySms() {
        return followBySms;
    }

    public long getEstimatedDuration() {
        return estimatedDuration;
    }

    /**
     * There is no setter for id, so its value comes only from deserialization.
     */
    public int getId() {
        return id;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getPlaceName() {
        return placeName;
    }

    public long getRideDistance() {
        return rideDistance;
    }


    public boolean isAddressSelected() {
        return addressSelected;
    }

    public boolean isBookingContact() {
        return bookingContact;
    }


    public boolean isContactSelected() {
        return contactSelected;
    }


    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public void setAddressLat(double addressLat) {
        this.addressLat = addressLat;
    }

    public void setAddressLng(double addressLng) {
        this.addressLng = addressLng;
    }

    public void setAddressSelected(boolean addressSelected) {
        this.addressSelected = addressSelected;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setBookingAddress(String bookingAddress) {
        this.bookingAddress = bookingAddress;
    }


    public void setBookingContact(boolean bookingContact) {
        this.bookingContact = bookingContact;
    }

    public void setContactDetails(ModelContact contactDetails) {
        this.contactDetails = contactDetails;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactSelected(boolean contactSelected) {
        this.contactSelected = contactSelected;
    }

    public void setEstimatedArrivalTime(String estimatedArrivalTime) {
        this.estimatedArrivalTime = estimatedArrivalTime;
    }

    public void setEstimatedDuration(long estimatedDuration) {
        this.estimatedDuration = estimatedDuration;
    }

    public void setFollowBySms(boolean followBySms) {
        this.followBySms = followBySms;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setRideDistance(long rideDistance) {
        this.rideDistance = rideDistance;
    }
}
