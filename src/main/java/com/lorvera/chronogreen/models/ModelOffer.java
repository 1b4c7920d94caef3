/*
 * Read-only Gson model of one offer: a title, a subtitle, a description, a link and an image, each
 * taken from the key on its annotation. Absent keys leave the field null.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

public class ModelOffer {

    @SerializedName("title")
    private String title;
    @SerializedName("sub_title")
    private String subTitle;
    @SerializedName("description")
    private String description;
    @SerializedName("url")
    private String url;
    @SerializedName("image")
    private String image;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }
}
