/*
 * Describes one uploaded file: its id, type string and the server path under "image_pdf". It also
 * carries a Bitmap and Uri set on the device before upload or for display.
 */
package com.lorvera.chronogreen.models;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.gson.annotations.SerializedName;

public class ModelFile {

    /**
     * Stays -1 unless the JSON carries an "id", and no setter changes it.
     */
    @SerializedName("id")
    private int id = -1;
    @SerializedName("file_type")
    private String fileType;
    @SerializedName("image_pdf")
    private String imagePdf;

    /**
     * These two fields declare no JSON key and are filled only through setBitmap and setUri.
     */
    private Bitmap bitmap;
    private Uri uri;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getFileType() {
        return fileType;
    }

    public int getId() {
        return id;
    }

    public String getImagePdf() {
        return imagePdf;
    }

    public Uri getUri() {
        return uri;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setImagePdf(String imagePdf) {
        this.imagePdf = imagePdf;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
