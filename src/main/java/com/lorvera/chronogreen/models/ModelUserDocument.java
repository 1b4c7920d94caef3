/*
 * Represents one user document. Gson fills the id, title, creation string, PDF URL and the files
 * list. The bitmap and the isDefault flag have no @SerializedName and are set by callers. Every
 * field has a setter, so an instance can also be built by hand before it has any server id.
 */
package com.lorvera.chronogreen.models;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelUserDocument {

    /**
     * Starts at -1 and stays -1 after parsing when the JSON has no id key.
     */
    @SerializedName("id")
    private int id = -1;

    @SerializedName("title")
    private String title;

    @SerializedName("created")
    private String created;

    @SerializedName("pdf_url")
    private String pdfUrl;

    /**
     * Not tied to any JSON key by an annotation. It stays null until setDocumentBitmap is called.
     */
    private Bitmap documentBitmap;

    @SerializedName("files")
    private ArrayList<ModelFile> fileList;

    /**
     * Starts true, and only setDefault changes it.
     */
    private boolean isDefault = true;


    public String getCreated() {
        return created;
    }


    public Bitmap getDocumentBitmap() {
        return documentBitmap;
    }


    public ArrayList<ModelFile> getFileList() {
        return fileList;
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


    public boolean isDefault() {
        return isDefault;
    }


    public void setCreated(String created) {
        this.created = created;
    }


    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }


    public void setDocumentBitmap(Bitmap documentBitmap) {
        this.documentBitmap = documentBitmap;
    }


    public void setFileList(ArrayList<ModelFile> fileList) {
        this.fileList = fileList;
    }


    public void setId(int id) {
        this.id = id;
    }


    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }


    public void setTitle(String title) {
        this.title = title;
    }
}
