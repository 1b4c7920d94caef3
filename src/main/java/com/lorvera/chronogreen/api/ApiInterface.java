/*
 * Declares the Retrofit endpoints the app calls, each a multipart POST to a path under
 * webservices/. Callers pass form fields as a map from part name to RequestBody, most methods also
 * take a per-call header map, and a few add one file part. Retrofit turns each method into a Call
 * that sends nothing until execute() or enqueue() is invoked, and parses the reply into the
 * declared response model. A Call runs only once, so a retry needs clone(). Most methods also send
 * a fixed X-Requested-With header; three send neither that nor a header map.
 */
package com.lorvera.chronogreen.api;

import com.lorvera.chronogreen.models.ModelFile;
import com.lorvera.chronogreen.models.ResponseAddDocument;
import com.lorvera.chronogreen.models.ResponseAdvertisementList;
import com.lorvera.chronogreen.models.ResponseBookingDetails;
import com.lorvera.chronogreen.models.ResponseBookingList;
import com.lorvera.chronogreen.models.ResponseClientList;
import com.lorvera.chronogreen.models.ResponseConfirmBooking;
import com.lorvera.chronogreen.models.ResponseContactList;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseELearning;
import com.lorvera.chronogreen.models.ResponseFaqList;
import com.lorvera.chronogreen.models.ResponseGoodsAdded;
import com.lorvera.chronogreen.models.ResponseNotificationList;
import com.lorvera.chronogreen.models.ResponseOffer;
import com.lorvera.chronogreen.models.ResponseSavedAddress;
import com.lorvera.chronogreen.models.ResponseSettingData;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.models.ResponseTransportDrivers;
import com.lorvera.chronogreen.models.ResponseUnreadNotification;
import com.lorvera.chronogreen.models.ResponseUploadImage;
import com.lorvera.chronogreen.models.ResponseVehicleList;
import com.lorvera.chronogreen.models.ResponseVehicleType;
import com.lorvera.chronogreen.models.ResponseViewProfile;
import com.lorvera.chronogreen.models.chkAddressPermissionModel;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface ApiInterface {

    /**
     * Ends in a slash; Retrofit rejects a base URL without one, and the relative paths below are
     * appended after its last segment.
     */
    String BASE_URL              = "https://app.chronogreen.com/v7/";

    /**
     * Sends only the form parts, with no fixed or caller headers; an empty options map leaves no
     * parts, and OkHttp refuses to build a multipart body with none.
     */
    @Multipart
    @POST("webservices/settingData")
    Call<ResponseSettingData> getGeneralSettings(
            @PartMap Map<String, RequestBody> options
    );

    /**
     * Posts to vehicleTypes, a different path from getVehicleTypeList further down, so the two are
     * not interchangeable; headerMap entries are added next to the fixed X-Requested-With header,
     * not in place of it.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/vehicleTypes")
    Call<ResponseVehicleList> getVehicleList(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    /**
     * Retrofit throws IllegalArgumentException when building the request if options or headerMap
     * is null, so callers pass empty maps rather than null.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/makeacall")
    Call<ResponseDefault> makeCall(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    /**
     * List and detail of bookings use separate paths and response types; which booking is meant
     * comes only from the fields the caller puts in options.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/listBooking")
    Call<ResponseBookingList> getBookingList(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/bookingDetail")
    Call<ResponseBookingDetails> getBookingDetails(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    /**
     * Like getGeneralSettings, carries no header map, so only the form parts identify the caller.
     */
    @Multipart
    @POST("webservices/managedevice")
    Call<ResponseDefault> manageDevice(
            @PartMap Map<String, RequestBody> options
    );

    /**
     * Returns only ResponseDefault; any local session cleanup is up to the caller once the reply
     * arrives.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/logout")
    Call<ResponseDefault> logoutUser(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    /**
     * The Java name differs from the path socialLoginchk; the reply is parsed as
     * ResponseSocialLogin, and no header map is sent.
     */
    @Multipart
    @POST("webservices/socialLoginchk")
    Call<ResponseSocialLogin> userLogin(
            @PartMap Map<String, RequestBody> options
    );

    /**
     * Named for location but posts to userStatusChk, and the reply is only a ResponseDefault.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/userStatusChk")
    Call<ResponseDefault> updateUserLocation(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/viewProfile")
    Call<ResponseViewProfile> getUserDetails(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    /**
     * Overload that adds one file part; both editProfile variants hit the same editSetting path,
     * and Retrofit picks between them only by the Java arguments given.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/editSetting")
    Call<ResponseDefault> editProfile(
            @PartMap Map<String, RequestBody> options,
            @Part MultipartBody.Part file,
            @HeaderMap Map<String, String> headerMap
    );

    /**
     * Same path as the overload above, without the file part, for edits that send form fields
     * only.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/editSetting")
    Call<ResponseDefault> editProfile(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    /**
     * The reply model is shared with openNotification below, so changes to
     * chkAddressPermissionModel affect both calls.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/chkAddressPermission")
    Call<chkAddressPermissionModel> chkAddressPermission(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    /**
     * Confirm and edit of a booking both take one file part alongside the form fields and share
     * the ResponseConfirmBooking reply type.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/confirmBooking")
    Call<ResponseConfirmBooking> confirmBooking(
            @PartMap Map<String, RequestBody> options,
            @Part MultipartBody.Part file,
            @HeaderMap Map<String, String> headerMap
    );

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/editBooking")
    Call<ResponseConfirmBooking> editBooking(
            @PartMap Map<String, RequestBody> options,
            @Part MultipartBody.Part file,
            @HeaderMap Map<String, String> headerMap
    );

    /**
     * Drivers are returned as ResponseTransportDrivers; the selection criteria travel in options.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/compatibleTransportDrivers")
    Call<ResponseTransportDrivers> getTransportDrivers(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    /**
     * Saved-address calls: save, list through the userSearchAddressList path, delete, and one
     * favourite toggle path whose direction is set by the form fields.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/saveAddress")
    Call<ResponseDefault> saveAddress(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/userSearchAddressList")
    Call<ResponseSavedAddress> getSavedAddresses(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/deleteAddress")
    Call<ResponseDefault> deleteSavedAddress(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    /**
     * One path for both favouring and unfavouring, so the choice must be carried in options.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/favoriteAndunfavorite")
    Call<ResponseDefault> favoriteUnfavoriteAddress(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    /**
     * Returns only ResponseDefault; the caller reads its fields to tell success from failure.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/deleteaccount")
    Call<ResponseDefault> deleteAccount(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    /**
     * One path covers every booking status change; the target status is a form field.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/manageBookingStatus")
    Call<ResponseDefault> manageBookingStatus(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    /**
     * Deleting and uploading booking images use separate paths; only the upload takes a file part
     * and returns ResponseUploadImage.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/deleteBookingImage")
    Call<ResponseDefault> deleteBookingImage(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/uploadBookingImage")
    Call<ResponseUploadImage> uploadImage(
            @PartMap Map<String, RequestBody> options,
            @Part MultipartBody.Part file,
            @HeaderMap Map<String, String> headerMap
    );

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/editBookingDirection")
    Call<ResponseDefault> editBookingDirection(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    /**
     * The Java name differs from the path updateUserMobileAndDUDID; the reply is a plain
     * ResponseDefault.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/updateUserMobileAndDUDID")
    Call<ResponseDefault> editMobileNUmber(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    /**
     * Contact calls: delete, save and contactList, the last parsed into ResponseContactList.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/deleteContacts")
    Call<ResponseDefault> deleteContact(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/saveContacts")
    Call<ResponseDefault> saveContact(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/contactList")
    Call<ResponseContactList> contactList(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    /**
     * Notification list, open and unread count use three paths; openNotification reuses
     * chkAddressPermissionModel as its reply type.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/notification")
    Call<ResponseNotificationList> getNotificationList(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/openNotification")
    Call<chkAddressPermissionModel> openNotification(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    /**
     * The mail's content and recipient come only from the caller's form fields.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/sendmail")
    Call<ResponseDefault> sendMail(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    /**
     * The FAQ list is parsed into ResponseFaqList.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/faqList")
    Call<ResponseFaqList> faqList(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    /**
     * Goods calls: delete returns ResponseDefault, while edit and add share ResponseGoodsAdded.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/deleteBookingGoods")
    Call<ResponseDefault> deleteBookingGoods(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/editBookingGoods")
    Call<ResponseGoodsAdded> editBookingGoods(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/addBookingGoods")
    Call<ResponseGoodsAdded> addBookingGoods(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    /**
     * The Java name differs from the path manutentionRequest.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/manutentionRequest")
    Call<ResponseDefault> handlingRequest(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    /**
     * Replies with ResponseDefault, so any price must be read from that model's fields.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/gettollsprc")
    Call<ResponseDefault> getTollPrice(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    /**
     * One path handles both adding and editing a document; the form fields decide which.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/addEditDocument")
    Call<ResponseAddDocument> addEditDocument(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    /**
     * The only upload whose reply is parsed into ModelFile; the file part travels next to the form
     * fields.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/uploadImgPdf")
    Call<ModelFile> uploadImagePdf(
            @PartMap Map<String, RequestBody> options,
            @Part MultipartBody.Part file,
            @HeaderMap Map<String, String> headerMap
    );


    /**
     * Posts to getVehicleTypes, distinct from the vehicleTypes path used by getVehicleList.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/getVehicleTypes")
    Call<ResponseVehicleType> getVehicleTypeList(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    /**
     * Returns the count as ResponseUnreadNotification, separate from the full notification list.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/unreadnotification")
    Call<ResponseUnreadNotification> getUnreadNotificationCount(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    /**
     * Document deletion replies with a plain ResponseDefault.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/deleteDocument")
    Call<ResponseDefault> deleteDocument(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    /**
     * Advertisements and offers use separate paths and separate reply models.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/adslist")
    Call<ResponseAdvertisementList> getAdvertisementList(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/getOffers")
    Call<ResponseOffer> getOfferList(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    /**
     * The rating value and its target come only from the form fields.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/addRating")
    Call<ResponseDefault> addRating(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    /**
     * Clients are returned as ResponseClientList.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/userClientList")
    Call<ResponseClientList> userClientList(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

    /**
     * E-learning content for a client is parsed into ResponseELearning.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/getClientElearning")
    Call<ResponseELearning> getClientELearning(
            @PartMap Map<String, RequestBody> options,
            @HeaderMap Map<String, String> headerMap
    );

}
