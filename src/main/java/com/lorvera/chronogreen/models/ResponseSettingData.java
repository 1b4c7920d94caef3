/*
 * Gson fills this app configuration from one JSON object: lookup lists for reason, oil and
 * manutention types, per-platform version and force flags, pricing values, contact and link
 * fields, policy texts and a maintenance flag. The three lists can be replaced after parsing
 * through their setters, while every other field is read-only once parsed. Any key absent from the
 * JSON leaves its field at the Java default, so missing flags read false, numbers 0, and strings
 * and lists null.
 */
package com.lorvera.chronogreen.models;

import com.lorvera.chronogreen.models.settingData.ManutentionType;
import com.lorvera.chronogreen.models.settingData.OilType;
import com.lorvera.chronogreen.models.settingData.ReasonType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseSettingData {
    @Expose
    @SerializedName("reason_types")
    private List<ReasonType> reasonTypes;
    @Expose
    @SerializedName("oil_types")
    private List<OilType> oilTypes;
    @Expose
    @SerializedName("manutention_types")
    private List<ManutentionType> manutentionTypes;
    /**
     * The "_client" and "_ios" keys give a separate value for each platform; getAppVersion and
     * isForceStatus read the client keys, the Ios-suffixed getters the other ones.
     */
    @SerializedName("app_version_client")
    private String appVersion;
    @SerializedName("app_version_ios")
    private String appVersionIos;
    @SerializedName("referral_amount")
    private float referralAmount;
    /**
     * Parsed as long, so the JSON value must be a whole number; Gson rejects a fractional value
     * such as 1.5 here instead of rounding it.
     */
    @SerializedName("min_vehicle_distance")
    private long minVehicleDistance;
    /**
     * Despite the name, the getter returns the raw parsed float with no scaling applied.
     */
    @SerializedName("operating_cost_per")
    private float operatingCostPercentage;
    @SerializedName("display_app")
    private String displayApp;
    @SerializedName("should_show_popup")
    private boolean shouldShowPopup;
    @SerializedName("discount_msg")
    private String discountMessage;
    @SerializedName("force_status_client")
    private boolean forceStatus;
    @SerializedName("force_status_ios")
    private boolean forceStatusIos;
    /**
     * The key is matched by the exact spelling "calls_with_twillo"; any other spelling leaves the
     * flag false.
     */
    @SerializedName("calls_with_twillo")
    private boolean callWithTwilio;
    @SerializedName("cancel_charge")
    private float cancelCharge;
    @SerializedName("double_crew_amount")
    private long doubleCrewAmount;

    /**
     * Each link arrives as a URL string plus a "_status" boolean; the two are parsed and returned
     * independently, so a URL can be present while its status is false.
     */
    @SerializedName("fb_url")
    private String facebookUrl;
    @SerializedName("fb_url_status")
    private boolean facebookUrlStatus;
    @SerializedName("twitter_url")
    private String twitterUrl;
    @SerializedName("twitter_url_status")
    private boolean twitterUrlStatus;
    @SerializedName("insta_url")
    private String instagramUrl;
    @SerializedName("insta_url_status")
    private boolean instagramUrlStatus;
    @SerializedName("linked_in_url")
    private String linkedInUrl;
    @SerializedName("linked_in_url_status")
    private boolean linkedInUrlStatus;
    @SerializedName("web_url")
    private String webUrl;
    @SerializedName("web_url_status")
    private boolean webUrlStatus;
    @SerializedName("contactemail")
    private String contactEmail;
    @SerializedName("phone")
    private String phone;
    /**
     * The JSON key "whatsup" fills the whatsapp field; the key spelling, not the field name,
     * decides the match.
     */
    @SerializedName("whatsup")
    private String whatsapp;
    @SerializedName("show_chat")
    private boolean showChat;
    @SerializedName("reportemail")
    private String reportEmail;
    /**
     * Policy texts arrive as plain strings and are returned exactly as sent.
     */
    @SerializedName("terms_condition")
    private String termsAndConditions;
    @SerializedName("registration_request")
    private String registrationRequest;
    @SerializedName("confidentiality")
    private String confidentiality;
    @SerializedName("code_of_conduct")
    private String codeOfConduct;

    /**
     * A missing key defaults to false, so an absent key never reports maintenance.
     */
    @SerializedName("app_in_maintenance")
    private boolean appInMaintenance;

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppVersionIos() {
        return appVersionIos;
    }

    /**
     * Setters exist only for the three lists, letting callers swap them after parsing; the scalar
     * fields have none.
     */
    public void setReasonTypes(List<ReasonType> reasonTypes) {
        this.reasonTypes = reasonTypes;
    }

    public void setOilTypes(List<OilType> oilTypes) {
        this.oilTypes = oilTypes;
    }

    public void setManutentionTypes(List<ManutentionType> manutentionTypes) {
        this.manutentionTypes = manutentionTypes;
    }

    public float getReferralAmount() {
        return referralAmount;
    }

    public long getMinVehicleDistance() {
        return minVehicleDistance;
    }

    public float getOperatingCostPercentage() {
        return operatingCostPercentage;
    }

    public boolean isShouldShowPopup() {
        return shouldShowPopup;
    }

    public String getDiscountMessage() {
        return discountMessage;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public boolean isFacebookUrlStatus() {
        return facebookUrlStatus;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public boolean isTwitterUrlStatus() {
        return twitterUrlStatus;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public boolean isInstagramUrlStatus() {
        return instagramUrlStatus;
    }

    public String getLinkedInUrl() {
        return linkedInUrl;
    }

    public boolean isLinkedInUrlStatus() {
        return linkedInUrlStatus;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public boolean isWebUrlStatus() {
        return webUrlStatus;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getPhone() {
        return phone;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public boolean isShowChat() {
        return showChat;
    }

    public String getReportEmail() {
        return reportEmail;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public String getRegistrationRequest() {
        return registrationRequest;
    }

    public String getConfidentiality() {
        return confidentiality;
    }

    public String getCodeOfConduct() {
        return codeOfConduct;
    }

    public List<ReasonType> getReasonTypes() {
        return reasonTypes;
    }

    public List<OilType> getOilTypes() {
        return oilTypes;
    }

    public List<ManutentionType> getManutentionTypes() {
        return manutentionTypes;
    }

    public String getDisplayApp() {
        return displayApp;
    }

    public boolean isForceStatus() {
        return forceStatus;
    }

    public boolean isForceStatusIos() {
        return forceStatusIos;
    }

    public boolean isCallWithTwilio() {
        return callWithTwilio;
    }

    public boolean isAppInMaintenance() {
        return appInMaintenance;
    }

    public float getCancelCharge() {
        return cancelCharge;
    }

    public long getDoubleCrewAmount() {
        return doubleCrewAmount;
    }
}
