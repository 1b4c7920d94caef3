/*
 * Maps Android layout resources to their data binding classes and back. A static SparseIntArray
 * turns each R.layout id into a dense internal id from 1 to 145. getDataBinder uses that id to
 * pick one of three helper switches, each covering a block of 50 ids, and each case compares the
 * root view's tag with the resource-folder variants of one layout (default, sw600dp, night) to
 * choose the binding constructor. getLayoutId runs the other way, from a tag string to an R.layout
 * id, through a lazily built HashMap, and convertBrIdToString resolves variable ids through a
 * one-entry table. All tables are filled during class initialisation and are only read afterwards.
 */
package com.lorvera.chronogreen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.databinding.ActivityAddDocumentBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityAddDocumentBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.ActivityAddMerchandiseBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityAddressListBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityAddressListBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.ActivityAdvertisementBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityAssistanceBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityBarCodeScannerBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityCreateBookingAddressBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityCreateBookingAddressBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.ActivityCreateBookingGoodsBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityCreateBookingGoodsBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.ActivityCreateBookingSuccessBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityCreateBookingSuccessBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.ActivityCreateBookingSummaryBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityCreateBookingSummaryBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.ActivityCreateBookingVehicleBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityCreateBookingVehicleBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.ActivityCreateTourAddressBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityCreateTourAssignBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityCreateTourConfirmationBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityCreateTourItineraryBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityCreateTourRateBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityCreateTourSuccessBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityCreateTourVehicleBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityDemoWebViewBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityDocumentListBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityDocumentListBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.ActivityEditMobileNumberBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityEvaluateRideBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityFrontCameraBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityGoodsAddressBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityImageBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityImageSliderBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityImageSliderBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.ActivityIntroBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityLoginBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityLoginBindingNightImpl;
import com.lorvera.chronogreen.databinding.ActivityLoginBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.ActivityMainBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityMainBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.ActivityMainNewBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityMainNewBindingNightImpl;
import com.lorvera.chronogreen.databinding.ActivityMainNewBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.ActivityMapViewBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityMapViewBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.ActivityMyContactsBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityMyContactsBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.ActivityMyMissionBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityMyProfileBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityMyProfileBindingNightImpl;
import com.lorvera.chronogreen.databinding.ActivityMyProfileBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.ActivityMyProfileSettingsBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityMyProfileSettingsBindingNightImpl;
import com.lorvera.chronogreen.databinding.ActivityMyProfileSettingsBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.ActivityNotificationsSettingsBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityNotificationsSettingsBindingNightImpl;
import com.lorvera.chronogreen.databinding.ActivityOurOfferBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityPdfViewerBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityProfileBindingImpl;
import com.lorvera.chronogreen.databinding.ActivitySplashBindingImpl;
import com.lorvera.chronogreen.databinding.ActivitySplashBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.ActivitySponsorshipBindingImpl;
import com.lorvera.chronogreen.databinding.ActivitySponsorshipBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.ActivitySuccessRateBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityTourDetailBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityVerificationBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityVerificationBindingNightImpl;
import com.lorvera.chronogreen.databinding.ActivityVideoViewBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityWebViewBindingImpl;
import com.lorvera.chronogreen.databinding.ActivityYoutubeVideoBindingImpl;
import com.lorvera.chronogreen.databinding.AddContactBottomSheetBindingImpl;
import com.lorvera.chronogreen.databinding.BottomsheetRecordingBindingImpl;
import com.lorvera.chronogreen.databinding.ChoosePhotoDialogBindingImpl;
import com.lorvera.chronogreen.databinding.ChoosePhotoDialogBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.CustomToastNotificationBindingImpl;
import com.lorvera.chronogreen.databinding.ErrorBottomSheetBindingImpl;
import com.lorvera.chronogreen.databinding.FragmentContactUsBindingImpl;
import com.lorvera.chronogreen.databinding.FragmentContactUsBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.FragmentFaqBindingImpl;
import com.lorvera.chronogreen.databinding.FragmentFaqBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.FragmentNewRequest01BindingImpl;
import com.lorvera.chronogreen.databinding.FragmentNewRequest02BindingImpl;
import com.lorvera.chronogreen.databinding.FragmentNewRequest03BindingImpl;
import com.lorvera.chronogreen.databinding.FragmentOnGoingMissionBindingImpl;
import com.lorvera.chronogreen.databinding.FragmentOnGoingMissionBindingNightImpl;
import com.lorvera.chronogreen.databinding.FragmentOnGoingMissionBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.FragmentVideoBindingImpl;
import com.lorvera.chronogreen.databinding.FragmentVideoBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.GoodLayoutRowBindingImpl;
import com.lorvera.chronogreen.databinding.GoodMarchandLayoutBindingImpl;
import com.lorvera.chronogreen.databinding.ImageItemBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetAddNewContactBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetAddNewContactBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetAddNewMerchantBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetAddNewMerchantBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetContactUsBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetContactUsBindingNightImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetContactUsBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetEvaluateMissionBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetFaqsBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetHistoryDocumentsBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetHistoryMerchandiseBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetHistoryMerchandiseBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetHistoryPhotosBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetHistoryStatusBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetHistoryTransportDetailsBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetImportContactsBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetLoginBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetMyContactsBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetMyTransportsBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetNewAddressBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetNewRepair02BindingImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetNewRepairBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetNewRequestBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetNotificationListBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetNotificationListBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetSelectClientBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetSelectContactsBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetSelectedContactBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetSuccessPostBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetSummaryBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetTransportDetailsBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetTransportDetailsBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetTwilioCallBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetUpcomingTransportDetailsBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetUpcomingTransportDetailsBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetVehicleListBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetVideosBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetVideosBindingNightImpl;
import com.lorvera.chronogreen.databinding.LayoutImportedContactBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutIntroItems01BindingImpl;
import com.lorvera.chronogreen.databinding.LayoutIntroItems02BindingImpl;
import com.lorvera.chronogreen.databinding.LayoutIntroItems03BindingImpl;
import com.lorvera.chronogreen.databinding.LayoutIntroItemsBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutListBookingAddressBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutListFaqs01BindingImpl;
import com.lorvera.chronogreen.databinding.LayoutListFaqs02BindingImpl;
import com.lorvera.chronogreen.databinding.LayoutListHistoryDocumentsBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutListHistoryMerchantsBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutListHistoryPhotosBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutListHistoryStatusBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutListHomeMissionBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutListMyContactsBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutListMyContactsBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.LayoutListMyContactsShimmerBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutListMyContactsShimmerBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.LayoutListMyMissionBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutListMyMissionBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.LayoutListMyMissionSimmerBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutListMyMissionSimmerBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.LayoutListNewRequest02BindingImpl;
import com.lorvera.chronogreen.databinding.LayoutListNewRequest02BindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.LayoutListNewRequest03BindingImpl;
import com.lorvera.chronogreen.databinding.LayoutListNotificationShimmerBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutListNotificationsBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutListSelectContactsBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutListSelectPhotosBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutListTourAddressBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutListTransportVehicleBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutListVehicleBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutSavedAddressBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutTypeHistoryPhotosBindingImpl;
import com.lorvera.chronogreen.databinding.LayoutVehicleDetailsBindingImpl;
import com.lorvera.chronogreen.databinding.ManutentionBottomSheetBindingImpl;
import com.lorvera.chronogreen.databinding.ManutetionRowBindingImpl;
import com.lorvera.chronogreen.databinding.ProgressBarAllBindingImpl;
import com.lorvera.chronogreen.databinding.ProgressBarAllBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.RowAddImageBindingImpl;
import com.lorvera.chronogreen.databinding.RowAddMerchandiseBindingImpl;
import com.lorvera.chronogreen.databinding.RowAddressBindingImpl;
import com.lorvera.chronogreen.databinding.RowAddressBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.RowBookingImagesBindingImpl;
import com.lorvera.chronogreen.databinding.RowCreateBookingAddressBindingImpl;
import com.lorvera.chronogreen.databinding.RowCreateBookingAddressBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.RowCreateTourAddressBindingImpl;
import com.lorvera.chronogreen.databinding.RowCreateTourAddressListBindingImpl;
import com.lorvera.chronogreen.databinding.RowDocumentBindingImpl;
import com.lorvera.chronogreen.databinding.RowDocumentBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.RowELearningBindingImpl;
import com.lorvera.chronogreen.databinding.RowELearningBindingNightImpl;
import com.lorvera.chronogreen.databinding.RowFileBindingImpl;
import com.lorvera.chronogreen.databinding.RowFileBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.RowMerchandiseBindingImpl;
import com.lorvera.chronogreen.databinding.RowMerchandiseBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.RowMerchandiseHistoryBindingImpl;
import com.lorvera.chronogreen.databinding.RowMerchandiseHistoryBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.RowMobileNumberBindingImpl;
import com.lorvera.chronogreen.databinding.RowOfferBindingImpl;
import com.lorvera.chronogreen.databinding.RowOfferBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.RowRateBindingImpl;
import com.lorvera.chronogreen.databinding.RowReferralBookingBindingImpl;
import com.lorvera.chronogreen.databinding.RowSelectClientMainBindingImpl;
import com.lorvera.chronogreen.databinding.RowSelectClientSubBindingImpl;
import com.lorvera.chronogreen.databinding.RowTourDetailAddressListBindingImpl;
import com.lorvera.chronogreen.databinding.RowTransportCompanyBindingImpl;
import com.lorvera.chronogreen.databinding.RowVehicleBindingImpl;
import com.lorvera.chronogreen.databinding.RowVehicleBindingSw600dpImpl;
import com.lorvera.chronogreen.databinding.RowVehicleImageBindingImpl;
import com.lorvera.chronogreen.databinding.RowVehicleImageBindingSw600dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, so the three public lookups and collectDependencies are
 * overrides of that base class. Every constant, table and private helper below exists only to
 * serve those four methods. Nothing here holds per-instance state, so any number of instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 145 with no gap or repeat. Zero is never assigned, and that matters
   * because SparseIntArray.get returns 0 for a missing key, so getDataBinder reads 0 as a layout
   * this class does not know. The ids also choose the helper method through (id - 1) / 50. Their
   * values, the puts in the static block and the case labels in the helpers must therefore change
   * together.
   */
  private static final int LAYOUT_ACTIVITYADDDOCUMENT = 1;

  /**
   * Id 2 has a single variant: only the default-folder tag is accepted in its case. A view
   * inflated from any other folder under this name would reach the throw in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYADDMERCHANDISE = 2;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 3;

  private static final int LAYOUT_ACTIVITYADVERTISEMENT = 4;

  private static final int LAYOUT_ACTIVITYASSISTANCE = 5;

  private static final int LAYOUT_ACTIVITYBARCODESCANNER = 6;

  /**
   * Ids 7 to 11 are five booking layouts. Each one accepts both a default and an sw600dp tag in
   * the helper, so each of these ids stands for two binding classes.
   */
  private static final int LAYOUT_ACTIVITYCREATEBOOKINGADDRESS = 7;

  private static final int LAYOUT_ACTIVITYCREATEBOOKINGGOODS = 8;

  private static final int LAYOUT_ACTIVITYCREATEBOOKINGSUCCESS = 9;

  private static final int LAYOUT_ACTIVITYCREATEBOOKINGSUMMARY = 10;

  private static final int LAYOUT_ACTIVITYCREATEBOOKINGVEHICLE = 11;

  /**
   * Ids 12 to 18 are the tour layouts. Unlike the booking ids just above, every one of them
   * accepts only the default layout tag.
   */
  private static final int LAYOUT_ACTIVITYCREATETOURADDRESS = 12;

  private static final int LAYOUT_ACTIVITYCREATETOURASSIGN = 13;

  private static final int LAYOUT_ACTIVITYCREATETOURCONFIRMATION = 14;

  private static final int LAYOUT_ACTIVITYCREATETOURITINERARY = 15;

  private static final int LAYOUT_ACTIVITYCREATETOURRATE = 16;

  private static final int LAYOUT_ACTIVITYCREATETOURSUCCESS = 17;

  private static final int LAYOUT_ACTIVITYCREATETOURVEHICLE = 18;

  private static final int LAYOUT_ACTIVITYDEMOWEBVIEW = 19;

  /**
   * Id 20 accepts default and sw600dp tags. A night-folder tag is not among its variants and would
   * fail the tag check.
   */
  private static final int LAYOUT_ACTIVITYDOCUMENTLIST = 20;

  private static final int LAYOUT_ACTIVITYEDITMOBILENUMBER = 21;

  private static final int LAYOUT_ACTIVITYEVALUATERIDE = 22;

  private static final int LAYOUT_ACTIVITYFRONTCAMERA = 23;

  private static final int LAYOUT_ACTIVITYGOODSADDRESS = 24;

  private static final int LAYOUT_ACTIVITYIMAGE = 25;

  private static final int LAYOUT_ACTIVITYIMAGESLIDER = 26;

  private static final int LAYOUT_ACTIVITYINTRO = 27;

  /**
   * Id 28 is shared by three tag variants: default, sw600dp and night. The variant is chosen later
   * from the view tag, not from this number.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 28;

  /**
   * Worked route: R.layout.activity_main maps to 29, and (29 - 1) / 50 = 0.
   * internalGetViewDataBinding0 therefore handles it and chooses between its sw600dp and default
   * classes by tag.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 29;

  /**
   * Id 30 carries three variants (sw600dp, default, night), the same spread as the login layout
   * two ids earlier.
   */
  private static final int LAYOUT_ACTIVITYMAINNEW = 30;

  private static final int LAYOUT_ACTIVITYMAPVIEW = 31;

  private static final int LAYOUT_ACTIVITYMYCONTACTS = 32;

  private static final int LAYOUT_ACTIVITYMYMISSION = 33;

  /**
   * Ids 34 and 35 each stand for three binding classes: default, night and sw600dp.
   */
  private static final int LAYOUT_ACTIVITYMYPROFILE = 34;

  private static final int LAYOUT_ACTIVITYMYPROFILESETTINGS = 35;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSSETTINGS = 36;

  private static final int LAYOUT_ACTIVITYOUROFFER = 37;

  private static final int LAYOUT_ACTIVITYPDFVIEWER = 38;

  private static final int LAYOUT_ACTIVITYPROFILE = 39;

  private static final int LAYOUT_ACTIVITYSPLASH = 40;

  private static final int LAYOUT_ACTIVITYSPONSORSHIP = 41;

  private static final int LAYOUT_ACTIVITYSUCCESSRATE = 42;

  private static final int LAYOUT_ACTIVITYTOURDETAIL = 43;

  /**
   * Id 44 has a default and a night variant but no sw600dp one. A tablet-folder tag for this
   * layout would throw.
   */
  private static final int LAYOUT_ACTIVITYVERIFICATION = 44;

  private static final int LAYOUT_ACTIVITYVIDEOVIEW = 45;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 46;

  private static final int LAYOUT_ACTIVITYYOUTUBEVIDEO = 47;

  private static final int LAYOUT_ADDCONTACTBOTTOMSHEET = 48;

  private static final int LAYOUT_BOTTOMSHEETRECORDING = 49;

  /**
   * 50 is the last id of the first block, since (50 - 1) / 50 = 0. Any id from 1 to 50 lands in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_CHOOSEPHOTODIALOG = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1. This id and the following ones through 100 are
   * handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_CUSTOMTOASTNOTIFICATION = 51;

  private static final int LAYOUT_ERRORBOTTOMSHEET = 52;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 53;

  private static final int LAYOUT_FRAGMENTFAQ = 54;

  private static final int LAYOUT_FRAGMENTNEWREQUEST01 = 55;

  private static final int LAYOUT_FRAGMENTNEWREQUEST02 = 56;

  private static final int LAYOUT_FRAGMENTNEWREQUEST03 = 57;

  /**
   * Id 58 has three variants, and its case tests the night tag first.
   */
  private static final int LAYOUT_FRAGMENTONGOINGMISSION = 58;

  private static final int LAYOUT_FRAGMENTVIDEO = 59;

  private static final int LAYOUT_GOODLAYOUTROW = 60;

  private static final int LAYOUT_GOODMARCHANDLAYOUT = 61;

  private static final int LAYOUT_IMAGEITEM = 62;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETADDNEWCONTACT = 63;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETADDNEWMERCHANT = 64;

  /**
   * Id 65 is one of the few ids outside the activity range with three variants: default, night and
   * sw600dp.
   */
  private static final int LAYOUT_LAYOUTBOTTOMSHEETCONTACTUS = 65;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETEVALUATEMISSION = 66;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETFAQS = 67;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETHISTORYDOCUMENTS = 68;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETHISTORYMERCHANDISE = 69;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETHISTORYPHOTOS = 70;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETHISTORYSTATUS = 71;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETHISTORYTRANSPORTDETAILS = 72;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETIMPORTCONTACTS = 73;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETLOGIN = 74;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETMYCONTACTS = 75;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETMYTRANSPORTS = 76;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETNEWADDRESS = 77;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETNEWREPAIR = 78;

  /**
   * Numbered right after id 78 because the name layout_bottom_sheet_new_repair sorts before
   * layout_bottom_sheet_new_repair_02. The ids follow the order of the layout names.
   */
  private static final int LAYOUT_LAYOUTBOTTOMSHEETNEWREPAIR02 = 79;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETNEWREQUEST = 80;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETNOTIFICATIONLIST = 81;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETSELECTCLIENT = 82;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETSELECTCONTACTS = 83;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETSELECTEDCONTACT = 84;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETSUCCESSPOST = 85;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETSUMMARY = 86;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETTRANSPORTDETAILS = 87;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETTWILIOCALL = 88;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETUPCOMINGTRANSPORTDETAILS = 89;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETVEHICLELIST = 90;

  /**
   * Id 91 is the last of the layout_bottom_sheet_ ids. It has a night variant alongside the
   * default one.
   */
  private static final int LAYOUT_LAYOUTBOTTOMSHEETVIDEOS = 91;

  private static final int LAYOUT_LAYOUTIMPORTEDCONTACT = 92;

  /**
   * Ids 93 to 96 are four separate layouts. The unnumbered intro layout sorts ahead of its 01 to
   * 03 siblings and so holds the lowest of the four values.
   */
  private static final int LAYOUT_LAYOUTINTROITEMS = 93;

  private static final int LAYOUT_LAYOUTINTROITEMS01 = 94;

  private static final int LAYOUT_LAYOUTINTROITEMS02 = 95;

  private static final int LAYOUT_LAYOUTINTROITEMS03 = 96;

  private static final int LAYOUT_LAYOUTLISTBOOKINGADDRESS = 97;

  private static final int LAYOUT_LAYOUTLISTFAQS01 = 98;

  private static final int LAYOUT_LAYOUTLISTFAQS02 = 99;

  /**
   * 100 closes the second block: (100 - 1) / 50 = 1, whereas 101 gives 2.
   */
  private static final int LAYOUT_LAYOUTLISTHISTORYDOCUMENTS = 100;

  /**
   * First id of the third block. It is handled by internalGetViewDataBinding2 together with every
   * id up to 145.
   */
  private static final int LAYOUT_LAYOUTLISTHISTORYMERCHANTS = 101;

  private static final int LAYOUT_LAYOUTLISTHISTORYPHOTOS = 102;

  private static final int LAYOUT_LAYOUTLISTHISTORYSTATUS = 103;

  private static final int LAYOUT_LAYOUTLISTHOMEMISSION = 104;

  private static final int LAYOUT_LAYOUTLISTMYCONTACTS = 105;

  private static final int LAYOUT_LAYOUTLISTMYCONTACTSSHIMMER = 106;

  private static final int LAYOUT_LAYOUTLISTMYMISSION = 107;

  private static final int LAYOUT_LAYOUTLISTMYMISSIONSIMMER = 108;

  private static final int LAYOUT_LAYOUTLISTNEWREQUEST02 = 109;

  private static final int LAYOUT_LAYOUTLISTNEWREQUEST03 = 110;

  /**
   * Declared before id 111 but numbered after it. Ids follow the layout names, and
   * layout_list_notification_shimmer sorts ahead of layout_list_notifications because the
   * underscore comes before the letter s. The switches depend only on the values being unique, not
   * on declaration order.
   */
  private static final int LAYOUT_LAYOUTLISTNOTIFICATIONS = 112;

  /**
   * Paired with the constant above. Changing either value alone would send the shimmer layout to
   * the notifications case, where its tag would not match and the lookup would throw.
   */
  private static final int LAYOUT_LAYOUTLISTNOTIFICATIONSHIMMER = 111;

  private static final int LAYOUT_LAYOUTLISTSELECTCONTACTS = 113;

  private static final int LAYOUT_LAYOUTLISTSELECTPHOTOS = 114;

  private static final int LAYOUT_LAYOUTLISTTOURADDRESS = 115;

  private static final int LAYOUT_LAYOUTLISTTRANSPORTVEHICLE = 116;

  private static final int LAYOUT_LAYOUTLISTVEHICLE = 117;

  private static final int LAYOUT_LAYOUTSAVEDADDRESS = 118;

  private static final int LAYOUT_LAYOUTTYPEHISTORYPHOTOS = 119;

  private static final int LAYOUT_LAYOUTVEHICLEDETAILS = 120;

  private static final int LAYOUT_MANUTENTIONBOTTOMSHEET = 121;

  private static final int LAYOUT_MANUTETIONROW = 122;

  private static final int LAYOUT_PROGRESSBARALL = 123;

  private static final int LAYOUT_ROWADDIMAGE = 124;

  private static final int LAYOUT_ROWADDMERCHANDISE = 125;

  private static final int LAYOUT_ROWADDRESS = 126;

  private static final int LAYOUT_ROWBOOKINGIMAGES = 127;

  private static final int LAYOUT_ROWCREATEBOOKINGADDRESS = 128;

  private static final int LAYOUT_ROWCREATETOURADDRESS = 129;

  private static final int LAYOUT_ROWCREATETOURADDRESSLIST = 130;

  private static final int LAYOUT_ROWDOCUMENT = 131;

  /**
   * Id 132 is the only row layout with a night-folder variant.
   */
  private static final int LAYOUT_ROWELEARNING = 132;

  private static final int LAYOUT_ROWFILE = 133;

  private static final int LAYOUT_ROWMERCHANDISE = 134;

  private static final int LAYOUT_ROWMERCHANDISEHISTORY = 135;

  private static final int LAYOUT_ROWMOBILENUMBER = 136;

  private static final int LAYOUT_ROWOFFER = 137;

  private static final int LAYOUT_ROWRATE = 138;

  private static final int LAYOUT_ROWREFERRALBOOKING = 139;

  private static final int LAYOUT_ROWSELECTCLIENTMAIN = 140;

  private static final int LAYOUT_ROWSELECTCLIENTSUB = 141;

  private static final int LAYOUT_ROWTOURDETAILADDRESSLIST = 142;

  private static final int LAYOUT_ROWTRANSPORTCOMPANY = 143;

  private static final int LAYOUT_ROWVEHICLE = 144;

  /**
   * 145 is the highest id and gives (145 - 1) / 50 = 2. An id of 151 or more would give 3, for
   * which getDataBinder has no case and returns null.
   */
  private static final int LAYOUT_ROWVEHICLEIMAGE = 145;

  /**
   * Keyed by R.layout resource ints and valued by the dense ids above. One entry per layout name
   * is enough because every resource-folder variant of a layout shares the same R.layout id; the
   * variant is told apart later by the view tag. The initial capacity of 145 matches the number of
   * puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(145);

  static {
    // Runs once, when the class is initialised, so the table is complete before either
    // getDataBinder overload can read it. Each put stores a layout's resource int against its
    // internal id, and SparseIntArray keeps the keys sorted by that int whatever the insertion
    // order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.chronogreen.R.layout.activity_add_document, LAYOUT_ACTIVITYADDDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.chronogreen.R.layout.activity_add_merchandise, LAYOUT_ACTIVITYADDMERCHANDISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.chronogreen.R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.chronogreen.R.layout.activity_advertisement, LAYOUT_ACTIVITYADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.chronogreen.R.layout.activity_assistance, LAYOUT_ACTIVITYASSISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.chronogreen.R.layout.activity_bar_code_scanner, LAYOUT_ACTIVITYBARCODESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.chronogreen.R.layout.activity_create_booking_address, LAYOUT_ACTIVITYCREATEBOOKINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.chronogreen.R.layout.activity_create_booking_goods, LAYOUT_ACTIVITYCREATEBOOKINGGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.chronogreen.R.layout.activity_create_booking_success, LAYOUT_ACTIVITYCREATEBOOKINGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.chronogreen.R.layout.activity_create_booking_summary, LAYOUT_ACTIVITYCREATEBOOKINGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.chronogreen.R.layout.activity_create_booking_vehicle, LAYOUT_ACTIVITYCREATEBOOKINGVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.chronogreen.R.layout.activity_create_tour_address, LAYOUT_ACTIVITYCREATETOURADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.chronogreen.R.layout.activity_create_tour_assign, LAYOUT_ACTIVITYCREATETOURASSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.chronogreen.R.layout.activity_create_tour_confirmation, LAYOUT_ACTIVITYCREATETOURCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.chronogreen.R.layout.activity_create_tour_itinerary, LAYOUT_ACTIVITYCREATETOURITINERARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.chronogreen.R.layout.activity_create_tour_rate, LAYOUT_ACTIVITYCREATETOURRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.chronogreen.R.layout.activity_create_tour_success, LAYOUT_ACTIVITYCREATETOURSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.chronogreen.R.layout.activity_create_tour_vehicle, LAYOUT_ACTIVITYCREATETOURVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.chronogreen.R.layout.activity_demo_web_view, LAYOUT_ACTIVITYDEMOWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.chronogreen.R.layout.activity_document_list, LAYOUT_ACTIVITYDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.chronogreen.R.layout.activity_edit_mobile_number, LAYOUT_ACTIVITYEDITMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.chronogreen.R.layout.activity_evaluate_ride, LAYOUT_ACTIVITYEVALUATERIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.chronogreen.R.layout.activity_front_camera, LAYOUT_ACTIVITYFRONTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.chronogreen.R.layout.activity_goods_address, LAYOUT_ACTIVITYGOODSADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.chronogreen.R.layout.activity_image, LAYOUT_ACTIVITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.chronogreen.R.layout.activity_image_slider, LAYOUT_ACTIVITYIMAGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.chronogreen.R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    // Only one entry for activity_login even though three binding classes exist for it. The
    // sw600dp and night forms are resolved inside the helper by comparing tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.chronogreen.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Unqualified R resolves to the same class as com.lorvera.chronogreen.R above. This class
    // sits in that package and imports no other R, so mixing the two spellings changes nothing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_new, LAYOUT_ACTIVITYMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_view, LAYOUT_ACTIVITYMAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_contacts, LAYOUT_ACTIVITYMYCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_mission, LAYOUT_ACTIVITYMYMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_profile_settings, LAYOUT_ACTIVITYMYPROFILESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications_settings, LAYOUT_ACTIVITYNOTIFICATIONSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_our_offer, LAYOUT_ACTIVITYOUROFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_viewer, LAYOUT_ACTIVITYPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sponsorship, LAYOUT_ACTIVITYSPONSORSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success_rate, LAYOUT_ACTIVITYSUCCESSRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tour_detail, LAYOUT_ACTIVITYTOURDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification, LAYOUT_ACTIVITYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_view, LAYOUT_ACTIVITYVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtube_video, LAYOUT_ACTIVITYYOUTUBEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_contact_bottom_sheet, LAYOUT_ADDCONTACTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_recording, LAYOUT_BOTTOMSHEETRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_photo_dialog, LAYOUT_CHOOSEPHOTODIALOG);
    // custom_toast_notification is id 51, the first layout routed to internalGetViewDataBinding1.
    // The qualified R spelling here resolves to the same class as the unqualified one on the
    // neighbouring lines.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.chronogreen.R.layout.custom_toast_notification, LAYOUT_CUSTOMTOASTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.chronogreen.R.layout.error_bottom_sheet, LAYOUT_ERRORBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_request01, LAYOUT_FRAGMENTNEWREQUEST01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_request02, LAYOUT_FRAGMENTNEWREQUEST02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_request03, LAYOUT_FRAGMENTNEWREQUEST03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_going_mission, LAYOUT_FRAGMENTONGOINGMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.good_layout_row, LAYOUT_GOODLAYOUTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.good_marchand_layout, LAYOUT_GOODMARCHANDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_item, LAYOUT_IMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_add_new_contact, LAYOUT_LAYOUTBOTTOMSHEETADDNEWCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_add_new_merchant, LAYOUT_LAYOUTBOTTOMSHEETADDNEWMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_contact_us, LAYOUT_LAYOUTBOTTOMSHEETCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_evaluate_mission, LAYOUT_LAYOUTBOTTOMSHEETEVALUATEMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_faqs, LAYOUT_LAYOUTBOTTOMSHEETFAQS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_history_documents, LAYOUT_LAYOUTBOTTOMSHEETHISTORYDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_history_merchandise, LAYOUT_LAYOUTBOTTOMSHEETHISTORYMERCHANDISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_history_photos, LAYOUT_LAYOUTBOTTOMSHEETHISTORYPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_history_status, LAYOUT_LAYOUTBOTTOMSHEETHISTORYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_history_transport_details, LAYOUT_LAYOUTBOTTOMSHEETHISTORYTRANSPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_import_contacts, LAYOUT_LAYOUTBOTTOMSHEETIMPORTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_login, LAYOUT_LAYOUTBOTTOMSHEETLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_my_contacts, LAYOUT_LAYOUTBOTTOMSHEETMYCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_my_transports, LAYOUT_LAYOUTBOTTOMSHEETMYTRANSPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_new_address, LAYOUT_LAYOUTBOTTOMSHEETNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_new_repair, LAYOUT_LAYOUTBOTTOMSHEETNEWREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_new_repair_02, LAYOUT_LAYOUTBOTTOMSHEETNEWREPAIR02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_new_request, LAYOUT_LAYOUTBOTTOMSHEETNEWREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_notification_list, LAYOUT_LAYOUTBOTTOMSHEETNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_select_client, LAYOUT_LAYOUTBOTTOMSHEETSELECTCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_select_contacts, LAYOUT_LAYOUTBOTTOMSHEETSELECTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_selected_contact, LAYOUT_LAYOUTBOTTOMSHEETSELECTEDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_success_post, LAYOUT_LAYOUTBOTTOMSHEETSUCCESSPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_summary, LAYOUT_LAYOUTBOTTOMSHEETSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_transport_details, LAYOUT_LAYOUTBOTTOMSHEETTRANSPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_twilio_call, LAYOUT_LAYOUTBOTTOMSHEETTWILIOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_upcoming_transport_details, LAYOUT_LAYOUTBOTTOMSHEETUPCOMINGTRANSPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_vehicle_list, LAYOUT_LAYOUTBOTTOMSHEETVEHICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_videos, LAYOUT_LAYOUTBOTTOMSHEETVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_imported_contact, LAYOUT_LAYOUTIMPORTEDCONTACT);
    // The four intro layouts go in as four separate keys with ids 93 to 96. A layout name with a
    // numeric suffix is a different resource, not a variant of the unnumbered one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_intro_items, LAYOUT_LAYOUTINTROITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_intro_items_01, LAYOUT_LAYOUTINTROITEMS01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_intro_items_02, LAYOUT_LAYOUTINTROITEMS02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_intro_items_03, LAYOUT_LAYOUTINTROITEMS03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_booking_address, LAYOUT_LAYOUTLISTBOOKINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_faqs_01, LAYOUT_LAYOUTLISTFAQS01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_faqs_02, LAYOUT_LAYOUTLISTFAQS02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_history_documents, LAYOUT_LAYOUTLISTHISTORYDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_history_merchants, LAYOUT_LAYOUTLISTHISTORYMERCHANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_history_photos, LAYOUT_LAYOUTLISTHISTORYPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_history_status, LAYOUT_LAYOUTLISTHISTORYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_home_mission, LAYOUT_LAYOUTLISTHOMEMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_my_contacts, LAYOUT_LAYOUTLISTMYCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_my_contacts_shimmer, LAYOUT_LAYOUTLISTMYCONTACTSSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_my_mission, LAYOUT_LAYOUTLISTMYMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_my_mission_simmer, LAYOUT_LAYOUTLISTMYMISSIONSIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_new_request_02, LAYOUT_LAYOUTLISTNEWREQUEST02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_new_request_03, LAYOUT_LAYOUTLISTNEWREQUEST03);
    // Put in name order, so 111 is stored before 112 even though the constants were declared the
    // other way round.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_notification_shimmer, LAYOUT_LAYOUTLISTNOTIFICATIONSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_notifications, LAYOUT_LAYOUTLISTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_select_contacts, LAYOUT_LAYOUTLISTSELECTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_select_photos, LAYOUT_LAYOUTLISTSELECTPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_tour_address, LAYOUT_LAYOUTLISTTOURADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_transport_vehicle, LAYOUT_LAYOUTLISTTRANSPORTVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_vehicle, LAYOUT_LAYOUTLISTVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_saved_address, LAYOUT_LAYOUTSAVEDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_type_history_photos, LAYOUT_LAYOUTTYPEHISTORYPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vehicle_details, LAYOUT_LAYOUTVEHICLEDETAILS);
    // manutention_bottom_sheet and manutetion_row are distinct layout names with ids 121 and 122.
    // Each must stay paired with its own constant; a mix-up would send a view to the other case,
    // where its tag would not match and the lookup would throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manutention_bottom_sheet, LAYOUT_MANUTENTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manutetion_row, LAYOUT_MANUTETIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_bar_all, LAYOUT_PROGRESSBARALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_add_image, LAYOUT_ROWADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_add_merchandise, LAYOUT_ROWADDMERCHANDISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_address, LAYOUT_ROWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_booking_images, LAYOUT_ROWBOOKINGIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_create_booking_address, LAYOUT_ROWCREATEBOOKINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_create_tour_address, LAYOUT_ROWCREATETOURADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_create_tour_address_list, LAYOUT_ROWCREATETOURADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_document, LAYOUT_ROWDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_e_learning, LAYOUT_ROWELEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_file, LAYOUT_ROWFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_merchandise, LAYOUT_ROWMERCHANDISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_merchandise_history, LAYOUT_ROWMERCHANDISEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mobile_number, LAYOUT_ROWMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_offer, LAYOUT_ROWOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_rate, LAYOUT_ROWRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_referral_booking, LAYOUT_ROWREFERRALBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_select_client_main, LAYOUT_ROWSELECTCLIENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_select_client_sub, LAYOUT_ROWSELECTCLIENTSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_tour_detail_address_list, LAYOUT_ROWTOURDETAILADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_transport_company, LAYOUT_ROWTRANSPORTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_vehicle, LAYOUT_ROWVEHICLE);
    // Last of the 145 entries. After this block the table is only read, by both getDataBinder
    // overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_vehicle_image, LAYOUT_ROWVEHICLEIMAGE);
  }

  /**
   * Turns a view and its layout id into a binding object in three steps. It narrows the R.layout
   * id to the internal id, requires a tag on the view, and lets the internal id's block of 50
   * choose the helper that compares the tag with the known variants. It returns null for a layout
   * this mapper does not list and throws RuntimeException for a listed layout whose view has no
   * tag. The helpers throw IllegalArgumentException for a tag that names no variant of the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any resource int that was never put in the static block.
    // Since internal ids start at 1, that 0 is the unknown-layout signal tested next.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip both the tag check and the helpers and end at the null return. A
    // missing tag is therefore only an error for layouts this class lists.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down. The helpers never call getTag themselves and
      // can rely on it being non-null.
      final Object tag = view.getTag();
      if(tag == null) {
        // Failing here, before dispatch, keeps a null tag out of the helpers. There, each
        // comparison is written as literal.equals(tag), which would return false for null and fall
        // through to the less direct per-layout IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled by the helper methods in blocks of 50 ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Subtracting 1 before the integer division maps ids 1 to 50 to 0, 51 to 100 to 1 and 101 to
      // 145 to 2. For example, id 100 gives 99 / 50 = 1 and id 101 gives 100 / 50 = 2. Without the
      // minus one, id 50 would go to the second helper, which has no case for it and returns null.
      switch(methodIndex) {
        case 0: {
          // Ids 1 to 50, the activity layouts through choose_photo_dialog.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 100, from custom_toast_notification through layout_list_history_documents.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Ids 101 to 145, from layout_list_history_merchants through row_vehicle_image.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts. It would also be reached if methodIndex fell outside 0 to 2,
    // which ids from 1 to 145 cannot produce.
    return null;
  }

  /**
   * Overload for a layout given as an array of root views. It returns null when the array is null
   * or empty. Otherwise it reads the first view's tag only for a layout listed in the table, and
   * throws if that tag is missing. No branch builds a binding from the array, so every path that
   * does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length before the views[0] read below prevents an
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same test as in the single-view overload: 0 means unknown, and an unknown layout returns
    // null without any tag being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the remaining views in the array are never read.
      final Object tag = views[0].getTag();
      // A listed layout whose first view lacks a tag fails with the same RuntimeException message
      // as the single-view path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag such as "layout/row_offer_0" to the R.layout id of that layout.
   * It returns 0 for null and for any string not registered in InnerLayoutIdLookup, so 0 means not
   * known, as it does for the internal id in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 at once for null also means a first call with a null tag does not trigger
    // initialisation of the InnerLayoutIdLookup map.
    if (tag == null) {
      return 0;
    }
    // The first access here runs the static initialiser of InnerLayoutIdLookup, so its map is
    // built only when a caller first asks for a layout id by tag. Several tags map to one id: both
    // "layout/row_offer_0" and "layout-sw600dp/row_offer_0" give R.layout.row_offer.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 before
    // the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id in InnerBrLookup. Only id 0 is registered, as
   * "_all". SparseArray.get returns null for every other id, and that null is passed back
   * unchanged to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout-id lookup, the first call here initialises the holder class and its
    // one-entry array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the one further mapper this class defers to: the androidx base-adapters mapper. A new
   * ArrayList and a new mapper instance are created on every call; nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles internal ids 1 to 50. Each case compares the tag with the variant strings of one
   * layout, built from the resource folder, a slash, the layout name and the suffix _0, and
   * constructs the matching binding class. A tag that matches none of them throws
   * IllegalArgumentException naming the layout and the tag received, so a view is never bound with
   * a class listed for a different layout or folder.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Two variants: the sw600dp tag builds ActivityAddDocumentBindingSw600dpImpl and the default
      // tag builds ActivityAddDocumentBindingImpl. The tag strings differ, so at most one test can
      // succeed and the order of the two checks does not change the result.
      case  LAYOUT_ACTIVITYADDDOCUMENT: {
        if ("layout-sw600dp/activity_add_document_0".equals(tag)) {
          return new ActivityAddDocumentBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_add_document_0".equals(tag)) {
          return new ActivityAddDocumentBindingImpl(component, view);
        }
        // Worked case: a view tagged "layout/activity_add_merchandise_0" but passed with
        // R.layout.activity_add_document reaches this case as id 1. It matches neither string, and
        // the message ends with "Received: layout/activity_add_merchandise_0".
        throw new IllegalArgumentException("The tag for activity_add_document is invalid. Received: " + tag);
      }
      // Only the default-folder tag is valid for id 2. An sw600dp tag under this name would throw,
      // since no such class is listed for it.
      case  LAYOUT_ACTIVITYADDMERCHANDISE: {
        if ("layout/activity_add_merchandise_0".equals(tag)) {
          return new ActivityAddMerchandiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_merchandise is invalid. Received: " + tag);
      }
      // The default tag is tested before the sw600dp one here, the reverse of case 1, with no
      // effect on which class is built.
      case  LAYOUT_ACTIVITYADDRESSLIST: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVERTISEMENT: {
        if ("layout/activity_advertisement_0".equals(tag)) {
          return new ActivityAdvertisementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advertisement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSISTANCE: {
        if ("layout/activity_assistance_0".equals(tag)) {
          return new ActivityAssistanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assistance is invalid. Received: " + tag);
      }
      // The literal sits on the left of equals, so a tag that is not a String simply fails the
      // test and reaches the throw instead of causing a ClassCastException.
      case  LAYOUT_ACTIVITYBARCODESCANNER: {
        if ("layout/activity_bar_code_scanner_0".equals(tag)) {
          return new ActivityBarCodeScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bar_code_scanner is invalid. Received: " + tag);
      }
      // First of the five booking cases (ids 7 to 11), each of which accepts a default and an
      // sw600dp tag.
      case  LAYOUT_ACTIVITYCREATEBOOKINGADDRESS: {
        if ("layout/activity_create_booking_address_0".equals(tag)) {
          return new ActivityCreateBookingAddressBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_create_booking_address_0".equals(tag)) {
          return new ActivityCreateBookingAddressBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_booking_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEBOOKINGGOODS: {
        if ("layout-sw600dp/activity_create_booking_goods_0".equals(tag)) {
          return new ActivityCreateBookingGoodsBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_create_booking_goods_0".equals(tag)) {
          return new ActivityCreateBookingGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_booking_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEBOOKINGSUCCESS: {
        if ("layout-sw600dp/activity_create_booking_success_0".equals(tag)) {
          return new ActivityCreateBookingSuccessBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_create_booking_success_0".equals(tag)) {
          return new ActivityCreateBookingSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_booking_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEBOOKINGSUMMARY: {
        if ("layout-sw600dp/activity_create_booking_summary_0".equals(tag)) {
          return new ActivityCreateBookingSummaryBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_create_booking_summary_0".equals(tag)) {
          return new ActivityCreateBookingSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_booking_summary is invalid. Received: " + tag);
      }
      // Last booking case. After it, the tour cases for ids 12 to 18 each accept a single default
      // tag.
      case  LAYOUT_ACTIVITYCREATEBOOKINGVEHICLE: {
        if ("layout/activity_create_booking_vehicle_0".equals(tag)) {
          return new ActivityCreateBookingVehicleBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_create_booking_vehicle_0".equals(tag)) {
          return new ActivityCreateBookingVehicleBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_booking_vehicle is invalid. Received: " + tag);
      }
      // Start of the seven tour cases. None of them has an sw600dp or night variant, so each one
      // is a single comparison followed by the throw.
      case  LAYOUT_ACTIVITYCREATETOURADDRESS: {
        if ("layout/activity_create_tour_address_0".equals(tag)) {
          return new ActivityCreateTourAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_tour_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATETOURASSIGN: {
        if ("layout/activity_create_tour_assign_0".equals(tag)) {
          return new ActivityCreateTourAssignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_tour_assign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATETOURCONFIRMATION: {
        if ("layout/activity_create_tour_confirmation_0".equals(tag)) {
          return new ActivityCreateTourConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_tour_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATETOURITINERARY: {
        if ("layout/activity_create_tour_itinerary_0".equals(tag)) {
          return new ActivityCreateTourItineraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_tour_itinerary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATETOURRATE: {
        if ("layout/activity_create_tour_rate_0".equals(tag)) {
          return new ActivityCreateTourRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_tour_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATETOURSUCCESS: {
        if ("layout/activity_create_tour_success_0".equals(tag)) {
          return new ActivityCreateTourSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_tour_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATETOURVEHICLE: {
        if ("layout/activity_create_tour_vehicle_0".equals(tag)) {
          return new ActivityCreateTourVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_tour_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEMOWEBVIEW: {
        if ("layout/activity_demo_web_view_0".equals(tag)) {
          return new ActivityDemoWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_demo_web_view is invalid. Received: " + tag);
      }
      // Id 20 accepts default and sw600dp tags. A night tag is not among its variants and ends at
      // the throw.
      case  LAYOUT_ACTIVITYDOCUMENTLIST: {
        if ("layout/activity_document_list_0".equals(tag)) {
          return new ActivityDocumentListBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_document_list_0".equals(tag)) {
          return new ActivityDocumentListBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITMOBILENUMBER: {
        if ("layout/activity_edit_mobile_number_0".equals(tag)) {
          return new ActivityEditMobileNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_mobile_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVALUATERIDE: {
        if ("layout/activity_evaluate_ride_0".equals(tag)) {
          return new ActivityEvaluateRideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluate_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRONTCAMERA: {
        if ("layout/activity_front_camera_0".equals(tag)) {
          return new ActivityFrontCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_front_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSADDRESS: {
        if ("layout/activity_goods_address_0".equals(tag)) {
          return new ActivityGoodsAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGE: {
        if ("layout/activity_image_0".equals(tag)) {
          return new ActivityImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
      }
      // Id 26 checks default first and then sw600dp; the two literals differ only in their folder
      // prefix.
      case  LAYOUT_ACTIVITYIMAGESLIDER: {
        if ("layout/activity_image_slider_0".equals(tag)) {
          return new ActivityImageSliderBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_image_slider_0".equals(tag)) {
          return new ActivityImageSliderBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTRO: {
        if ("layout/activity_intro_0".equals(tag)) {
          return new ActivityIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
      }
      // Three variants share id 28. The night branch writes its class with the full package name
      // even though the class is imported above; both spellings refer to the same
      // ActivityLoginBindingNightImpl.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout-sw600dp/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingSw600dpImpl(component, view);
        }
        if ("layout-night/activity_login_0".equals(tag)) {
          return new com.lorvera.chronogreen.databinding.ActivityLoginBindingNightImpl(component, view);
        }
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        // Any tag other than the three login variants ends here, including a valid tag from
        // another layout that was passed with the login resource id.
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Reached for id 29 by the route (29 - 1) / 50 = 0. sw600dp and default are its only two
      // variants.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout-sw600dp/activity_main_0".equals(tag)) {
          return new ActivityMainBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Three variants for id 30, tested in the order sw600dp, default, night. Each string is
      // compared in turn until one equals the tag.
      case  LAYOUT_ACTIVITYMAINNEW: {
        if ("layout-sw600dp/activity_main_new_0".equals(tag)) {
          return new ActivityMainNewBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_main_new_0".equals(tag)) {
          return new ActivityMainNewBindingImpl(component, view);
        }
        if ("layout-night/activity_main_new_0".equals(tag)) {
          return new ActivityMainNewBindingNightImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
      }
      // Map view, id 31: the default tag is checked before the sw600dp tag.
      case  LAYOUT_ACTIVITYMAPVIEW: {
        if ("layout/activity_map_view_0".equals(tag)) {
          return new ActivityMapViewBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_map_view_0".equals(tag)) {
          return new ActivityMapViewBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_view is invalid. Received: " + tag);
      }
      // Id 32 checks the sw600dp tag first, then the default one.
      case  LAYOUT_ACTIVITYMYCONTACTS: {
        if ("layout-sw600dp/activity_my_contacts_0".equals(tag)) {
          return new ActivityMyContactsBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_my_contacts_0".equals(tag)) {
          return new ActivityMyContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMISSION: {
        if ("layout/activity_my_mission_0".equals(tag)) {
          return new ActivityMyMissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_mission is invalid. Received: " + tag);
      }
      // Three variants for id 34, tested in the order default, night, sw600dp.
      case  LAYOUT_ACTIVITYMYPROFILE: {
        if ("layout/activity_my_profile_0".equals(tag)) {
          return new ActivityMyProfileBindingImpl(component, view);
        }
        if ("layout-night/activity_my_profile_0".equals(tag)) {
          return new ActivityMyProfileBindingNightImpl(component, view);
        }
        if ("layout-sw600dp/activity_my_profile_0".equals(tag)) {
          return new ActivityMyProfileBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
      }
      // Id 35 also has three variants but tests night first. The outcome depends only on which
      // literal equals the tag.
      case  LAYOUT_ACTIVITYMYPROFILESETTINGS: {
        if ("layout-night/activity_my_profile_settings_0".equals(tag)) {
          return new ActivityMyProfileSettingsBindingNightImpl(component, view);
        }
        if ("layout/activity_my_profile_settings_0".equals(tag)) {
          return new ActivityMyProfileSettingsBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_my_profile_settings_0".equals(tag)) {
          return new ActivityMyProfileSettingsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_profile_settings is invalid. Received: " + tag);
      }
      // Default and night only. Unlike the two profile cases just above, there is no sw600dp
      // binding for this layout.
      case  LAYOUT_ACTIVITYNOTIFICATIONSSETTINGS: {
        if ("layout-night/activity_notifications_settings_0".equals(tag)) {
          return new ActivityNotificationsSettingsBindingNightImpl(component, view);
        }
        if ("layout/activity_notifications_settings_0".equals(tag)) {
          return new ActivityNotificationsSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOUROFFER: {
        if ("layout/activity_our_offer_0".equals(tag)) {
          return new ActivityOurOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_our_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFVIEWER: {
        if ("layout/activity_pdf_viewer_0".equals(tag)) {
          return new ActivityPdfViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      // Splash, id 40, with default and sw600dp tags.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Sponsorship, id 41, checks sw600dp before default.
      case  LAYOUT_ACTIVITYSPONSORSHIP: {
        if ("layout-sw600dp/activity_sponsorship_0".equals(tag)) {
          return new ActivitySponsorshipBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_sponsorship_0".equals(tag)) {
          return new ActivitySponsorshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sponsorship is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUCCESSRATE: {
        if ("layout/activity_success_rate_0".equals(tag)) {
          return new ActivitySuccessRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_success_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOURDETAIL: {
        if ("layout/activity_tour_detail_0".equals(tag)) {
          return new ActivityTourDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tour_detail is invalid. Received: " + tag);
      }
      // The night branch again uses the fully qualified name of an imported class. The choice
      // between the default and night classes rests entirely on the tag string.
      case  LAYOUT_ACTIVITYVERIFICATION: {
        if ("layout/activity_verification_0".equals(tag)) {
          return new ActivityVerificationBindingImpl(component, view);
        }
        if ("layout-night/activity_verification_0".equals(tag)) {
          return new com.lorvera.chronogreen.databinding.ActivityVerificationBindingNightImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
      }
      // Ids 45 to 47 (video view, web view and youtube video) each accept only the default-folder
      // tag.
      case  LAYOUT_ACTIVITYVIDEOVIEW: {
        if ("layout/activity_video_view_0".equals(tag)) {
          return new ActivityVideoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOUTUBEVIDEO: {
        if ("layout/activity_youtube_video_0".equals(tag)) {
          return new ActivityYoutubeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_youtube_video is invalid. Received: " + tag);
      }
      // Id 48 is the first layout in this block whose name does not start with activity_. Its tag
      // and class follow the same naming pattern.
      case  LAYOUT_ADDCONTACTBOTTOMSHEET: {
        if ("layout/add_contact_bottom_sheet_0".equals(tag)) {
          return new AddContactBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_contact_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 49 is matched against "layout/bottomsheet_recording_0", spelled exactly as the layout
      // name is, with no underscore inside bottomsheet.
      case  LAYOUT_BOTTOMSHEETRECORDING: {
        if ("layout/bottomsheet_recording_0".equals(tag)) {
          return new BottomsheetRecordingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_recording is invalid. Received: " + tag);
      }
      // Id 50 is the last case this helper holds, since (50 - 1) / 50 = 0. The next layout,
      // custom_toast_notification at 51, is handled in internalGetViewDataBinding1.
      case  LAYOUT_CHOOSEPHOTODIALOG: {
        if ("layout/choose_photo_dialog_0".equals(tag)) {
          return new ChoosePhotoDialogBindingImpl(component, view);
        }
        if ("layout-sw600dp/choose_photo_dialog_0".equals(tag)) {
          return new ChoosePhotoDialogBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_photo_dialog is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Handles internal ids 51 to 100, the block selected when (id - 1) / 50 equals 1. Its cases
   * follow the same pattern as the first helper: compare the tag with each variant string of one
   * layout, build the matching binding, or throw IllegalArgumentException when none matches.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 51: (51 - 1) / 50 = 1, the smallest id routed to this helper. Only the default tag is
      // accepted.
      case  LAYOUT_CUSTOMTOASTNOTIFICATION: {
        if ("layout/custom_toast_notification_0".equals(tag)) {
          return new CustomToastNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toast_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORBOTTOMSHEET: {
        if ("layout/error_bottom_sheet_0".equals(tag)) {
          return new ErrorBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_bottom_sheet is invalid. Received: " + tag);
      }
      // Contact-us fragment, id 53, with default and sw600dp variants.
      case  LAYOUT_FRAGMENTCONTACTUS: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      // FAQ fragment, id 54, likewise with default and sw600dp tags.
      case  LAYOUT_FRAGMENTFAQ: {
        if ("layout/fragment_faq_0".equals(tag)) {
          return new FragmentFaqBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_faq_0".equals(tag)) {
          return new FragmentFaqBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
      }
      // Ids 55 to 57 are three request fragments numbered 01 to 03 in their names. Each accepts
      // only its own default tag, so a request02 tag passed with request01's id throws.
      case  LAYOUT_FRAGMENTNEWREQUEST01: {
        if ("layout/fragment_new_request01_0".equals(tag)) {
          return new FragmentNewRequest01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_request01 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWREQUEST02: {
        if ("layout/fragment_new_request02_0".equals(tag)) {
          return new FragmentNewRequest02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_request02 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWREQUEST03: {
        if ("layout/fragment_new_request03_0".equals(tag)) {
          return new FragmentNewRequest03BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_request03 is invalid. Received: " + tag);
      }
      // The ongoing-mission layout, id 58, has three variants and tests night first. The three
      // literals differ only in their folder prefix.
      case  LAYOUT_FRAGMENTONGOINGMISSION: {
        if ("layout-night/fragment_on_going_mission_0".equals(tag)) {
          return new FragmentOnGoingMissionBindingNightImpl(component, view);
        }
        if ("layout-sw600dp/fragment_on_going_mission_0".equals(tag)) {
          return new FragmentOnGoingMissionBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_on_going_mission_0".equals(tag)) {
          return new FragmentOnGoingMissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_going_mission is invalid. Received: " + tag);
      }
      // Video fragment, id 59: default and sw600dp.
      case  LAYOUT_FRAGMENTVIDEO: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new FragmentVideoBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_video_0".equals(tag)) {
          return new FragmentVideoBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODLAYOUTROW: {
        if ("layout/good_layout_row_0".equals(tag)) {
          return new GoodLayoutRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for good_layout_row is invalid. Received: " + tag);
      }
      // The layout name good_marchand_layout is matched exactly as spelled, and the binding class
      // GoodMarchandLayoutBindingImpl carries the same spelling.
      case  LAYOUT_GOODMARCHANDLAYOUT: {
        if ("layout/good_marchand_layout_0".equals(tag)) {
          return new GoodMarchandLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for good_marchand_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEITEM: {
        if ("layout/image_item_0".equals(tag)) {
          return new ImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_item is invalid. Received: " + tag);
      }
      // Id 63 begins the run of layout_bottom_sheet_ cases that continues to id 91. This one
      // accepts default and sw600dp tags.
      case  LAYOUT_LAYOUTBOTTOMSHEETADDNEWCONTACT: {
        if ("layout/layout_bottom_sheet_add_new_contact_0".equals(tag)) {
          return new LayoutBottomSheetAddNewContactBindingImpl(component, view);
        }
        if ("layout-sw600dp/layout_bottom_sheet_add_new_contact_0".equals(tag)) {
          return new LayoutBottomSheetAddNewContactBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_add_new_contact is invalid. Received: " + tag);
      }
      // Id 64 checks the sw600dp tag before the default one.
      case  LAYOUT_LAYOUTBOTTOMSHEETADDNEWMERCHANT: {
        if ("layout-sw600dp/layout_bottom_sheet_add_new_merchant_0".equals(tag)) {
          return new LayoutBottomSheetAddNewMerchantBindingSw600dpImpl(component, view);
        }
        if ("layout/layout_bottom_sheet_add_new_merchant_0".equals(tag)) {
          return new LayoutBottomSheetAddNewMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_add_new_merchant is invalid. Received: " + tag);
      }
      // Three variants for id 65 (default, night and sw600dp), each building its own class.
      case  LAYOUT_LAYOUTBOTTOMSHEETCONTACTUS: {
        if ("layout/layout_bottom_sheet_contact_us_0".equals(tag)) {
          return new LayoutBottomSheetContactUsBindingImpl(component, view);
        }
        if ("layout-night/layout_bottom_sheet_contact_us_0".equals(tag)) {
          return new LayoutBottomSheetContactUsBindingNightImpl(component, view);
        }
        if ("layout-sw600dp/layout_bottom_sheet_contact_us_0".equals(tag)) {
          return new LayoutBottomSheetContactUsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETEVALUATEMISSION: {
        if ("layout/layout_bottom_sheet_evaluate_mission_0".equals(tag)) {
          return new LayoutBottomSheetEvaluateMissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_evaluate_mission is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETFAQS: {
        if ("layout/layout_bottom_sheet_faqs_0".equals(tag)) {
          return new LayoutBottomSheetFaqsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_faqs is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETHISTORYDOCUMENTS: {
        if ("layout/layout_bottom_sheet_history_documents_0".equals(tag)) {
          return new LayoutBottomSheetHistoryDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_history_documents is invalid. Received: " + tag);
      }
      // History merchandise, id 69: the only history sheet with an sw600dp variant.
      case  LAYOUT_LAYOUTBOTTOMSHEETHISTORYMERCHANDISE: {
        if ("layout/layout_bottom_sheet_history_merchandise_0".equals(tag)) {
          return new LayoutBottomSheetHistoryMerchandiseBindingImpl(component, view);
        }
        if ("layout-sw600dp/layout_bottom_sheet_history_merchandise_0".equals(tag)) {
          return new LayoutBottomSheetHistoryMerchandiseBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_history_merchandise is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETHISTORYPHOTOS: {
        if ("layout/layout_bottom_sheet_history_photos_0".equals(tag)) {
          return new LayoutBottomSheetHistoryPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_history_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETHISTORYSTATUS: {
        if ("layout/layout_bottom_sheet_history_status_0".equals(tag)) {
          return new LayoutBottomSheetHistoryStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_history_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETHISTORYTRANSPORTDETAILS: {
        if ("layout/layout_bottom_sheet_history_transport_details_0".equals(tag)) {
          return new LayoutBottomSheetHistoryTransportDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_history_transport_details is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETIMPORTCONTACTS: {
        if ("layout/layout_bottom_sheet_import_contacts_0".equals(tag)) {
          return new LayoutBottomSheetImportContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_import_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETLOGIN: {
        if ("layout/layout_bottom_sheet_login_0".equals(tag)) {
          return new LayoutBottomSheetLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_login is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETMYCONTACTS: {
        if ("layout/layout_bottom_sheet_my_contacts_0".equals(tag)) {
          return new LayoutBottomSheetMyContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_my_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETMYTRANSPORTS: {
        if ("layout/layout_bottom_sheet_my_transports_0".equals(tag)) {
          return new LayoutBottomSheetMyTransportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_my_transports is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETNEWADDRESS: {
        if ("layout/layout_bottom_sheet_new_address_0".equals(tag)) {
          return new LayoutBottomSheetNewAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_new_address is invalid. Received: " + tag);
      }
      // Ids 78 and 79 are separate layouts. A tag "layout/layout_bottom_sheet_new_repair_02_0"
      // sent with id 78 does not equal this case's string and throws, rather than falling through
      // to case 79.
      case  LAYOUT_LAYOUTBOTTOMSHEETNEWREPAIR: {
        if ("layout/layout_bottom_sheet_new_repair_0".equals(tag)) {
          return new LayoutBottomSheetNewRepairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_new_repair is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETNEWREPAIR02: {
        if ("layout/layout_bottom_sheet_new_repair_02_0".equals(tag)) {
          return new LayoutBottomSheetNewRepair02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_new_repair_02 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETNEWREQUEST: {
        if ("layout/layout_bottom_sheet_new_request_0".equals(tag)) {
          return new LayoutBottomSheetNewRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_new_request is invalid. Received: " + tag);
      }
      // Notification list, id 81, checks sw600dp first, then default.
      case  LAYOUT_LAYOUTBOTTOMSHEETNOTIFICATIONLIST: {
        if ("layout-sw600dp/layout_bottom_sheet_notification_list_0".equals(tag)) {
          return new LayoutBottomSheetNotificationListBindingSw600dpImpl(component, view);
        }
        if ("layout/layout_bottom_sheet_notification_list_0".equals(tag)) {
          return new LayoutBottomSheetNotificationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_notification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETSELECTCLIENT: {
        if ("layout/layout_bottom_sheet_select_client_0".equals(tag)) {
          return new LayoutBottomSheetSelectClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_select_client is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETSELECTCONTACTS: {
        if ("layout/layout_bottom_sheet_select_contacts_0".equals(tag)) {
          return new LayoutBottomSheetSelectContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_select_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETSELECTEDCONTACT: {
        if ("layout/layout_bottom_sheet_selected_contact_0".equals(tag)) {
          return new LayoutBottomSheetSelectedContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_selected_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETSUCCESSPOST: {
        if ("layout/layout_bottom_sheet_success_post_0".equals(tag)) {
          return new LayoutBottomSheetSuccessPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_success_post is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETSUMMARY: {
        if ("layout/layout_bottom_sheet_summary_0".equals(tag)) {
          return new LayoutBottomSheetSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_summary is invalid. Received: " + tag);
      }
      // Transport details, id 87, with default and sw600dp tags.
      case  LAYOUT_LAYOUTBOTTOMSHEETTRANSPORTDETAILS: {
        if ("layout/layout_bottom_sheet_transport_details_0".equals(tag)) {
          return new LayoutBottomSheetTransportDetailsBindingImpl(component, view);
        }
        if ("layout-sw600dp/layout_bottom_sheet_transport_details_0".equals(tag)) {
          return new LayoutBottomSheetTransportDetailsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_transport_details is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETTWILIOCALL: {
        if ("layout/layout_bottom_sheet_twilio_call_0".equals(tag)) {
          return new LayoutBottomSheetTwilioCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_twilio_call is invalid. Received: " + tag);
      }
      // Upcoming transport details, id 89, likewise with two variants.
      case  LAYOUT_LAYOUTBOTTOMSHEETUPCOMINGTRANSPORTDETAILS: {
        if ("layout/layout_bottom_sheet_upcoming_transport_details_0".equals(tag)) {
          return new LayoutBottomSheetUpcomingTransportDetailsBindingImpl(component, view);
        }
        if ("layout-sw600dp/layout_bottom_sheet_upcoming_transport_details_0".equals(tag)) {
          return new LayoutBottomSheetUpcomingTransportDetailsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_upcoming_transport_details is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETVEHICLELIST: {
        if ("layout/layout_bottom_sheet_vehicle_list_0".equals(tag)) {
          return new LayoutBottomSheetVehicleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_vehicle_list is invalid. Received: " + tag);
      }
      // Id 91 has night and default variants but no sw600dp one. The night tag is compared first.
      case  LAYOUT_LAYOUTBOTTOMSHEETVIDEOS: {
        if ("layout-night/layout_bottom_sheet_videos_0".equals(tag)) {
          return new LayoutBottomSheetVideosBindingNightImpl(component, view);
        }
        if ("layout/layout_bottom_sheet_videos_0".equals(tag)) {
          return new LayoutBottomSheetVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIMPORTEDCONTACT: {
        if ("layout/layout_imported_contact_0".equals(tag)) {
          return new LayoutImportedContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_imported_contact is invalid. Received: " + tag);
      }
      // Ids 93 to 96 are four separate layouts: the unnumbered layout_intro_items and its 01 to 03
      // siblings, each with one default tag. The unnumbered one sorts first and so holds the
      // lowest id.
      case  LAYOUT_LAYOUTINTROITEMS: {
        if ("layout/layout_intro_items_0".equals(tag)) {
          return new LayoutIntroItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_intro_items is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINTROITEMS01: {
        if ("layout/layout_intro_items_01_0".equals(tag)) {
          return new LayoutIntroItems01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_intro_items_01 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINTROITEMS02: {
        if ("layout/layout_intro_items_02_0".equals(tag)) {
          return new LayoutIntroItems02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_intro_items_02 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINTROITEMS03: {
        if ("layout/layout_intro_items_03_0".equals(tag)) {
          return new LayoutIntroItems03BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_intro_items_03 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLISTBOOKINGADDRESS: {
        if ("layout/layout_list_booking_address_0".equals(tag)) {
          return new LayoutListBookingAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_booking_address is invalid. Received: " + tag);
      }
      // The two FAQ list layouts, ids 98 and 99, each accept only their own default tag.
      case  LAYOUT_LAYOUTLISTFAQS01: {
        if ("layout/layout_list_faqs_01_0".equals(tag)) {
          return new LayoutListFaqs01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_faqs_01 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLISTFAQS02: {
        if ("layout/layout_list_faqs_02_0".equals(tag)) {
          return new LayoutListFaqs02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_faqs_02 is invalid. Received: " + tag);
      }
      // Id 100 is the last case of this block, since (100 - 1) / 50 = 1. The next layout, at 101,
      // routes to internalGetViewDataBinding2.
      case  LAYOUT_LAYOUTLISTHISTORYDOCUMENTS: {
        if ("layout/layout_list_history_documents_0".equals(tag)) {
          return new LayoutListHistoryDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_history_documents is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Handles internal ids 101 to 145, the block selected when (id - 1) / 50 equals 2. It holds 45
   * cases, fewer than the 50 the block allows, so ids 146 to 150 would also route here if they
   * were ever assigned.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 101: (101 - 1) / 50 = 2, the smallest id routed to this helper. Only the default tag is
      // accepted.
      case  LAYOUT_LAYOUTLISTHISTORYMERCHANTS: {
        if ("layout/layout_list_history_merchants_0".equals(tag)) {
          return new LayoutListHistoryMerchantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_history_merchants is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLISTHISTORYPHOTOS: {
        if ("layout/layout_list_history_photos_0".equals(tag)) {
          return new LayoutListHistoryPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_history_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLISTHISTORYSTATUS: {
        if ("layout/layout_list_history_status_0".equals(tag)) {
          return new LayoutListHistoryStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_history_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLISTHOMEMISSION: {
        if ("layout/layout_list_home_mission_0".equals(tag)) {
          return new LayoutListHomeMissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_home_mission is invalid. Received: " + tag);
      }
      // Contacts list, id 105, with default and sw600dp tags.
      case  LAYOUT_LAYOUTLISTMYCONTACTS: {
        if ("layout/layout_list_my_contacts_0".equals(tag)) {
          return new LayoutListMyContactsBindingImpl(component, view);
        }
        if ("layout-sw600dp/layout_list_my_contacts_0".equals(tag)) {
          return new LayoutListMyContactsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_my_contacts is invalid. Received: " + tag);
      }
      // The shimmer list (106) and the plain contacts list (105) are distinct layouts with
      // distinct ids. Both have an sw600dp variant, so each case checks two strings.
      case  LAYOUT_LAYOUTLISTMYCONTACTSSHIMMER: {
        if ("layout-sw600dp/layout_list_my_contacts_shimmer_0".equals(tag)) {
          return new LayoutListMyContactsShimmerBindingSw600dpImpl(component, view);
        }
        if ("layout/layout_list_my_contacts_shimmer_0".equals(tag)) {
          return new LayoutListMyContactsShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_my_contacts_shimmer is invalid. Received: " + tag);
      }
      // Mission list, id 107, tests sw600dp first, then default.
      case  LAYOUT_LAYOUTLISTMYMISSION: {
        if ("layout-sw600dp/layout_list_my_mission_0".equals(tag)) {
          return new LayoutListMyMissionBindingSw600dpImpl(component, view);
        }
        if ("layout/layout_list_my_mission_0".equals(tag)) {
          return new LayoutListMyMissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_my_mission is invalid. Received: " + tag);
      }
      // The layout name layout_list_my_mission_simmer is matched exactly as spelled. This case
      // checks default first while the one above checks sw600dp first; neither order affects the
      // outcome.
      case  LAYOUT_LAYOUTLISTMYMISSIONSIMMER: {
        if ("layout/layout_list_my_mission_simmer_0".equals(tag)) {
          return new LayoutListMyMissionSimmerBindingImpl(component, view);
        }
        if ("layout-sw600dp/layout_list_my_mission_simmer_0".equals(tag)) {
          return new LayoutListMyMissionSimmerBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_my_mission_simmer is invalid. Received: " + tag);
      }
      // New-request list 02, id 109, has an sw600dp variant.
      case  LAYOUT_LAYOUTLISTNEWREQUEST02: {
        if ("layout-sw600dp/layout_list_new_request_02_0".equals(tag)) {
          return new LayoutListNewRequest02BindingSw600dpImpl(component, view);
        }
        if ("layout/layout_list_new_request_02_0".equals(tag)) {
          return new LayoutListNewRequest02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_new_request_02 is invalid. Received: " + tag);
      }
      // Only request 02 has an sw600dp variant; request 03 accepts just the default tag.
      case  LAYOUT_LAYOUTLISTNEWREQUEST03: {
        if ("layout/layout_list_new_request_03_0".equals(tag)) {
          return new LayoutListNewRequest03BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_new_request_03 is invalid. Received: " + tag);
      }
      // Case for id 111. The two notification list cases carry the values the lookup table assigns
      // by layout name, so the case order here (111, then 112) matches the numbers even though the
      // constants were declared the other way round.
      case  LAYOUT_LAYOUTLISTNOTIFICATIONSHIMMER: {
        if ("layout/layout_list_notification_shimmer_0".equals(tag)) {
          return new LayoutListNotificationShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_notification_shimmer is invalid. Received: " + tag);
      }
      // Id 112: one default tag. A shimmer tag sent with this id would not match and would throw.
      case  LAYOUT_LAYOUTLISTNOTIFICATIONS: {
        if ("layout/layout_list_notifications_0".equals(tag)) {
          return new LayoutListNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLISTSELECTCONTACTS: {
        if ("layout/layout_list_select_contacts_0".equals(tag)) {
          return new LayoutListSelectContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_select_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLISTSELECTPHOTOS: {
        if ("layout/layout_list_select_photos_0".equals(tag)) {
          return new LayoutListSelectPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_select_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLISTTOURADDRESS: {
        if ("layout/layout_list_tour_address_0".equals(tag)) {
          return new LayoutListTourAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_tour_address is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLISTTRANSPORTVEHICLE: {
        if ("layout/layout_list_transport_vehicle_0".equals(tag)) {
          return new LayoutListTransportVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_transport_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLISTVEHICLE: {
        if ("layout/layout_list_vehicle_0".equals(tag)) {
          return new LayoutListVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSAVEDADDRESS: {
        if ("layout/layout_saved_address_0".equals(tag)) {
          return new LayoutSavedAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_saved_address is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTYPEHISTORYPHOTOS: {
        if ("layout/layout_type_history_photos_0".equals(tag)) {
          return new LayoutTypeHistoryPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_type_history_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVEHICLEDETAILS: {
        if ("layout/layout_vehicle_details_0".equals(tag)) {
          return new LayoutVehicleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vehicle_details is invalid. Received: " + tag);
      }
      // Ids 121 and 122 belong to layouts spelled manutention and manutetion. Each tag must match
      // its own spelling exactly, so neither case can accept the other's view.
      case  LAYOUT_MANUTENTIONBOTTOMSHEET: {
        if ("layout/manutention_bottom_sheet_0".equals(tag)) {
          return new ManutentionBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manutention_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_MANUTETIONROW: {
        if ("layout/manutetion_row_0".equals(tag)) {
          return new ManutetionRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manutetion_row is invalid. Received: " + tag);
      }
      // Progress bar layout, id 123, with default and sw600dp variants.
      case  LAYOUT_PROGRESSBARALL: {
        if ("layout/progress_bar_all_0".equals(tag)) {
          return new ProgressBarAllBindingImpl(component, view);
        }
        if ("layout-sw600dp/progress_bar_all_0".equals(tag)) {
          return new ProgressBarAllBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_bar_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWADDIMAGE: {
        if ("layout/row_add_image_0".equals(tag)) {
          return new RowAddImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_add_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWADDMERCHANDISE: {
        if ("layout/row_add_merchandise_0".equals(tag)) {
          return new RowAddMerchandiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_add_merchandise is invalid. Received: " + tag);
      }
      // Row address, id 126: sw600dp is tested before default.
      case  LAYOUT_ROWADDRESS: {
        if ("layout-sw600dp/row_address_0".equals(tag)) {
          return new RowAddressBindingSw600dpImpl(component, view);
        }
        if ("layout/row_address_0".equals(tag)) {
          return new RowAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBOOKINGIMAGES: {
        if ("layout/row_booking_images_0".equals(tag)) {
          return new RowBookingImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_booking_images is invalid. Received: " + tag);
      }
      // Booking-address rows, id 128, accept default and sw600dp tags, as does the activity of the
      // same booking flow at id 7.
      case  LAYOUT_ROWCREATEBOOKINGADDRESS: {
        if ("layout/row_create_booking_address_0".equals(tag)) {
          return new RowCreateBookingAddressBindingImpl(component, view);
        }
        if ("layout-sw600dp/row_create_booking_address_0".equals(tag)) {
          return new RowCreateBookingAddressBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_create_booking_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCREATETOURADDRESS: {
        if ("layout/row_create_tour_address_0".equals(tag)) {
          return new RowCreateTourAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_create_tour_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCREATETOURADDRESSLIST: {
        if ("layout/row_create_tour_address_list_0".equals(tag)) {
          return new RowCreateTourAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_create_tour_address_list is invalid. Received: " + tag);
      }
      // Document row, id 131: default first, then sw600dp.
      case  LAYOUT_ROWDOCUMENT: {
        if ("layout/row_document_0".equals(tag)) {
          return new RowDocumentBindingImpl(component, view);
        }
        if ("layout-sw600dp/row_document_0".equals(tag)) {
          return new RowDocumentBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_document is invalid. Received: " + tag);
      }
      // Id 132 is the only row layout with a night variant, and its night tag is tested first.
      case  LAYOUT_ROWELEARNING: {
        if ("layout-night/row_e_learning_0".equals(tag)) {
          return new RowELearningBindingNightImpl(component, view);
        }
        if ("layout/row_e_learning_0".equals(tag)) {
          return new RowELearningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_e_learning is invalid. Received: " + tag);
      }
      // File row, id 133: sw600dp first, then default.
      case  LAYOUT_ROWFILE: {
        if ("layout-sw600dp/row_file_0".equals(tag)) {
          return new RowFileBindingSw600dpImpl(component, view);
        }
        if ("layout/row_file_0".equals(tag)) {
          return new RowFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_file is invalid. Received: " + tag);
      }
      // Merchandise row (134) and merchandise history row (135) are separate layouts, and each has
      // an sw600dp variant.
      case  LAYOUT_ROWMERCHANDISE: {
        if ("layout/row_merchandise_0".equals(tag)) {
          return new RowMerchandiseBindingImpl(component, view);
        }
        if ("layout-sw600dp/row_merchandise_0".equals(tag)) {
          return new RowMerchandiseBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_merchandise is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMERCHANDISEHISTORY: {
        if ("layout-sw600dp/row_merchandise_history_0".equals(tag)) {
          return new RowMerchandiseHistoryBindingSw600dpImpl(component, view);
        }
        if ("layout/row_merchandise_history_0".equals(tag)) {
          return new RowMerchandiseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_merchandise_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMOBILENUMBER: {
        if ("layout/row_mobile_number_0".equals(tag)) {
          return new RowMobileNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_mobile_number is invalid. Received: " + tag);
      }
      // Offer row, id 137, with two variants.
      case  LAYOUT_ROWOFFER: {
        if ("layout/row_offer_0".equals(tag)) {
          return new RowOfferBindingImpl(component, view);
        }
        if ("layout-sw600dp/row_offer_0".equals(tag)) {
          return new RowOfferBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRATE: {
        if ("layout/row_rate_0".equals(tag)) {
          return new RowRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREFERRALBOOKING: {
        if ("layout/row_referral_booking_0".equals(tag)) {
          return new RowReferralBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_referral_booking is invalid. Received: " + tag);
      }
      // Ids 140 and 141 are the main and sub row layouts for client selection. Each has one
      // default tag.
      case  LAYOUT_ROWSELECTCLIENTMAIN: {
        if ("layout/row_select_client_main_0".equals(tag)) {
          return new RowSelectClientMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_select_client_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSELECTCLIENTSUB: {
        if ("layout/row_select_client_sub_0".equals(tag)) {
          return new RowSelectClientSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_select_client_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTOURDETAILADDRESSLIST: {
        if ("layout/row_tour_detail_address_list_0".equals(tag)) {
          return new RowTourDetailAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tour_detail_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTRANSPORTCOMPANY: {
        if ("layout/row_transport_company_0".equals(tag)) {
          return new RowTransportCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_transport_company is invalid. Received: " + tag);
      }
      // Vehicle row, id 144, with default and sw600dp variants.
      case  LAYOUT_ROWVEHICLE: {
        if ("layout/row_vehicle_0".equals(tag)) {
          return new RowVehicleBindingImpl(component, view);
        }
        if ("layout-sw600dp/row_vehicle_0".equals(tag)) {
          return new RowVehicleBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_vehicle is invalid. Received: " + tag);
      }
      // Id 145 is the last internal id and the last case, since (145 - 1) / 50 = 2. A new layout
      // needs a new constant, a put in the first table, tag entries in InnerLayoutIdLookup and a
      // case here, all with matching values.
      case  LAYOUT_ROWVEHICLEIMAGE: {
        if ("layout-sw600dp/row_vehicle_image_0".equals(tag)) {
          return new RowVehicleImageBindingSw600dpImpl(component, view);
        }
        if ("layout/row_vehicle_image_0".equals(tag)) {
          return new RowVehicleImageBindingImpl(component, view);
        }
        // String concatenation calls String.valueOf on the tag, so a tag that is not a String is
        // still shown in the message.
        throw new IllegalArgumentException("The tag for row_vehicle_image is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Holder for the variable-name table used by convertBrIdToString. Because it is a nested static
   * class, its initialiser runs on the first access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0, named "_all", is the only variable id this mapper knows. Any other id gives null
      // from convertBrIdToString.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table behind getLayoutId, initialised on first use like
   * InnerBrLookup. Its keys are the same tag strings the three helpers compare against, and each
   * maps to the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP is keyed on. A tag can therefore be
   * taken to an R id here, and then to an internal id and a binding class in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap treats 200 as a starting size and grows as needed, so it does not cap the number of
     * tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(200);

    static {
      // Both variants of activity_add_document map to one R id. The value only identifies the
      // layout; the folder is recovered later from the tag itself in getDataBinder.
      sKeys.put("layout-sw600dp/activity_add_document_0", com.lorvera.chronogreen.R.layout.activity_add_document);
      sKeys.put("layout/activity_add_document_0", com.lorvera.chronogreen.R.layout.activity_add_document);
      sKeys.put("layout/activity_add_merchandise_0", com.lorvera.chronogreen.R.layout.activity_add_merchandise);
      sKeys.put("layout/activity_address_list_0", com.lorvera.chronogreen.R.layout.activity_address_list);
      sKeys.put("layout-sw600dp/activity_address_list_0", com.lorvera.chronogreen.R.layout.activity_address_list);
      sKeys.put("layout/activity_advertisement_0", com.lorvera.chronogreen.R.layout.activity_advertisement);
      sKeys.put("layout/activity_assistance_0", com.lorvera.chronogreen.R.layout.activity_assistance);
      sKeys.put("layout/activity_bar_code_scanner_0", com.lorvera.chronogreen.R.layout.activity_bar_code_scanner);
      sKeys.put("layout/activity_create_booking_address_0", com.lorvera.chronogreen.R.layout.activity_create_booking_address);
      sKeys.put("layout-sw600dp/activity_create_booking_address_0", com.lorvera.chronogreen.R.layout.activity_create_booking_address);
      sKeys.put("layout-sw600dp/activity_create_booking_goods_0", com.lorvera.chronogreen.R.layout.activity_create_booking_goods);
      sKeys.put("layout/activity_create_booking_goods_0", com.lorvera.chronogreen.R.layout.activity_create_booking_goods);
      sKeys.put("layout-sw600dp/activity_create_booking_success_0", com.lorvera.chronogreen.R.layout.activity_create_booking_success);
      sKeys.put("layout/activity_create_booking_success_0", com.lorvera.chronogreen.R.layout.activity_create_booking_success);
      sKeys.put("layout-sw600dp/activity_create_booking_summary_0", com.lorvera.chronogreen.R.layout.activity_create_booking_summary);
      sKeys.put("layout/activity_create_booking_summary_0", com.lorvera.chronogreen.R.layout.activity_create_booking_summary);
      sKeys.put("layout/activity_create_booking_vehicle_0", com.lorvera.chronogreen.R.layout.activity_create_booking_vehicle);
      sKeys.put("layout-sw600dp/activity_create_booking_vehicle_0", com.lorvera.chronogreen.R.layout.activity_create_booking_vehicle);
      sKeys.put("layout/activity_create_tour_address_0", com.lorvera.chronogreen.R.layout.activity_create_tour_address);
      sKeys.put("layout/activity_create_tour_assign_0", com.lorvera.chronogreen.R.layout.activity_create_tour_assign);
      sKeys.put("layout/activity_create_tour_confirmation_0", com.lorvera.chronogreen.R.layout.activity_create_tour_confirmation);
      sKeys.put("layout/activity_create_tour_itinerary_0", com.lorvera.chronogreen.R.layout.activity_create_tour_itinerary);
      sKeys.put("layout/activity_create_tour_rate_0", com.lorvera.chronogreen.R.layout.activity_create_tour_rate);
      sKeys.put("layout/activity_create_tour_success_0", com.lorvera.chronogreen.R.layout.activity_create_tour_success);
      sKeys.put("layout/activity_create_tour_vehicle_0", com.lorvera.chronogreen.R.layout.activity_create_tour_vehicle);
      sKeys.put("layout/activity_demo_web_view_0", com.lorvera.chronogreen.R.layout.activity_demo_web_view);
      sKeys.put("layout/activity_document_list_0", com.lorvera.chronogreen.R.layout.activity_document_list);
      sKeys.put("layout-sw600dp/activity_document_list_0", com.lorvera.chronogreen.R.layout.activity_document_list);
      sKeys.put("layout/activity_edit_mobile_number_0", com.lorvera.chronogreen.R.layout.activity_edit_mobile_number);
      sKeys.put("layout/activity_evaluate_ride_0", com.lorvera.chronogreen.R.layout.activity_evaluate_ride);
      sKeys.put("layout/activity_front_camera_0", com.lorvera.chronogreen.R.layout.activity_front_camera);
      sKeys.put("layout/activity_goods_address_0", com.lorvera.chronogreen.R.layout.activity_goods_address);
      sKeys.put("layout/activity_image_0", com.lorvera.chronogreen.R.layout.activity_image);
      sKeys.put("layout/activity_image_slider_0", com.lorvera.chronogreen.R.layout.activity_image_slider);
      sKeys.put("layout-sw600dp/activity_image_slider_0", com.lorvera.chronogreen.R.layout.activity_image_slider);
      sKeys.put("layout/activity_intro_0", com.lorvera.chronogreen.R.layout.activity_intro);
      // Worked round trip: "layout-night/activity_login_0" maps to R.layout.activity_login. The
      // first table turns that into 28, (28 - 1) / 50 = 0, and internalGetViewDataBinding0 then
      // builds ActivityLoginBindingNightImpl from the same tag.
      sKeys.put("layout-sw600dp/activity_login_0", com.lorvera.chronogreen.R.layout.activity_login);
      sKeys.put("layout-night/activity_login_0", com.lorvera.chronogreen.R.layout.activity_login);
      sKeys.put("layout/activity_login_0", com.lorvera.chronogreen.R.layout.activity_login);
      // Unqualified R here is the same class as com.lorvera.chronogreen.R in the keys above.
      sKeys.put("layout-sw600dp/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout-sw600dp/activity_main_new_0", R.layout.activity_main_new);
      sKeys.put("layout/activity_main_new_0", R.layout.activity_main_new);
      sKeys.put("layout-night/activity_main_new_0", R.layout.activity_main_new);
      sKeys.put("layout/activity_map_view_0", R.layout.activity_map_view);
      sKeys.put("layout-sw600dp/activity_map_view_0", R.layout.activity_map_view);
      sKeys.put("layout-sw600dp/activity_my_contacts_0", R.layout.activity_my_contacts);
      sKeys.put("layout/activity_my_contacts_0", R.layout.activity_my_contacts);
      sKeys.put("layout/activity_my_mission_0", R.layout.activity_my_mission);
      sKeys.put("layout/activity_my_profile_0", R.layout.activity_my_profile);
      sKeys.put("layout-night/activity_my_profile_0", R.layout.activity_my_profile);
      sKeys.put("layout-sw600dp/activity_my_profile_0", R.layout.activity_my_profile);
      sKeys.put("layout-night/activity_my_profile_settings_0", R.layout.activity_my_profile_settings);
      sKeys.put("layout/activity_my_profile_settings_0", R.layout.activity_my_profile_settings);
      sKeys.put("layout-sw600dp/activity_my_profile_settings_0", R.layout.activity_my_profile_settings);
      sKeys.put("layout-night/activity_notifications_settings_0", R.layout.activity_notifications_settings);
      sKeys.put("layout/activity_notifications_settings_0", R.layout.activity_notifications_settings);
      sKeys.put("layout/activity_our_offer_0", R.layout.activity_our_offer);
      sKeys.put("layout/activity_pdf_viewer_0", R.layout.activity_pdf_viewer);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout-sw600dp/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout-sw600dp/activity_sponsorship_0", R.layout.activity_sponsorship);
      sKeys.put("layout/activity_sponsorship_0", R.layout.activity_sponsorship);
      sKeys.put("layout/activity_success_rate_0", R.layout.activity_success_rate);
      sKeys.put("layout/activity_tour_detail_0", R.layout.activity_tour_detail);
      sKeys.put("layout/activity_verification_0", com.lorvera.chronogreen.R.layout.activity_verification);
      sKeys.put("layout-night/activity_verification_0", com.lorvera.chronogreen.R.layout.activity_verification);
      sKeys.put("layout/activity_video_view_0", R.layout.activity_video_view);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_youtube_video_0", R.layout.activity_youtube_video);
      sKeys.put("layout/add_contact_bottom_sheet_0", R.layout.add_contact_bottom_sheet);
      sKeys.put("layout/bottomsheet_recording_0", R.layout.bottomsheet_recording);
      sKeys.put("layout/choose_photo_dialog_0", R.layout.choose_photo_dialog);
      sKeys.put("layout-sw600dp/choose_photo_dialog_0", R.layout.choose_photo_dialog);
      // Tags for ids 51 onward. The blocks of 50 play no part here, since this map goes straight
      // from a string to an R id.
      sKeys.put("layout/custom_toast_notification_0", com.lorvera.chronogreen.R.layout.custom_toast_notification);
      sKeys.put("layout/error_bottom_sheet_0", com.lorvera.chronogreen.R.layout.error_bottom_sheet);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout-sw600dp/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout-sw600dp/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_new_request01_0", R.layout.fragment_new_request01);
      sKeys.put("layout/fragment_new_request02_0", R.layout.fragment_new_request02);
      sKeys.put("layout/fragment_new_request03_0", R.layout.fragment_new_request03);
      // All three variants of the ongoing-mission layout map to one R id, matching the three
      // checks in its helper case.
      sKeys.put("layout-night/fragment_on_going_mission_0", R.layout.fragment_on_going_mission);
      sKeys.put("layout-sw600dp/fragment_on_going_mission_0", R.layout.fragment_on_going_mission);
      sKeys.put("layout/fragment_on_going_mission_0", R.layout.fragment_on_going_mission);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout-sw600dp/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/good_layout_row_0", com.lorvera.chronogreen.R.layout.good_layout_row);
      sKeys.put("layout/good_marchand_layout_0", R.layout.good_marchand_layout);
      sKeys.put("layout/image_item_0", R.layout.image_item);
      sKeys.put("layout/layout_bottom_sheet_add_new_contact_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_add_new_contact);
      sKeys.put("layout-sw600dp/layout_bottom_sheet_add_new_contact_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_add_new_contact);
      sKeys.put("layout-sw600dp/layout_bottom_sheet_add_new_merchant_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_add_new_merchant);
      sKeys.put("layout/layout_bottom_sheet_add_new_merchant_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_add_new_merchant);
      sKeys.put("layout/layout_bottom_sheet_contact_us_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_contact_us);
      sKeys.put("layout-night/layout_bottom_sheet_contact_us_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_contact_us);
      sKeys.put("layout-sw600dp/layout_bottom_sheet_contact_us_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_contact_us);
      sKeys.put("layout/layout_bottom_sheet_evaluate_mission_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_evaluate_mission);
      sKeys.put("layout/layout_bottom_sheet_faqs_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_faqs);
      sKeys.put("layout/layout_bottom_sheet_history_documents_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_history_documents);
      sKeys.put("layout/layout_bottom_sheet_history_merchandise_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_history_merchandise);
      sKeys.put("layout-sw600dp/layout_bottom_sheet_history_merchandise_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_history_merchandise);
      sKeys.put("layout/layout_bottom_sheet_history_photos_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_history_photos);
      sKeys.put("layout/layout_bottom_sheet_history_status_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_history_status);
      sKeys.put("layout/layout_bottom_sheet_history_transport_details_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_history_transport_details);
      sKeys.put("layout/layout_bottom_sheet_import_contacts_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_import_contacts);
      sKeys.put("layout/layout_bottom_sheet_login_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_login);
      sKeys.put("layout/layout_bottom_sheet_my_contacts_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_my_contacts);
      sKeys.put("layout/layout_bottom_sheet_my_transports_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_my_transports);
      sKeys.put("layout/layout_bottom_sheet_new_address_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_new_address);
      sKeys.put("layout/layout_bottom_sheet_new_repair_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_new_repair);
      // The ending _02_0 is the layout name new_repair_02 plus the usual _0 suffix. It maps to a
      // different R id than layout_bottom_sheet_new_repair on the line above.
      sKeys.put("layout/layout_bottom_sheet_new_repair_02_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_new_repair_02);
      sKeys.put("layout/layout_bottom_sheet_new_request_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_new_request);
      sKeys.put("layout-sw600dp/layout_bottom_sheet_notification_list_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_notification_list);
      sKeys.put("layout/layout_bottom_sheet_notification_list_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_notification_list);
      sKeys.put("layout/layout_bottom_sheet_select_client_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_select_client);
      sKeys.put("layout/layout_bottom_sheet_select_contacts_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_select_contacts);
      sKeys.put("layout/layout_bottom_sheet_selected_contact_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_selected_contact);
      sKeys.put("layout/layout_bottom_sheet_success_post_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_success_post);
      sKeys.put("layout/layout_bottom_sheet_summary_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_summary);
      sKeys.put("layout/layout_bottom_sheet_transport_details_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_transport_details);
      sKeys.put("layout-sw600dp/layout_bottom_sheet_transport_details_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_transport_details);
      sKeys.put("layout/layout_bottom_sheet_twilio_call_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_twilio_call);
      sKeys.put("layout/layout_bottom_sheet_upcoming_transport_details_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_upcoming_transport_details);
      sKeys.put("layout-sw600dp/layout_bottom_sheet_upcoming_transport_details_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_upcoming_transport_details);
      sKeys.put("layout/layout_bottom_sheet_vehicle_list_0", com.lorvera.chronogreen.R.layout.layout_bottom_sheet_vehicle_list);
      // The night and default tags for the videos sheet share one R id; there is no sw600dp tag
      // for it.
      sKeys.put("layout-night/layout_bottom_sheet_videos_0", R.layout.layout_bottom_sheet_videos);
      sKeys.put("layout/layout_bottom_sheet_videos_0", R.layout.layout_bottom_sheet_videos);
      sKeys.put("layout/layout_imported_contact_0", com.lorvera.chronogreen.R.layout.layout_imported_contact);
      sKeys.put("layout/layout_intro_items_0", R.layout.layout_intro_items);
      sKeys.put("layout/layout_intro_items_01_0", R.layout.layout_intro_items_01);
      sKeys.put("layout/layout_intro_items_02_0", R.layout.layout_intro_items_02);
      sKeys.put("layout/layout_intro_items_03_0", R.layout.layout_intro_items_03);
      sKeys.put("layout/layout_list_booking_address_0", R.layout.layout_list_booking_address);
      sKeys.put("layout/layout_list_faqs_01_0", R.layout.layout_list_faqs_01);
      sKeys.put("layout/layout_list_faqs_02_0", R.layout.layout_list_faqs_02);
      sKeys.put("layout/layout_list_history_documents_0", R.layout.layout_list_history_documents);
      sKeys.put("layout/layout_list_history_merchants_0", R.layout.layout_list_history_merchants);
      sKeys.put("layout/layout_list_history_photos_0", R.layout.layout_list_history_photos);
      sKeys.put("layout/layout_list_history_status_0", R.layout.layout_list_history_status);
      sKeys.put("layout/layout_list_home_mission_0", R.layout.layout_list_home_mission);
      sKeys.put("layout/layout_list_my_contacts_0", R.layout.layout_list_my_contacts);
      sKeys.put("layout-sw600dp/layout_list_my_contacts_0", R.layout.layout_list_my_contacts);
      sKeys.put("layout-sw600dp/layout_list_my_contacts_shimmer_0", R.layout.layout_list_my_contacts_shimmer);
      sKeys.put("layout/layout_list_my_contacts_shimmer_0", R.layout.layout_list_my_contacts_shimmer);
      sKeys.put("layout-sw600dp/layout_list_my_mission_0", R.layout.layout_list_my_mission);
      sKeys.put("layout/layout_list_my_mission_0", R.layout.layout_list_my_mission);
      sKeys.put("layout/layout_list_my_mission_simmer_0", R.layout.layout_list_my_mission_simmer);
      sKeys.put("layout-sw600dp/layout_list_my_mission_simmer_0", R.layout.layout_list_my_mission_simmer);
      sKeys.put("layout-sw600dp/layout_list_new_request_02_0", R.layout.layout_list_new_request_02);
      sKeys.put("layout/layout_list_new_request_02_0", R.layout.layout_list_new_request_02);
      sKeys.put("layout/layout_list_new_request_03_0", R.layout.layout_list_new_request_03);
      // Entries here are keyed by string, so the 111-before-112 order of the two notification
      // layouts in the first table has no bearing on this map.
      sKeys.put("layout/layout_list_notification_shimmer_0", R.layout.layout_list_notification_shimmer);
      sKeys.put("layout/layout_list_notifications_0", R.layout.layout_list_notifications);
      sKeys.put("layout/layout_list_select_contacts_0", R.layout.layout_list_select_contacts);
      sKeys.put("layout/layout_list_select_photos_0", R.layout.layout_list_select_photos);
      sKeys.put("layout/layout_list_tour_address_0", R.layout.layout_list_tour_address);
      sKeys.put("layout/layout_list_transport_vehicle_0", R.layout.layout_list_transport_vehicle);
      sKeys.put("layout/layout_list_vehicle_0", R.layout.layout_list_vehicle);
      sKeys.put("layout/layout_saved_address_0", R.layout.layout_saved_address);
      sKeys.put("layout/layout_type_history_photos_0", R.layout.layout_type_history_photos);
      sKeys.put("layout/layout_vehicle_details_0", R.layout.layout_vehicle_details);
      sKeys.put("layout/manutention_bottom_sheet_0", R.layout.manutention_bottom_sheet);
      sKeys.put("layout/manutetion_row_0", R.layout.manutetion_row);
      sKeys.put("layout/progress_bar_all_0", com.lorvera.chronogreen.R.layout.progress_bar_all);
      sKeys.put("layout-sw600dp/progress_bar_all_0", com.lorvera.chronogreen.R.layout.progress_bar_all);
      sKeys.put("layout/row_add_image_0", R.layout.row_add_image);
      sKeys.put("layout/row_add_merchandise_0", R.layout.row_add_merchandise);
      sKeys.put("layout-sw600dp/row_address_0", R.layout.row_address);
      sKeys.put("layout/row_address_0", R.layout.row_address);
      sKeys.put("layout/row_booking_images_0", R.layout.row_booking_images);
      sKeys.put("layout/row_create_booking_address_0", R.layout.row_create_booking_address);
      sKeys.put("layout-sw600dp/row_create_booking_address_0", R.layout.row_create_booking_address);
      sKeys.put("layout/row_create_tour_address_0", R.layout.row_create_tour_address);
      sKeys.put("layout/row_create_tour_address_list_0", R.layout.row_create_tour_address_list);
      sKeys.put("layout/row_document_0", R.layout.row_document);
      sKeys.put("layout-sw600dp/row_document_0", R.layout.row_document);
      // Night and default tags of the e-learning row share one R id.
      sKeys.put("layout-night/row_e_learning_0", com.lorvera.chronogreen.R.layout.row_e_learning);
      sKeys.put("layout/row_e_learning_0", com.lorvera.chronogreen.R.layout.row_e_learning);
      sKeys.put("layout-sw600dp/row_file_0", R.layout.row_file);
      sKeys.put("layout/row_file_0", R.layout.row_file);
      sKeys.put("layout/row_merchandise_0", R.layout.row_merchandise);
      sKeys.put("layout-sw600dp/row_merchandise_0", R.layout.row_merchandise);
      sKeys.put("layout-sw600dp/row_merchandise_history_0", com.lorvera.chronogreen.R.layout.row_merchandise_history);
      sKeys.put("layout/row_merchandise_history_0", com.lorvera.chronogreen.R.layout.row_merchandise_history);
      sKeys.put("layout/row_mobile_number_0", com.lorvera.chronogreen.R.layout.row_mobile_number);
      sKeys.put("layout/row_offer_0", R.layout.row_offer);
      sKeys.put("layout-sw600dp/row_offer_0", R.layout.row_offer);
      sKeys.put("layout/row_rate_0", com.lorvera.chronogreen.R.layout.row_rate);
      sKeys.put("layout/row_referral_booking_0", com.lorvera.chronogreen.R.layout.row_referral_booking);
      sKeys.put("layout/row_select_client_main_0", com.lorvera.chronogreen.R.layout.row_select_client_main);
      sKeys.put("layout/row_select_client_sub_0", com.lorvera.chronogreen.R.layout.row_select_client_sub);
      sKeys.put("layout/row_tour_detail_address_list_0", R.layout.row_tour_detail_address_list);
      sKeys.put("layout/row_transport_company_0", R.layout.row_transport_company);
      sKeys.put("layout/row_vehicle_0", R.layout.row_vehicle);
      sKeys.put("layout-sw600dp/row_vehicle_0", R.layout.row_vehicle);
      sKeys.put("layout-sw600dp/row_vehicle_image_0", R.layout.row_vehicle_image);
      // Last tag. After this block the map is only read, by getLayoutId. A tag checked in a helper
      // but missing here would still bind through getDataBinder yet give 0 from getLayoutId.
      sKeys.put("layout/row_vehicle_image_0", R.layout.row_vehicle_image);
    }
  }
}
