/*
 * Shows a confirmation screen with a single way out. Tapping tvBackToHome and pressing the system
 * back key both run the same onBackPressed override, so either exit opens MainActivity instead of
 * the previous screen.
 */
package com.lorvera.chronogreen.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.ActivitySuccessRateBinding;

/**
 * Shown once a rating is sent; the button goes back to the home screen.
 */
public class SuccessRateActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySuccessRateBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_success_rate);
        // The tap goes through onBackPressed so that both exits share one navigation path.
        binding.tvBackToHome.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP removes any activities above an existing MainActivity, and SINGLE_TOP reuses
        // that instance instead of creating another. finish() then takes this screen off the stack
        // as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
