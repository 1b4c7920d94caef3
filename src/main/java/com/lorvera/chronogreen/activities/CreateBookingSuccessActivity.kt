/*
 * Shows the booking-success screen. Both buttons and back lead to MainActivity, and only tracking
 * passes the booking id along. Every exit clears the stack with finishAffinity.
 */
package com.lorvera.chronogreen.activities

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.databinding.ActivityCreateBookingSuccessBinding

class CreateBookingSuccessActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCreateBookingSuccessBinding
    /**
     * Stays -1 when the launching intent carries no "booking_id" extra.
     */
    private var bookingId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_booking_success)

        bookingId = intent.getIntExtra("booking_id", -1)

        binding.tvTrackYourRequest.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("booking_id", bookingId)
            startActivity(intent)
            // Called after startActivity, this ends this screen and the activities below it with
            // the same affinity, so back cannot return into the finished booking flow.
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
