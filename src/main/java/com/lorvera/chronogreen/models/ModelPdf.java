/*
 * Holds one PDF entry parsed from JSON: id, creation time string, title and the URL under
 * "pdf_url".
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

public class ModelPdf {

    @SerializedName("id")
    private int id;
    @SerializedName("created")
    private String created;
    @SerializedName("title")
    private String title;
    @SerializedName("pdf_url")
    private String pdfUrl;


    public String getCreated() {
        return created;
    }

    public int getId() {
        return id;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getTitle() {
        return title;
    }
}
