package com.lorvera.chronogreen.models;

/**
 * One answer of the rating sheet's PPE question; status is whether it is chosen.
 */
public class RatModel {

    private final String name;
    private boolean status;

    public RatModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
