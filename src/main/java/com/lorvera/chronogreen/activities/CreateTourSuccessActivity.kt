package com.lorvera.chronogreen.activities

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.databinding.ActivityCreateTourSuccessBinding

/**
 * Shows the tour-success screen. Tracking opens TourDetailActivity with the id it received. The
 * other button and back both go to MainActivity, and every exit clears the stack with
 * finishAffinity.
 */
class CreateTourSuccessActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityCreateTourSuccessBinding>(
            this,
            R.layout.activity_create_tour_success
        )

        // The id travels under the "booking_id" key both in and out, and is -1 when absent.
        val tourId = intent.getIntExtra("booking_id", -1)

        binding.tvTrackYourRequest.setOnClickListener {
            val intent = Intent(this, TourDetailActivity::class.java)
            intent.putExtra("booking_id", tourId)
            startActivity(intent)
            finishAffinity()
        }

        binding.tvBackToHome.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        startActivity(Intent(this, MainActivity::class.java))
        finishAffinity()
    }
}
