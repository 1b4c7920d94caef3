package com.lorvera.chronogreen.models;

/**
 * One step of a mission's status history: the time it happened and its label.
 */
public class HistoryStatusModel {

    private final String time;
    private final String label;

    public HistoryStatusModel(String time, String label) {
        this.time = time;
        this.label = label;
    }
}
