/*
 * Shows the user's sponsorship code and referral bookings, lets them share or copy the code, and
 * presents the referral offer text with a tappable terms link. All data comes from
 * SessionManager's stored user details and settings, with no network call. onCreate fills the code
 * and the bookings list and toggles the list against its empty message. It then calls setUpLink,
 * which puts the referral amount into the title and description and makes part of the legal text
 * open a WebView with the terms URL. The share, back and copy handlers are wired last.
 */
package com.lorvera.chronogreen.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.adapters.ReferralBookingAdapter
import com.lorvera.chronogreen.databinding.ActivitySponsorshipBinding
import com.lorvera.chronogreen.utils.CustomToastNotification
import com.lorvera.chronogreen.utils.SessionManager
import com.lorvera.chronogreen.utils.Utils
import kotlin.math.roundToInt

class SponsorshipActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySponsorshipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sponsorship)

        val userDetail = SessionManager.getUserDetail(this)
        binding.tvSponsorshipCode.text = userDetail.referralCode

        // The adapter receives the bookings list as it stands at creation; later changes to the
        // session are not reflected on this screen.
        val adapter = ReferralBookingAdapter(this, userDetail.referralBookings, null)
        binding.rvReferralBooking.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvReferralBooking.adapter = adapter


        // A null or empty bookings list hides the RecyclerView and shows the "no referral booking"
        // message instead.
        if (!userDetail.referralBookings.isNullOrEmpty()){
            binding.tvNoReferralBooking.visibility = View.GONE
            binding.rvReferralBooking.visibility = View.VISIBLE
        } else{
            binding.tvNoReferralBooking.visibility = View.VISIBLE
            binding.rvReferralBooking.visibility = View.GONE
        }

        setUpLink()

        binding.tvShareCode.setOnClickListener {
            // The user details are read again at click time, so the message shared is whatever is
            // stored when the button is pressed.
            val shareMessage = SessionManager.getUserDetail(this).discountMessage
            Utils.shareIntent(this, shareMessage)
        }

        binding.topAppBar.setNavigationOnClickListener { onBackPressed() }

        binding.ivCopyCode.setOnClickListener {
                val clipboard =
                    getSystemService(AppCompatActivity.CLIPBOARD_SERVICE) as ClipboardManager
                // The copied text is the code currently shown in tvSponsorshipCode, under the clip
                // label "Sponsorship Code".
                val clip = ClipData.newPlainText("Sponsorship Code", binding.tvSponsorshipCode.text)
                clipboard.setPrimaryClip(clip)
                CustomToastNotification(
                    this,
                    getString(R.string.text_code_copied)
                )
        }
    }

    private fun setUpLink() {
        val stringTitle = getString(R.string.text_share_the_app_and_earn)
        val stringDescription = getString(R.string.text_share_the_app_and_earn_description)
        val stringCondition = getString(R.string.text_sponsorship_legal_text)
        val stringSpan = getString(R.string.text_sponsorship_legal_span)
        val settingData = SessionManager.getSettingData(this)

        // Every occurrence of the placeholder is replaced with the amount rounded to a whole
        // number; for example, a referralAmount of 9.6 shows as "10".
        val finalTitleString =
            stringTitle.replace(
                oldValue = "##REFERRAL_AMOUNT##",
                newValue = settingData.referralAmount.roundToInt().toString()
            )
        val finalDescriptionString =
            stringDescription.replace(
                oldValue = "##REFERRAL_AMOUNT##",
                newValue = settingData.referralAmount.roundToInt().toString()
            )

        binding.tvSponsorshipTitle.text = finalTitleString
        binding.tvSponsorshipDescription.text = finalDescriptionString

        // The span text must occur inside the condition text. If it does not, startIndex is -1 and
        // setSpan throws. For example, "Read the terms of use" with the span "terms of use" gives
        // start 9 and end 21.
        val startIndex = stringCondition.indexOf(stringSpan)
        val endIndex = startIndex + stringSpan.length

        val spannableString = SpannableString(stringCondition).apply {
            //Set Clickable Span at a particular index interval
            setSpan(object : ClickableSpan() {
                // Opens the WebView activity, using the span text as its title and the terms URL
                // from the stored settings as the page to load.
                override fun onClick(widget: View) {
                    startActivity(
                        Intent(
                            this@SponsorshipActivity,
                            WebView::class.java
                        ).putExtra("PARAM_WEBVIEW_TITLE", stringSpan)
                            .putExtra("PARAM_WEBVIEW_URL", settingData.termsAndConditions)
                    )
                }

                //Remove underlining and set color
                override fun updateDrawState(ds: TextPaint) {
                    // The super call applies the default link color and underline, and the lines
                    // after it override both.
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(
                        this@SponsorshipActivity,
                        R.color.white53
                    )
                    ds.typeface = ResourcesCompat.getFont(
                        this@SponsorshipActivity,
                        R.font.montserrat_semi_bold
                    )
                    ds.isUnderlineText = false
                }
            }, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.tvConditionOfUse.text = spannableString
        // A transparent highlight stops the link from showing a colored background while it is
        // pressed.
        binding.tvConditionOfUse.highlightColor =
            ContextCompat.getColor(this, R.color.transparent)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and the
        // link would not respond.
        binding.tvConditionOfUse.movementMethod = LinkMovementMethod.getInstance()
    }

}
