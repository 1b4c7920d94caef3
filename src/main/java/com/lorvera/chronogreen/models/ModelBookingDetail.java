/*
 * Holds the full record of one booking as Gson parses it from JSON: route endpoints, status,
 * timing, money amounts, temperature limits, and nested lists of stops, history entries, goods,
 * images, documents and contacts. Only four fields have setters (cold vehicle, double crew amount,
 * and the minimum and maximum temperature); everything else is read-only once parsed. Two integer
 * codes stay as ints and are turned into HandlingType values only when read. Lists and nested
 * objects stay null when their keys are absent, so callers must check them before iterating.
 */
package com.lorvera.chronogreen.models;

import com.lorvera.chronogreen.enums.HandlingType;
import com.lorvera.chronogreen.models.settingData.ManutentionType;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelBookingDetail {

    @SerializedName("id")
    private int id;

    @SerializedName("booking_id")
    private int bookingId;

    @SerializedName("booking_number")
    private String bookingNumber;

    @SerializedName("booking_type")
    private String bookingType;

    @SerializedName("start_date")
    private String startDate;

    @SerializedName("start_time")
    private String startTime;

    /**
     * Kept alongside the separate start_date and start_time strings. Nothing here derives one from
     * the others, so all three hold whatever the server sent.
     */
    @SerializedName("start_date_time")
    private String startDateTime;

    @SerializedName("from_lat")
    private double fromLatitude;

    @SerializedName("from_lng")
    private double fromLongitude;

    @SerializedName("from_city")
    private String fromCity;

    @SerializedName("from_address")
    private String fromAddress;

    @SerializedName("from_place_name")
    private String fromPlaceName;

    @SerializedName("destination_lat")
    private double destinationLatitude;

    @SerializedName("destination_lng")
    private double destinationLongitude;

    @SerializedName("destination_address")
    private String destinationAddress;

    @SerializedName("destination_place_name")
    private String destinationPlaceName;

    @SerializedName("destination_city")
    private String destinationCity;

    @SerializedName("booking_status")
    private String bookingStatus;

    /**
     * A String here, unlike the long used for the same key in ModelBookingAddress, so any number
     * parsing is left to the caller.
     */
    @SerializedName("estimated_duration")
    private String estimatedDuration;

    /**
     * Kept as the raw string from the server; this class does not parse it further.
     */
    @SerializedName("direction_data")
    private String directionData;

    @SerializedName("distance")
    private String distance;

    /**
     * This and the money fields below are floats that default to 0 when their keys are absent, so
     * a zero cannot be told apart from a missing value.
     */
    @SerializedName("toll_amount")
    private float tollAmount;

    @SerializedName("created")
    private String created;

    @SerializedName("operating_cost")
    private float operatingCost;

    /**
     * Parsed as its own value; nothing in this class works it out from operatingCost or totalCost.
     */
    @SerializedName("operating_cost_per")
    private float operatingCostPercentage;

    @SerializedName("client_paid")
    private float clientAmount;

    @SerializedName("transporter_get")
    private float transporterAmount;

    @SerializedName("double_crew_amount")
    private float doubleCrewAmount;

    @SerializedName("total_cost")
    private float totalCost;

    @SerializedName("cancel_charge")
    private float cancelCharge;

    @SerializedName("rating_status")
    private boolean ratingStatus;

    /**
     * Paired with cancelCharge, but the amount is parsed whether or not this flag is true.
     */
    @SerializedName("cancel_charge_apply")
    private boolean cancelChargeApply;

    @SerializedName("sound_file")
    private String soundFile;

    /**
     * Both temperature bounds default to 0 when absent and can be changed later through the
     * setters below. No check keeps the minimum at or below the maximum, so code that sets them
     * must keep that order itself.
     */
    @SerializedName("min_temperature")
    private float minTemperature;

    @SerializedName("max_temperature")
    private float maxTemperature;

    @SerializedName("is_vehicle_cold")
    private boolean coldVehicle;

    @SerializedName("estimated_arrival_time")
    private String estimatedArrivalTime;

    @SerializedName("ride_type")
    private String rideType;

    @SerializedName("description")
    private String description;

    @SerializedName("client_id")
    private int clientId;

    @SerializedName("client_company_name")
    private String clientCompanyName;

    @SerializedName("contract_number")
    private String contractNumber;

    /**
     * The JSON key is follow_by_sms while the field is receiveSMS; isReceiveSMS reads it.
     */
    @SerializedName("follow_by_sms")
    private boolean receiveSMS;

    /**
     * Stored as a raw int and turned into an enum only by getHandlingType. The class has an
     * implicit no-argument constructor, so Gson runs this initialiser, and a missing key leaves 3.
     */
    @SerializedName("manutention")
    private int handlingType = 3; //1 for requested, 2 for agree, 3 for disagree

    @SerializedName("driver_manutention")
    private int driverManutention = 3; //1 for requested, 2 for agree, 3 for disagree

    /**
     * Any value other than 1 or 2 reaches the default branch. So 3, a missing key, 0 or an unknown
     * code such as 7 all return DISAGREED, and nothing throws. For example, a JSON manutention of
     * 2 returns AGREED.
     */
    public HandlingType getHandlingType() {
        switch (this.handlingType) {
            case 1:
                return HandlingType.REQUESTED;
            case 2:
                return HandlingType.AGREED;
            default:
                return HandlingType.DISAGREED;
        }
    }

    /**
     * Uses the same mapping as getHandlingType, but over the driver's own code, so the two results
     * can differ. Despite the get prefix and field name, it returns the enum, not the raw int.
     */
    public HandlingType getDriverManutention() {
        switch (this.driverManutention) {
            case 1:
                return HandlingType.REQUESTED;
            case 2:
                return HandlingType.AGREED;
            default:
                return HandlingType.DISAGREED;
        }
    }

    /**
     * Each element is parsed with ModelBookingAddress's mapping. The getter returns this same
     * list, so edits made through it change the booking.
     */
    @SerializedName("BookingAddresses")
    private ArrayList<ModelBookingAddress> bookingAddressList;

    @SerializedName("BookingHistories")
    private ArrayList<ModelBookingHistory> bookingHistories;

    @SerializedName("Goods")
    private ArrayList<ModelMerchandise> goodsList;

    @SerializedName("VehicleType")
    private ModelVehicle selectedVehicle;

    @SerializedName("Vehicle")
    private ModelDriver vehicleDetails;

    @SerializedName("Driver")
    private ModelDriver driverDetails;

    @SerializedName("BookingImages")
    private ArrayList<ModelImage> bookingImages;

    /**
     * Each image group maps its own JSON key to its own list. A missing key leaves that list null,
     * not empty.
     */
    @SerializedName("ReadyToGoImages")
    private ArrayList<ModelImage> startImages;

    @SerializedName("PhotosOnArrivalImages")
    private ArrayList<ModelImage> destinationImages;

    @SerializedName("PhotosOnReturnImages")
    private ArrayList<ModelImage> returnImages;

    /**
     * The ten TempArrived start and end fields and the exchange field each hold a single string,
     * not a list of ModelImage like the image groups around them.
     */
    @SerializedName("TempArrivedStartPoint1Images")
    private String temperatureSourceImageOne;

    @SerializedName("TempArrivedStartPoint2Images")
    private String temperatureSourceImageTwo;

    @SerializedName("TempArrivedStartPoint3Images")
    private String temperatureSourceImageThree;

    @SerializedName("TempArrivedStartPoint4Images")
    private String temperatureSourceImageFour;

    @SerializedName("TempArrivedStartPoint5Images")
    private String temperatureSourceImageFive;

    @SerializedName("TempArrivedEndPoint1Images")
    private String temperatureDestinationImageOne;

    @SerializedName("TempArrivedEndPoint2Images")
    private String temperatureDestinationImageTwo;

    @SerializedName("TempArrivedEndPoint3Images")
    private String temperatureDestinationImageThree;

    @SerializedName("TempArrivedEndPoint4Images")
    private String temperatureDestinationImageFour;

    @SerializedName("TempArrivedEndPoint5Images")
    private String temperatureDestinationImageFive;

    @SerializedName("TempArrivedEndPointExchangeImages")
    private String temperatureExchangeImage;

    /**
     * Five numbered start groups and five numbered end groups follow, each with its own getter.
     * There is no indexed accessor, so picking a group by number means calling the matching
     * getter.
     */
    @SerializedName("ReadyToGo1Images")
    private ArrayList<ModelImage> startOneImages;

    @SerializedName("ReadyToGo2Images")
    private ArrayList<ModelImage> startTwoImages;

    @SerializedName("ReadyToGo3Images")
    private ArrayList<ModelImage> startThreeImages;

    @SerializedName("ReadyToGo4Images")
    private ArrayList<ModelImage> startFourImages;

    @SerializedName("ReadyToGo5Images")
    private ArrayList<ModelImage> startFiveImages;

    @SerializedName("ReadyToGoEndPoint1Images")
    private ArrayList<ModelImage> destinationOneImages;

    @SerializedName("ReadyToGoEndPoint2Images")
    private ArrayList<ModelImage> destinationTwoImages;

    @SerializedName("ReadyToGoEndPoint3Images")
    private ArrayList<ModelImage> destinationThreeImages;

    @SerializedName("ReadyToGoEndPoint4Images")
    private ArrayList<ModelImage> destinationFourImages;

    @SerializedName("ReadyToGoEndPoint5Images")
    private ArrayList<ModelImage> destinationFiveImages;

    @SerializedName("TempPointImages")
    private ArrayList<ModelImage> tempPointImages;

    /**
     * Parsed as ModelPdf, while RideDocuments below uses ModelUserDocument; the two are separate
     * lists.
     */
    @SerializedName("BookingDocuments")
    private ArrayList<ModelPdf> pdfList;

    /**
     * One contact for each end of the route, both parsed with ModelContact's mapping, whose id
     * defaults to -1 when absent.
     */
    @SerializedName("FromContact")
    private ModelContact sourceContact;

    @SerializedName("DestinationContact")
    private ModelContact destinationContact;

    /**
     * Parsed into ManutentionType and kept apart from the two int codes above; nothing here links
     * them.
     */
    @SerializedName("manutention_data")
    private ManutentionType manutentionData;

    @SerializedName("User")
    private ModelUserDetail userDetail;

    @SerializedName("RideDocuments")
    private ArrayList<ModelUserDocument> rideDocuments;

    /**
     * Returns the field itself, not a copy, and the result may be null when the key was absent.
     */
    public ArrayList<ModelBookingAddress> getBookingAddressList() {
        return bookingAddressList;
    }

    public ArrayList<ModelBookingHistory> getBookingHistories() {
        return bookingHistories;
    }

    public int getBookingId() {
        return bookingId;
    }

    public ArrayList<ModelImage> getBookingImages() {
        return bookingImages;
    }

    public String getBookingNumber() {
        return bookingNumber;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public String getBookingType() {
        return bookingType;
    }

    public float getCancelCharge() {
        return cancelCharge;
    }

    public float getClientAmount() {
        return clientAmount;
    }

    public String getClientCompanyName() {
        return clientCompanyName;
    }

    public int getClientId() {
        return clientId;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public String getCreated() {
        return created;
    }

    public String getDescription() {
        return description;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public ModelContact getDestinationContact() {
        return destinationContact;
    }

    public ArrayList<ModelImage> getDestinationFiveImages() {
        return destinationFiveImages;
    }

    public ArrayList<ModelImage> getDestinationFourImages() {
        return destinationFourImages;
    }

    public ArrayList<ModelImage> getDestinationImages() {
        return destinationImages;
    }

    public double getDestinationLatitude() {
        return destinationLatitude;
    }

    public double getDestinationLongitude() {
        return destinationLongitude;
    }

    public ArrayList<ModelImage> getDestinationOneImages() {
        return destinationOneImages;
    }

    public String getDestinationPlaceName() {
        return destinationPlaceName;
    }

    public ArrayList<ModelImage> getDestinationThreeImages() {
        return destinationThreeImages;
    }

    public ArrayList<ModelImage> getDestinationTwoImages() {
        return destinationTwoImages;
    }

    public String getDirectionData() {
        return directionData;
    }

    public String getDistance() {
        return distance;
    }

    public float getDoubleCrewAmount() {
        return doubleCrewAmount;
    }

    public ModelDriver getDriverDetails() {
        return driverDetails;
    }

    public String getEstimatedArrivalTime() {
        return estimatedArrivalTime;
    }

    public String getEstimatedDuration() {
        return estimatedDuration;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public String getFromCity() {
        return fromCity;
    }

    public double getFromLatitude() {
        return fromLatitude;
    }

    public double getFromLongitude() {
        return fromLongitude;
    }

    public String getFromPlaceName() {
        return fromPlaceName;
    }

    public ArrayList<ModelMerchandise> getGoodsList() {
        return goodsList;
    }

    public int getId() {
        return id;
    }

    public ManutentionType getManutentionData() {
        return manutentionData;
    }

    public float getMaxTemperature() {
        return maxTemperature;
    }

    public float getMinTemperature() {
        return minTemperature;
    }

    public float getOperatingCost() {
        return operatingCost;
    }

    public float getOperatingCostPercentage() {
        return operatingCostPercentage;
    }

    public ArrayList<ModelPdf> getPdfList() {
        return pdfList;
    }

    public ArrayList<ModelImage> getReturnImages() {
        return returnImages;
    }

    public ArrayList<ModelUserDocument> getRideDocuments() {
        return rideDocuments;
    }

    public String getRideType() {
        return rideType;
    }

    public ModelVehicle getSelectedVehicle() {
        return selectedVehicle;
    }

    public String getSoundFile() {
        return soundFile;
    }

    public ModelContact getSourceContact() {
        return sourceContact;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public ArrayList<ModelImage> getStartFiveImages() {
        return startFiveImages;
    }

    public ArrayList<ModelImage> getStartFourImages() {
        return startFourImages;
    }

    public ArrayList<ModelImage> getStartImages() {
        return startImages;
    }

    public ArrayList<ModelImage> getStartOneImages() {
        return startOneImages;
    }

    public ArrayList<ModelImage> getStartThreeImages() {
        return startThreeImages;
    }

    public String getStartTime() {
        return startTime;
    }

    public ArrayList<ModelImage> getStartTwoImages() {
        return startTwoImages;
    }

    public ArrayList<ModelImage> getTempPointImages() {
        return tempPointImages;
    }

    public String getTemperatureDestinationImageFive() {
        return temperatureDestinationImageFive;
    }

    public String getTemperatureDestinationImageFour() {
        return temperatureDestinationImageFour;
    }

    public String getTemperatureDestinationImageOne() {
        return temperatureDestinationImageOne;
    }

    public String getTemperatureDestinationImageThree() {
        return temperatureDestinationImageThree;
    }

    public String getTemperatureDestinationImageTwo() {
        return temperatureDestinationImageTwo;
    }

    public String getTemperatureExchangeImage() {
        return temperatureExchangeImage;
    }

    public String getTemperatureSourceImageFive() {
        return temperatureSourceImageFive;
    }

    public String getTemperatureSourceImageFour() {
        return temperatureSourceImageFour;
    }

    public String getTemperatureSourceImageOne() {
        return temperatureSourceImageOne;
    }

    public String getTemperatureSourceImageThree() {
        return temperatureSourceImageThree;
    }

    public String getTemperatureSourceImageTwo() {
        return temperatureSourceImageTwo;
    }

    public float getTollAmount() {
        return tollAmount;
    }

    public float getTotalCost() {
        return totalCost;
    }

    public float getTransporterAmount() {
        return transporterAmount;
    }

    public ModelUserDetail getUserDetail() {
        return userDetail;
    }

    public ModelDriver getVehicleDetails() {
        return vehicleDetails;
    }

    public boolean isCancelChargeApply() {
        return cancelChargeApply;
    }

    public boolean isColdVehicle() {
        return coldVehicle;
    }

    public boolean isRatingStatus() {
        return ratingStatus;
    }

    public boolean isReceiveSMS() {
        return receiveSMS;
    }

    /**
     * Lets code mark the vehicle cold after parsing. The flag has no tie to the temperature
     * fields, so setting it leaves them unchanged.
     */
    public void setColdVehicle(boolean coldVehicle) {
        this.coldVehicle = coldVehicle;
    }

    public void setDoubleCrewAmount(float doubleCrewAmount) {
        this.doubleCrewAmount = doubleCrewAmount;
    }

    /**
     * Sets the upper bound with no range check against minTemperature.
     */
    public void setMaxTemperature(float maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public void setMinTemperature(float minTemperature) {
        this.minTemperature = minTemperature;
    }

}
