/*
 * Gson maps the uploaded image's name from "image_name" and a "message"; each is null when
 * missing.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

public class ResponseUploadImage
{
    @SerializedName("image_name")
    private String imageName;
    @SerializedName("message")
    private String message;

    public String getImageName()
    {
        return imageName;
    }

    public String getMessage()
    {
        return message;
    }
}
