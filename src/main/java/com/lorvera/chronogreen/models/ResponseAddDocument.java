/*
 * Wraps the reply to adding a document. The data object is parsed into a ModelUserDocument, next
 * to the title and message strings. Each value is null when its key is absent.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

public class ResponseAddDocument {

    @SerializedName("title")
    private String title;

    @SerializedName("data")
    private ModelUserDocument data;

    @SerializedName("message")
    private String message;


    public ModelUserDocument getData() {
        return data;
    }


    public String getMessage() {
        return message;
    }


    public String getTitle() {
        return title;
    }
}
