/*
 * Keeps the app's session state and cached server data in one private SharedPreferences file.
 * Strings and booleans are stored directly; model objects and lists are turned into Gson JSON
 * strings. Each setter writes through a fresh editor with apply(): the in-memory value changes at
 * once and the disk write is queued. Each getter reads its key back and, for objects and lists,
 * parses the JSON with a TypeToken. Nothing is cached in this class, so a getter always sees the
 * last value written for its key. logoutUser clears only the login response and the user detail,
 * and leaves every other key in place.
 */
package com.lorvera.chronogreen.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvera.chronogreen.models.ModelAdvertisement;
import com.lorvera.chronogreen.models.ModelBookingAddress;
import com.lorvera.chronogreen.models.ModelBookingDetail;
import com.lorvera.chronogreen.models.ModelMerchandise;
import com.lorvera.chronogreen.models.ModelNotification;
import com.lorvera.chronogreen.models.ModelTourAddress;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ModelUserDocument;
import com.lorvera.chronogreen.models.ModelVehicleType;
import com.lorvera.chronogreen.models.ResponseSettingData;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.models.settingData.ManutentionType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * All members are static and take a Context only to reach the preferences file; the class holds no
 * instance state.
 */
public class SessionManager {
    /**
     * Name of the single preferences file behind every key below; changing it leaves data written
     * under the old name unreachable through these getters.
     */
    private static final String SHARED_PREF_NAME = "ChronoGreen";
    /**
     * Key strings inside the file; a setter and its getter must use the same key, and renaming one
     * makes earlier saved values unreadable.
     */
    private static final String SHARED_PREF_DEVICE_TOKEN = "device_token";
    private static final String SHARED_PREF_MAP_DIRECTION = "map_direction";
    private static final String SHARED_PREF_ALTERNATE_MAP_DIRECTION = "alternate_map_direction";
    private static final String SHARED_PREF_SETTING_DATA = "setting_data";
    private static final String SHARED_PREF_AUTH_TOKEN = "auth_token";
    private static final String SHARED_PREF_APP_TUTORIAL = "app_tutorial";
    private static final String SHARED_PREF_TOOL_TIP = "tool_tip";
    private static final String SHARED_PREF_ADDRESS_TOOL_TIP = "address_tool_tip";
    private static final String SHARED_PREF_USER_DETAIL = "user_detail";
    private static final String SHARED_PREF_BOOKING_DETAIL = "booking_detail";
    private static final String SHARED_PREF_NOTIFICATION_LIST = "notification_list";
    private static final String SHARED_PREF_BOOKING_ADDRESSES = "booking_addresses";
    private static final String SHARED_PREF_TOUR_ADDRESSES = "tour_addresses";
    private static final String SHARED_PREF_DISPLAY_LIST = "display_list";
    private static final String SHARED_PREF_ADVERTISEMENT_LIST = "advertisement_list";
    private static final String SHARED_PREF_VEHICLE_TYPE_LIST = "vehicle_type_list";

    private static final String SHARED_PREF_DOCUMENT_LIST = "document_list";
    private static final String SHARED_PREF_MERCHANDISE_LIST = "merchandise_list";
    private static final String SHARED_PREF_USER_DOCUMENT = "user_document";
    /**
     * Key for the plain string handled by setUsDetail and getUsDetail; the ManutentionType object
     * is stored under the literal key "data" instead.
     */
    private static final String SHARED_PREF_MANUTANTION = "MANUTANTION";

    private static final String SHARED_PREF_DISTANCE = "DISTANCE";


    /**
     * Context.getSharedPreferences returns the same cached instance for a given name within a
     * process, so calling this on every access does not reload the file.
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * apply() updates the in-memory map before returning, so an immediate getDeviceToken sees the
     * new value while the disk write runs in the background.
     */
    public static void setDeviceToken(Context context, String token) {
        getSharedPreferences(context).edit().putString(SHARED_PREF_DEVICE_TOKEN, token).apply();
    }

