/*
 * Mutable holder of a vehicle's coordinates, angle, type ids and availability, with a no-argument
 * constructor and setters so that it can be filled field by field. Fields that are never set keep
 * Java's defaults, 0 and false, so a vehicle with no data reads as unavailable at latitude 0 and
 * longitude 0.
 */
package com.lorvera.chronogreen.models;

/**
 * The live position of a booking's vehicle, read from the realtime database.
 */
public class ModelMapVehicle {

    private double latitude;
    private double longitude;
    private double angle;
    /**
     * Read through getVehicleTypeId; the sub-type id beside it can be set but is not read in this
     * class.
     */
    private int vehicleTypeId;
    private int vehicleSubTypeId;
    private boolean vehicleAvailability;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getAngle() {
        return angle;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    public int getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(int vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public void setVehicleSubTypeId(int vehicleSubTypeId) {
        this.vehicleSubTypeId = vehicleSubTypeId;
    }

    public boolean isVehicleAvailability() {
        return vehicleAvailability;
    }

    public void setVehicleAvailability(boolean vehicleAvailability) {
        this.vehicleAvailability = vehicleAvailability;
    }
}
