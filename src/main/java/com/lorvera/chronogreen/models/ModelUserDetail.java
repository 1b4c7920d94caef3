/*
 * Holds one user profile as Gson maps it from JSON. Each field with @SerializedName is filled from
 * the exact key in its annotation. A key absent from the JSON leaves the field at its Java default
 * (0, false or null) or at its initializer. Parsed values are read through getters. The only
 * setters change the two read-status flags and the four selectedClient fields, which have no
 * annotation and hold values the app stores itself. The class nests itself through the Users list
 * and also holds RatingBookings and ModelBookingDetail lists, so one parse can build a tree of
 * users with their bookings.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelUserDetail {

    /**
     * Stays 0 when the key is missing, so a parsed 0 cannot be told apart from an absent id.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("status")
    private boolean status;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("email")
    private String email;

    /**
     * Phone numbers stay strings, so leading zeros and a plus sign survive parsing. The parts also
     * arrive separately as country_code and national_number.
     */
    @SerializedName("mobile")
    private String mobile;

    @SerializedName("profile_pic")
    private String profilePic;

    @SerializedName("profile_thumb_pic")
    private String profileThumbPic;

    @SerializedName("gender")
    private String gender;

    @SerializedName("role")
    private int role;

    @SerializedName("client_type_id")
    private int clientTypeId;

    /**
     * Parsed as a float, so a decimal such as 12.35 is kept only to float precision, not exactly.
     */
    @SerializedName("client_type_price")
    private float clientTypePrice;

    @SerializedName("company_name")
    private String companyName;

    @SerializedName("company_address")
    private String companyAddress;

    @SerializedName("about_us")
    private String aboutUs;

    @SerializedName("city")
    private String city;

    @SerializedName("country")
    private String country;

    /**
     * Latitude and longitude stay strings here. A caller that needs numbers must parse them and
     * handle null or non-numeric text.
     */
    @SerializedName("user_latitude")
    private String userLatitude;

    @SerializedName("user_longitude")
    private String userLongitude;

    /**
     * The annotation strings must match the server keys character for character. Renaming the Java
     * field is harmless, but changing the annotation text stops the field from being filled.
     */
    @SerializedName("is_email_varified")
    private boolean emailVerified;

    @SerializedName("is_email_varified_by_email")
    private boolean emailVerifiedByEmail;

    @SerializedName("is_mobile_no_varified")
    private boolean mobileNoVerified;

    @SerializedName("is_facebook_varified")
    private boolean facebookVerified;

    @SerializedName("is_user_share_app")
    private boolean userShareApp;

    @SerializedName("notification")
    private boolean notification;

    @SerializedName("announcements")
    private boolean announcements;

    @SerializedName("referral_code")
    private String referralCode;

    /**
     * Kept as a String, unlike the int id of this same class, so comparing it with getId() needs a
     * conversion.
     */
    @SerializedName("reffrence_user_id")
    private String referenceUserId;

    @SerializedName("discount_msg")
    private String discountMessage;

    @SerializedName("slug")
    private String slug;

    @SerializedName("facebook_user_id")
    private String facebookUserId;

    @SerializedName("apple_user_id")
    private String appleUserId;

    @SerializedName("dob")
    private String dob;

    @SerializedName("is_mandatory_document")
    private boolean isDocumentMandatory;

    @SerializedName("is_mandatory_contract")
    private boolean isContractMandatory;

    @SerializedName("created")
    private String created;

    @SerializedName("modified")
    private String modified;

    /**
     * Gson matches the key Site_ID case-sensitively, so a key spelled site_id would leave this
     * field null.
     */
    @SerializedName("Site_ID")
    private String crispSiteId;

    @SerializedName("country_code")
    private String countryCode;

    @SerializedName("national_number")
    private String nationalNumber;

    @SerializedName("super_client")
    private boolean superClient;

    @SerializedName("is_green_display")
    private boolean greenDisplay;

    @SerializedName("is_cold_display")
    private boolean coldDisplay;

    @SerializedName("is_tester")
    private boolean isTester;

    @SerializedName("mission_monitoring")
    private boolean missionMonitoring;

    @SerializedName("is_categorization")
    private boolean isCategorization;

    @SerializedName("is_tour")
    private boolean isTour;

    /**
     * Parsed as a float, like clientTypePrice. A missing key gives 0.0f.
     */
    @SerializedName("operating_cost_per")
    private float operatingCostPercentage;

    @SerializedName("terms_condition_read_status")
    private boolean termsConditionReadStatus;

    @SerializedName("confidentiality_read_status")
    private boolean confidentialityReadStatus;


    @Expose
    @SerializedName("RatingBookings")
    private ArrayList<RatingBookings> ratingBookings;

    /**
     * Self-referencing list: each entry is a full ModelUserDetail and can hold its own Users list,
     * so nesting goes as deep as the JSON does. The field is null when the key is absent.
     */
    @SerializedName("Users")
    private ArrayList<ModelUserDetail> userList;

    /**
     * Bookings are parsed as full ModelBookingDetail objects, not as the lighter RatingBookings
     * used above.
     */
    @SerializedName("Bookings")
    private ArrayList<ModelBookingDetail> referralBookings;


    /**
     * Gson builds this class through its no-argument constructor, so these initializers run. They
     * stay in place when the JSON has no matching key, and a caller sees -1 and empty strings
     * until the setters run.
     */
    private int selectedClientId = -1;
    private String selectedClientName = "";
    private String selectedClientCompanyName = "";
    private String selectedClientImage = "";


    public String getAboutUs() {
        return aboutUs;
    }


    public String getAppleUserId() {
        return appleUserId;
    }


    public String getCity() {
        return city;
    }


    public int getClientTypeId() {
        return clientTypeId;
    }


    public float getClientTypePrice() {
        return clientTypePrice;
    }


    public String getCompanyAddress() {
        return companyAddress;
    }


    public String getCompanyName() {
        return companyName;
    }


    public String getCountry() {
        return country;
    }


    public String getCountryCode() {
        return countryCode;
    }


    public String getCreated() {
        return created;
    }


    public String getCrispSiteId() {
        return crispSiteId;
    }


    public String getDiscountMessage() {
        return discountMessage;
    }


    public String getDob() {
        return dob;
    }


    public String getEmail() {
        return email;
    }


    public String getFacebookUserId() {
        return facebookUserId;
    }


    public String getFirstName() {
        return firstName;
    }


    public String getGender() {
        return gender;
    }


    public int getId() {
        return id;
    }


    public String getLastName() {
        return lastName;
    }


    public String getMobile() {
        return mobile;
    }


    public String getModified() {
        return modified;
    }


    public String getNationalNumber() {
        return nationalNumber;
    }


    public float getOperatingCostPercentage() {
        return operatingCostPercentage;
    }


    public String getProfilePic() {
        return profilePic;
    }


    public String getProfileThumbPic() {
        return profileThumbPic;
    }


    /**
     * Returns the parsed list itself, not a copy, so changes a caller makes show up in this
     * object. The result is null when RatingBookings was absent.
     */
    public ArrayList<RatingBookings> getRatingBookings() {
        return ratingBookings;
    }


    public String getReferenceUserId() {
        return referenceUserId;
    }


    public ArrayList<ModelBookingDetail> getReferralBookings() {
        return referralBookings;
    }


    public String getReferralCode() {
        return referralCode;
    }


    public int getRole() {
        return role;
    }


    public String getSelectedClientCompanyName() {
        return selectedClientCompanyName;
    }


    public int getSelectedClientId() {
        return selectedClientId;
    }


    public String getSelectedClientImage() {
        return selectedClientImage;
    }


    public String getSelectedClientName() {
        return selectedClientName;
    }


    public String getSlug() {
        return slug;
    }


    public String getUserLatitude() {
        return userLatitude;
    }

    /**
     * Null when the Users key is missing. An empty JSON array gives an empty list instead.
     */
    public ArrayList<ModelUserDetail> getUserList() {
        return userList;
    }

    public String getUserLongitude() {
        return userLongitude;
    }

    public boolean isCategorization() {
        return isCategorization;
    }

    public boolean isEmailVerifiedByEmail() {
        return emailVerifiedByEmail;
    }

    public boolean isColdDisplay() {
        return coldDisplay;
    }

    public boolean isGreenDisplay() {
        return greenDisplay;
    }


    public boolean isTour() {
        return isTour;
    }


    public boolean isMissionMonitoring() {
        return missionMonitoring;
    }

    public boolean isTester() {
        return isTester;
    }

    public boolean isAnnouncements() {
        return announcements;
    }


    public boolean isConfidentialityReadStatus() {
        return confidentialityReadStatus;
    }


    public boolean isContractMandatory() {
        return isContractMandatory;
    }


    public boolean isDocumentMandatory() {
        return isDocumentMandatory;
    }


    public boolean isEmailVerified() {
        return emailVerified;
    }


    public boolean isFacebookVerified() {
        return facebookVerified;
    }


    public boolean isMobileNoVerified() {
        return mobileNoVerified;
    }


    public boolean isNotification() {
        return notification;
    }


    public boolean isStatus() {
        return status;
    }


    public boolean isSuperClient() {
        return superClient;
    }


    public boolean isTermsConditionReadStatus() {
        return termsConditionReadStatus;
    }


    public boolean isUserShareApp() {
        return userShareApp;
    }


    /**
     * Changes only this in-memory object. Nothing in this class sends the new value anywhere.
     */
    public void setConfidentialityReadStatus(boolean confidentialityReadStatus) {
        this.confidentialityReadStatus = confidentialityReadStatus;
    }


    public void setSelectedClientCompanyName(String selectedClientCompanyName) {
        this.selectedClientCompanyName = selectedClientCompanyName;
    }


    /**
     * Accepts any int without a check, including -1, which sets the field back to its initial
     * value.
     */
    public void setSelectedClientId(int selectedClientId) {
        this.selectedClientId = selectedClientId;
    }


    public void setSelectedClientImage(String selectedClientImage) {
        this.selectedClientImage = selectedClientImage;
    }


    public void setSelectedClientName(String selectedClientName) {
        this.selectedClientName = selectedClientName;
    }


    public void setTermsConditionReadStatus(boolean termsConditionReadStatus) {
        this.termsConditionReadStatus = termsConditionReadStatus;
    }
}