    /**
     * Returns null until a token has been stored.
     */
    public static String getDeviceToken(Context context) {
        return getSharedPreferences(context).getString(SHARED_PREF_DEVICE_TOKEN, null);
    }

    /**
     * The primary and alternate directions use separate keys; setting one never clears the other,
     * and each reads back null until it is set.
     */
    public static void setMapDirection(Context context, String direction) {
        getSharedPreferences(context).edit().putString(SHARED_PREF_MAP_DIRECTION, direction).apply();
    }

    public static String getMapDirection(Context context) {
        return getSharedPreferences(context).getString(SHARED_PREF_MAP_DIRECTION, null);
    }

    public static void setAlternateMapDirection(Context context, String direction) {
        getSharedPreferences(context).edit().putString(SHARED_PREF_ALTERNATE_MAP_DIRECTION, direction).apply();
    }

    public static String getAlternateMapDirection(Context context) {
        return getSharedPreferences(context).getString(SHARED_PREF_ALTERNATE_MAP_DIRECTION, null);
    }

    /**
     * Serializes the whole settings response; passing null stores the text "null", which
     * getSettingData turns back into null.
     */
    public static void setSettingData(Context context, ResponseSettingData data) {
        String json = new Gson().toJson(data);
        getSharedPreferences(context).edit().putString(SHARED_PREF_SETTING_DATA, json).apply();
    }

    /**
     * With no saved value json is null and Gson returns null, so callers must handle a missing
     * settings object.
     */
    public static ResponseSettingData getSettingData(Context context) {
        String json = getSharedPreferences(context).getString(SHARED_PREF_SETTING_DATA, null);
        return new Gson().fromJson(json, new TypeToken<ResponseSettingData>() {
        }.getType());
    }

    /**
     * Stores the whole login response as JSON rather than a bare token string, so
     * getAuthorizationToken returns the same object shape.
     */
    public static void setAuthorizationToken(Context context, ResponseSocialLogin data) {
        String json = new Gson().toJson(data);
        getSharedPreferences(context).edit().putString(SHARED_PREF_AUTH_TOKEN, json).apply();
    }

    /**
     * Returns null before the first save and after logoutUser, because the key is then absent.
     */
    public static ResponseSocialLogin getAuthorizationToken(Context context) {
        String json = getSharedPreferences(context).getString(SHARED_PREF_AUTH_TOKEN, null);
        return new Gson().fromJson(json, new TypeToken<ResponseSocialLogin>() {
        }.getType());
    }

    /**
     * Tutorial and tooltip flags default to false, so a fresh install or cleared app data treats
     * each hint as not yet shown; the three flags are independent keys.
     */
    public static void setAppTutorialShown(Context context, boolean value) {
        getSharedPreferences(context).edit().putBoolean(SHARED_PREF_APP_TUTORIAL, value).apply();
    }

    public static boolean isAppTutorialShown(Context context) {
        return getSharedPreferences(context).getBoolean(SHARED_PREF_APP_TUTORIAL, false);
    }

    public static void setTooltipShown(Context context, boolean value) {
        getSharedPreferences(context).edit().putBoolean(SHARED_PREF_TOOL_TIP, value).apply();
    }

    public static boolean isTooltipShown(Context context) {
        return getSharedPreferences(context).getBoolean(SHARED_PREF_TOOL_TIP, false);
    }

    public static void setAddressTooltipShown(Context context, boolean value) {
        getSharedPreferences(context).edit().putBoolean(SHARED_PREF_ADDRESS_TOOL_TIP, value).apply();
    }

    public static boolean isAddressTooltipShown(Context context) {
        return getSharedPreferences(context).getBoolean(SHARED_PREF_ADDRESS_TOOL_TIP, false);
    }

    /**
     * This key is one of the two that logoutUser removes.
     */
    public static void setUserDetail(Context context, ModelUserDetail data) {
        String json = new Gson().toJson(data);
        getSharedPreferences(context).edit().putString(SHARED_PREF_USER_DETAIL, json).apply();
    }

