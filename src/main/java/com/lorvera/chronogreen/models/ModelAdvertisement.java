/*
 * Gson model of one advertisement, filled from the JSON keys named on each field. It has only
 * getters, so values come from parsing alone; a missing key leaves null, or 0 for adType.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelAdvertisement {

    @SerializedName("ad_type")
    private int adType;
    @SerializedName("video")
    private String video;
    @SerializedName("android_full_width_image")
    private String androidFullWidthImage;
    @SerializedName("url")
    private String url;
    /**
     * A missing or null display_tags key leaves this list null rather than empty.
     */
    @SerializedName("display_tags")
    private ArrayList<String> displayTags;

    public int getAdType() {
        return adType;
    }

    public String getVideo() {
        return video;
    }

    public String getAndroidFullWidthImage() {
        return androidFullWidthImage;
    }

    public String getUrl() {
        return url;
    }

    public ArrayList<String> getDisplayTags() {
        return displayTags;
    }
}
