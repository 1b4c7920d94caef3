/*
 * Holds one titled group of FAQ entries parsed from JSON, with the "list" array mapped into
 * faqList. The list stays null when the key is absent.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelFaqList {

    @SerializedName("list")
    private ArrayList<ModelFaq> faqList;
    @SerializedName("title")
    private String title;

    public ArrayList<ModelFaq> getFaqList() {
        return faqList;
    }

    public String getTitle() {
        return title;
    }
}