    public static ModelUserDetail getUserDetail(Context context) {
        String json = getSharedPreferences(context).getString(SHARED_PREF_USER_DETAIL, null);
        return new Gson().fromJson(json, new TypeToken<ModelUserDetail>() {
        }.getType());
    }

    /**
     * A single booking detail, kept under its own key and separate from the list saved by
     * saveDisplayList.
     */
    public static void setBookingDetail(Context context, ModelBookingDetail data) {
        String json = new Gson().toJson(data);
        getSharedPreferences(context).edit().putString(SHARED_PREF_BOOKING_DETAIL, json).apply();
    }

    public static ModelBookingDetail getBookingDetail(Context context) {
        String json = getSharedPreferences(context).getString(SHARED_PREF_BOOKING_DETAIL, null);
        return new Gson().fromJson(json, new TypeToken<ModelBookingDetail>() {
        }.getType());
    }

    /**
     * Lists are saved as one JSON array string; an empty list becomes "[]" and reads back as an
     * empty list rather than null.
     */
    public static void saveNotification(Context context, ArrayList<ModelNotification> notificationList) {
        String json = new Gson().toJson(notificationList);
        getSharedPreferences(context).edit().putString(SHARED_PREF_NOTIFICATION_LIST, json).apply();
    }

    /**
     * The default is an empty string, which Gson parses to null, so before any save this returns
     * null, not an empty list.
     */
    public static ArrayList<ModelNotification> getNotification(Context context) {
        String json = getSharedPreferences(context).getString(SHARED_PREF_NOTIFICATION_LIST, "");
        // The anonymous TypeToken subclass keeps the element type that erasure would drop, so Gson
        // builds ModelNotification objects instead of generic maps; the other list getters follow
        // the same pattern.
        Type type = new TypeToken<ArrayList<ModelNotification>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    /**
     * Each save replaces the whole stored array; adding one address means reading the list,
     * changing it and saving it back.
     */
    public static void saveBookingAddresses(Context context, ArrayList<ModelBookingAddress> addressList) {
        String json = new Gson().toJson(addressList);
        getSharedPreferences(context).edit().putString(SHARED_PREF_BOOKING_ADDRESSES, json).apply();
    }

    public static ArrayList<ModelBookingAddress> getBookingAddresses(Context context) {
        String json = getSharedPreferences(context).getString(SHARED_PREF_BOOKING_ADDRESSES, "");
        Type type = new TypeToken<ArrayList<ModelBookingAddress>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    public static void saveTourAddresses(Context context, ArrayList<ModelTourAddress> addressList) {
        String json = new Gson().toJson(addressList);
        getSharedPreferences(context).edit().putString(SHARED_PREF_TOUR_ADDRESSES, json).apply();
    }

    public static ArrayList<ModelTourAddress> getTourAddresses(Context context) {
        String json = getSharedPreferences(context).getString(SHARED_PREF_TOUR_ADDRESSES, "");
        Type type = new TypeToken<ArrayList<ModelTourAddress>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    /**
     * Holds a list of ModelBookingDetail under its own key, independent of the single object
     * handled by setBookingDetail.
     */
    public static void saveDisplayList(Context context, ArrayList<ModelBookingDetail> displayList) {
        String json = new Gson().toJson(displayList);
        getSharedPreferences(context).edit().putString(SHARED_PREF_DISPLAY_LIST, json).apply();
    }

    public static ArrayList<ModelBookingDetail> getDisplayList(Context context) {
        String json = getSharedPreferences(context).getString(SHARED_PREF_DISPLAY_LIST, "");
        Type type = new TypeToken<ArrayList<ModelBookingDetail>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    public static void saveAdvertisementList(Context context, ArrayList<ModelAdvertisement> advertisementList) {
        String json = new Gson().toJson(advertisementList);
        getSharedPreferences(context).edit().putString(SHARED_PREF_ADVERTISEMENT_LIST, json).apply();
    }

    public static ArrayList<ModelAdvertisement> getAdvertisementList(Context context) {
        String json = getSharedPreferences(context).getString(SHARED_PREF_ADVERTISEMENT_LIST, "");
        Type type = new TypeToken<ArrayList<ModelAdvertisement>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    /**
     * Like the other lists, passing null stores "null", and the getter then returns null.
     */
    public static void saveVehicleTypeList(Context context, ArrayList<ModelVehicleType> vehicleList) {
        String json = new Gson().toJson(vehicleList);
        getSharedPreferences(context).edit().putString(SHARED_PREF_VEHICLE_TYPE_LIST, json).apply();
    }

    public static ArrayList<ModelVehicleType> getVehicleTypeList(Context context) {
        String json = getSharedPreferences(context).getString(SHARED_PREF_VEHICLE_TYPE_LIST, "");
        Type type = new TypeToken<ArrayList<ModelVehicleType>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    /**
     * A list of documents, stored apart from the single ModelUserDocument handled by
     * saveUserDocument.
     */
    public static void saveDocumentList(Context context, ArrayList<ModelUserDocument> documentList) {
        String json = new Gson().toJson(documentList);
        getSharedPreferences(context).edit().putString(SHARED_PREF_DOCUMENT_LIST, json).apply();
    }

    public static ArrayList<ModelUserDocument> getDocumentList(Context context) {
        String json = getSharedPreferences(context).getString(SHARED_PREF_DOCUMENT_LIST, "");
        Type type = new TypeToken<ArrayList<ModelUserDocument>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }



    /**
     * Same JSON-array round trip as the other lists; getMerchandiseList returns null until this
     * has been called.
     */
    public static void saveMerchandiseList(Context context, ArrayList<ModelMerchandise> merchandiseList) {
        String json = new Gson().toJson(merchandiseList);
        getSharedPreferences(context).edit().putString(SHARED_PREF_MERCHANDISE_LIST, json).apply();
    }

    public static ArrayList<ModelMerchandise> getMerchandiseList(Context context) {
        String json = getSharedPreferences(context).getString(SHARED_PREF_MERCHANDISE_LIST, "");
        Type type = new TypeToken<ArrayList<ModelMerchandise>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }
    /**
     * Stored under the literal key "data" rather than a named constant, so any other write of
     * "data" to this file replaces it.
     */
    public static void setManutention(Context context, ManutentionType menu) {
        String json = new Gson().toJson(menu);
        getSharedPreferences(context).edit().putString("data", json).apply();
    }

    /**
     * Returns null when nothing has been saved under "data".
     */
    public static ManutentionType getManutention(Context context) {
        String json = getSharedPreferences(context).getString("data", null);
        return new Gson().fromJson(json, new TypeToken<ManutentionType>() {
        }.getType());
    }
    /**
     * Saves a raw string under SHARED_PREF_MANUTANTION; it shares no storage with setManutention's
     * JSON.
     */
    public static void setUsDetail(Context context, String token) {
        getSharedPreferences(context).edit().putString(SHARED_PREF_MANUTANTION, token).apply();
    }

    public static String getUsDetail(Context context) {
        return getSharedPreferences(context).getString(SHARED_PREF_MANUTANTION, null);
    }

    /**
     * Single-document counterpart to saveDocumentList, kept under a separate key.
     */
    public static void saveUserDocument(Context context, ModelUserDocument userDocument) {
        String json = new Gson().toJson(userDocument);
        getSharedPreferences(context).edit().putString(SHARED_PREF_USER_DOCUMENT, json).apply();
    }

    public static ModelUserDocument getUserDocument(Context context) {
        String json = getSharedPreferences(context).getString(SHARED_PREF_USER_DOCUMENT, null);
        return new Gson().fromJson(json, new TypeToken<ModelUserDocument>() {
        }.getType());
    }

    /**
     * Removes only the login response and the user detail; device token, tutorial flags, settings
     * and all cached lists stay readable after logout.
     */
    public static void logoutUser(Context context) {
        getSharedPreferences(context).edit().remove(SHARED_PREF_AUTH_TOKEN).apply();
        // Each removal uses its own editor and apply(); once this method returns, getters already
        // see both keys as absent.
        getSharedPreferences(context).edit().remove(SHARED_PREF_USER_DETAIL).apply();
    }

}
