/*
 * Loads the current list of offers from the server and shows it in a RecyclerView, or shows an
 * empty-state layout when there are none. onCreate binds the layout and wires the toolbar back
 * button. It then builds the adapter and presenter and starts the request, and that order matters
 * because the presenter is lateinit. The presenter reports back through the IMyOfferView callbacks
 * below: loading state, errors, account deactivation and the offer response. offerList is shared
 * with the adapter, so responses refill it in place.
 */
package com.lorvera.chronogreen.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.adapters.OfferListAdapter
import com.lorvera.chronogreen.apiPresenter.MyOfferPresenter
import com.lorvera.chronogreen.databinding.ActivityOurOfferBinding
import com.lorvera.chronogreen.interfaces.IMyOfferView
import com.lorvera.chronogreen.models.ModelOffer
import com.lorvera.chronogreen.models.ResponseOffer
import com.lorvera.chronogreen.utils.AppLanguageSetting
import com.lorvera.chronogreen.utils.NetworkAlertUtility
import com.lorvera.chronogreen.utils.SessionManager
import com.lorvera.chronogreen.utils.CustomToastNotification
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class OurOfferActivity : BaseActivity(), IMyOfferView {
    private lateinit var binding: ActivityOurOfferBinding
    private lateinit var presenter: MyOfferPresenter
    /**
     * The adapter is given this same list instance, so it must be cleared and refilled in place,
     * never reassigned, or the adapter would keep showing the old list.
     */
    private val offerList = arrayListOf<ModelOffer>()
    private lateinit var adapter: OfferListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_our_offer)
        setUpListeners()
        setUpUi()
        getOfferList()
    }

    private fun setUpListeners() {
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setUpUi() {
        adapter = OfferListAdapter(this, offerList)
        binding.rvOffer.adapter = adapter

        presenter = MyOfferPresenter()
        presenter.setView(this)
    }

    private fun getOfferList(){
        val context = getContext()
        // With no connection only the alert is shown. With no stored token nothing is sent and the
        // screen stays as it is.
        if (NetworkAlertUtility.isInternetConnected(context)) {
            SessionManager.getAuthorizationToken(context)?.let { authToken ->
                val requestMap: HashMap<String, RequestBody> = HashMap()
                // The form fields are sent as multipart bodies, matching the presenter's
                // RequestBody map.
                requestMap["lc"] = AppLanguageSetting.getDefaultLanguageCode()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                requestMap["app_id"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())

                // For example, a tokenType of "Bearer" and an accessToken of "xyz" give the header
                // value "Bearer xyz".
                val header = hashMapOf(
                    "Authorization" to "${authToken.tokenType} ${authToken.accessToken}",
                )

                presenter.getOfferList(
                    context,
                    requestMap,
                    header
                )
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context)
        }
    }

    /**
     * Returns the activity itself, which is then used for the network check, the session lookups
     * and the presenter call.
     */
    override fun getContext(): Context = this

    override fun enableLoadingBar(enable: Boolean, message: String) {
        // The message argument is ignored; only the base class's progress bar is shown or
        // dismissed.
        if (enable) loadProgressBar(this) else dismissProgressBar()
    }

    /**
     * Clears the stored session, opens the login screen with show_popup set to false, and
     * finishAffinity closes this activity and those below it in the task so that Back cannot
     * return here.
     */
    override fun dialogAccountDeactivate(reason: String) {
        SessionManager.logoutUser(getContext())
        Intent(getContext(), LoginActivity::class.java).apply {
            putExtra("show_popup", false)
            startActivity(this)
        }
        finishAffinity()
    }

    override fun onError(reason: String) {
        CustomToastNotification(this, reason)
    }

    override fun onOfferListSuccess(body: ResponseOffer?) {
        // A null body leaves both the list and the views untouched.
        body?.let {
            offerList.clear()
            if (!it.data.isNullOrEmpty()) {
                offerList.addAll(it.data)
                adapter.notifyDataSetChanged()
                binding.rvOffer.visibility = View.VISIBLE
                binding.llEmptyList.visibility = View.GONE
            } else {
                binding.rvOffer.visibility = View.GONE
                binding.llEmptyList.visibility = View.VISIBLE
            }
        }
    }
}
