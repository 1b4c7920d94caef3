/*
 * Groups a title with a list of images. The constructor stores the caller's list reference itself,
 * so later changes to that list show through getImageList.
 */
package com.lorvera.chronogreen.models;

import java.util.ArrayList;

public class ModelImageType {

    private String title;
    private ArrayList<ModelImage> imageList;

    public ModelImageType(String title, ArrayList<ModelImage> imageList) {
        this.title = title;
        this.imageList = imageList;
    }

    public ArrayList<ModelImage> getImageList() {
        return imageList;
    }

    public String getTitle() {
        return title;
    }
}
