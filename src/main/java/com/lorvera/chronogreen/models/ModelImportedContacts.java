/*
 * Mutable holder of three strings that the caller fills one by one through the setters. Each field
 * stays null until its setter is called.
 */
package com.lorvera.chronogreen.models;

/**
 * A contact read from the device's contacts provider.
 */
public class ModelImportedContacts {

    private String id;
    private String name;
    private String number;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
