package com.lorvera.chronogreen.activities

import android.app.Dialog
import android.view.View
import android.view.Window
import android.widget.Button
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.adapters.CreateBookingAddressListAdapter
import com.lorvera.chronogreen.adapters.NewSavedAddressAdapter
import com.lorvera.chronogreen.apiPresenter.CreateBookingAddressPresenter
import com.lorvera.chronogreen.databinding.ActivityCreateBookingAddressBinding
import com.lorvera.chronogreen.interfaces.ICreateBookingAddressView
import com.lorvera.chronogreen.models.ModelBookingAddress
import com.lorvera.chronogreen.models.ModelSavedAddress
import com.lorvera.chronogreen.models.ResponseSocialLogin
import com.lorvera.chronogreen.sheets.SelectContactsBottomSheet
import com.lorvera.chronogreen.utils.AppLanguageSetting
import com.lorvera.chronogreen.utils.NetworkAlertUtility
import com.lorvera.chronogreen.utils.SessionManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CreateBookingAddressActivity : BaseActivity(), ICreateBookingAddressView {
    private lateinit var binding: ActivityCreateBookingAddressBinding
    private lateinit var allAddressAdapter : CreateBookingAddressListAdapter
    private lateinit var presenter: CreateBookingAddressPresenter
    private lateinit var favAdapter: NewSavedAddressAdapter
    private lateinit var recentAdapter: NewSavedAddressAdapter

    /**
     * Counts used to locate each group in allAddressList. They start at 1 source and 0
     * destinations, so the return entry starts at index 1.
     */
    private var currentSources = 1
    private var currentDestination = 0

    private var selectContactsBottomSheet: SelectContactsBottomSheet? = null

    private fun openSourceContact(position: Int) {
        // The row index comes from the captured position, not the callback's position2. Each call
        // replaces the previously held sheet.
        selectContactsBottomSheet = SelectContactsBottomSheet(this, "Contact expéditeur", supportFragmentManager) { contactDetails, position2 ->
            contactDetails?.let {
                allAddressList[position].isContactSelected = true
                allAddressList[position].contactDetails = contactDetails
                allAddressList[position].contactId =  contactDetails.id
                // Stored as "fullName - companyName", each part trimmed. For example, " Ana " and
                // "Acme " give "Ana - Acme".
                allAddressList[position].contactName =  contactDetails.fullName.trim() + " - " + contactDetails.companyName.trim()
                allAddressList[position].isFollowBySms =  contactDetails.isEnableSMS
                allAddressAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Destinations sit right after the sources in allAddressList, so destination position p maps
     * to index currentSources + p. With 2 sources, destination 1 is index 3.
     */
    private fun openDestinationContact(position: Int) {
        selectContactsBottomSheet = SelectContactsBottomSheet(this, "Contact destinataire", supportFragmentManager) { contactDetails, position2 ->
            contactDetails?.let {
                allAddressList[currentSources + position].isContactSelected = true
                allAddressList[currentSources + position].contactDetails = contactDetails
                allAddressList[currentSources + position].contactId =  contactDetails.id
                allAddressList[currentSources + position].contactName =  contactDetails.fullName.trim() + " - " + contactDetails.companyName.trim()
                allAddressList[currentSources + position].isFollowBySms =  contactDetails.isEnableSMS
                allAddressAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The return entry follows all sources and destinations, at index currentSources +
     * currentDestination. With 2 sources and 3 destinations, that is index 5.
     */
    private fun openReturnContact() {
        selectContactsBottomSheet = SelectContactsBottomSheet(this, "Contact au retour", supportFragmentManager) { contactDetails, position ->
            contactDetails?.let {
                allAddressList[currentDestination + currentSources].isContactSelected = true
                allAddressList[currentDestination + currentSources].contactDetails = contactDetails
                allAddressList[currentDestination + currentSources].contactId =  contactDetails.id
                allAddressList[currentDestination + currentSources].contactName =  contactDetails.fullName.trim() + " - " + contactDetails.companyName.trim()
                allAddressList[currentDestination + currentSources].isFollowBySms =  contactDetails.isEnableSMS
                allAddressAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Back and outside taps do not close this dialog. Only tvValidate dismisses it.
     */
    private fun showCustomDialog(){
        val customDialog = Dialog(this, R.style.TransparentDialog)
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.error_bottom_sheet, null)
        customDialog.setContentView(dialogView)
        customDialog.setCancelable(false) // Optional: make dialog non-cancelable
        val tvValidate = dialogView.findViewById<Button>(R.id.tvValidate)
        // Set OnClickListener for the button to dismiss the dialog
        tvValidate.setOnClickListener {
            customDialog.dismiss()
        }
        // Show the dialog
        customDialog.show()
    }

    private val savedAddresses = ArrayList<ModelSavedAddress>()
    private val favoriteAddresses = ArrayList<ModelSavedAddress>()
    private val recentAddresses = ArrayList<ModelSavedAddress>()

    private var pageNumber = 1
    private var isLoading = false

    private var allAddressList = ArrayList<ModelBookingAddress>()

    /**
     * Starts at -1. changeFavoriteStatus and deleteSavedAddress send whatever value it holds at
     * call time.
     */
    private var selectedAddressId = -1
    private var selectedFavStatus = false

    private fun getSavedAddresses() {
        if (!NetworkAlertUtility.isInternetConnected(this)) {
            NetworkAlertUtility.showNetworkFailureAlert(this)
            return
        }
        val authorizationData: ResponseSocialLogin? = SessionManager.getAuthorizationToken(this)
        // Without a stored token, this returns silently, with no request and no alert. The same
        // holds for the other two calls.
        if (authorizationData != null) {
            val dataPart: HashMap<String, RequestBody> = HashMap()
            dataPart["lc"] = AppLanguageSetting.getDefaultLanguageCode().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // Sends the current pageNumber. This method does not advance it.
            dataPart["page_no"] = pageNumber.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

            val apiHeaders: HashMap<String, String> = HashMap()
            // The header is the token type and access token joined by one space.
            apiHeaders["Authorization"] = "${authorizationData.tokenType} ${authorizationData.accessToken}"
            // isLoading is set only once a request actually goes out. With no network, or no
            // stored token, it stays unchanged.
            isLoading = true
            presenter.getSavedAddresses(this, dataPart, apiHeaders)
        }
    }

    private fun changeFavoriteStatus() {
        if (!NetworkAlertUtility.isInternetConnected(this)) {
            NetworkAlertUtility.showNetworkFailureAlert(this)
            return
        }
        val authorizationData: ResponseSocialLogin? = SessionManager.getAuthorizationToken(this)
        if (authorizationData != null) {
            val dataPart: HashMap<String, RequestBody> = HashMap()
            dataPart["lc"] = AppLanguageSetting.getDefaultLanguageCode().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            dataPart["address_id"] = selectedAddressId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The request sends the opposite of the current status. True sends "0" and false sends
            // "1", so this call toggles the favorite.
            if (selectedFavStatus){
                dataPart["fav_status"] = "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            } else{
                dataPart["fav_status"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }
            val apiHeaders: HashMap<String, String> = HashMap()
            apiHeaders["Authorization"] = "${authorizationData.tokenType} ${authorizationData.accessToken}"
            presenter.favoriteUnFavoriteAddress(this, dataPart, apiHeaders)
        }
    }

    private fun deleteSavedAddress() {
        if (!NetworkAlertUtility.isInternetConnected(this)) {
            NetworkAlertUtility.showNetworkFailureAlert(this)
            return
        }
        val authorizationData: ResponseSocialLogin? = SessionManager.getAuthorizationToken(this)
        if (authorizationData != null) {
            val dataPart: HashMap<String, RequestBody> = HashMap()
            dataPart["lc"] = AppLanguageSetting.getDefaultLanguageCode().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            dataPart["address_id"] = selectedAddressId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

            val apiHeaders: HashMap<String, String> = HashMap()
            apiHeaders["Authorization"] = "${authorizationData.tokenType} ${authorizationData.accessToken}"
            presenter.deleteSavedAddress(this, dataPart, apiHeaders)
        }
    }

    /**
     * Splits savedAddresses so each entry lands in exactly one list. Anything not marked favorite
     * counts as recent.
     */
    private fun updateAddressLists() {
        // Both lists are cleared first, so repeated calls rebuild them instead of appending
        // duplicates.
        favoriteAddresses.clear()
        recentAddresses.clear()

        for (address in savedAddresses) {
            if (address.isFavoriteStatus) {
                favoriteAddresses.add(address)
            } else {
                recentAddresses.add(address)
            }
        }

        // The heading and its list are hidden or shown together, so an empty section leaves no
        // title behind.
        if (favoriteAddresses.isEmpty()) {
            binding.tvFavoriteAddress.visibility = View.GONE
            binding.rvFavoriteAddress.visibility = View.GONE
        } else {
            binding.tvFavoriteAddress.visibility = View.VISIBLE
            binding.rvFavoriteAddress.visibility = View.VISIBLE
        }

        if (recentAddresses.isEmpty()) {
            binding.tvRecentAddress.visibility = View.GONE
            binding.rvRecentAddress.visibility = View.GONE
        } else {
            binding.tvRecentAddress.visibility = View.VISIBLE
            binding.rvRecentAddress.visibility = View.VISIBLE
        }

        // Both adapters are refreshed even when only one list changed, which keeps them in step
        // with the rebuilt lists.
        favAdapter.notifyDataSetChanged()
        recentAdapter.notifyDataSetChanged()
    }
}
