/*
 * Holds one saved address parsed from JSON: coordinates, text address, city, place id and name,
 * creation time and a favourite flag. It also carries a local showTitle flag. getCreatedDate turns
 * the raw "created" string into a Date on demand.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ModelSavedAddress {

    /**
     * The JSON key "address_id" fills this field, and getId reads it back.
     */
    @SerializedName("address_id")
    private int id;
    @SerializedName("address_lat")
    private double latitude;
    @SerializedName("address_lng")
    private double longitude;
    @SerializedName("address")
    private String address;
    @SerializedName("address_city")
    private String city;
    @SerializedName("google_place_id")
    private String googlePlaceId;
    @SerializedName("place_name")
    private String placeName;
    @SerializedName("created")
    private String created;
    @SerializedName("fav_status")
    private boolean favoriteStatus;

    /**
     * Declares no JSON key, starts false, and changes only through setShowTitle.
     */
    private boolean showTitle = false;

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Boolean isFavoriteStatus() {
        return favoriteStatus;
    }

    /**
     * Parses created with the pattern "yyyy-MM-dd'T'HH:mm:ss", reading the text in the device's
     * default time zone and locale. Text after the seconds, such as a fraction or a zone suffix,
     * is ignored, because DateFormat.parse stops once the pattern is matched. A ParseException is
     * printed and null is returned. A new formatter is built on each call.
     */
    public Date getCreatedDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        Date date = null;
        try {
            date = format.parse(created);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getGooglePlaceId() {
        return googlePlaceId;
    }

    public int getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPlaceName() {
        return placeName;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setFavoriteStatus(boolean favoriteStatus) {
        this.favoriteStatus = favoriteStatus;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }
}
