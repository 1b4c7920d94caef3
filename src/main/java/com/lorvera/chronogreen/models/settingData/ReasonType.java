package com.lorvera.chronogreen.models.settingData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReasonType {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
}
