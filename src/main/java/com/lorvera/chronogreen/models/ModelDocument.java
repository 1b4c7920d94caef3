/*
 * Read-only Gson model of a document entry with five string fields, each filled from the JSON key
 * on its annotation. Any key absent from the response leaves its field null.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

public class ModelDocument {

    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
    @SerializedName("type")
    private String type;
    @SerializedName("file_name")
    private String fileName;
    @SerializedName("document")
    private String document;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getFileName() {
        return fileName;
    }

    public String getDocument() {
        return document;
    }
}
