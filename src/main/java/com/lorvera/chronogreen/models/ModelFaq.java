/*
 * Read-only Gson model of one question and its answer; missing keys leave the fields null.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

public class ModelFaq {

    @SerializedName("question")
    private String question;
    @SerializedName("answer")
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
