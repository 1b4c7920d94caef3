/*
 * Shows the photo taken by the system camera and lets the user keep it or retake it. The save and
 * reload buttons appear only once a photo has come back.
 */
package com.lorvera.chronogreen.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.ActivityFrontCameraBinding;
import com.lorvera.chronogreen.utils.glide.ImageLoadInView;

/**
 * Takes a photo for the request (extra camera_type). The photo comes from the system camera
 * (BaseActivity.openCamera); save returns RESULT_OK with its Uri in getData() and in
 * captureMediaFile, reload takes another one, back returns RESULT_CANCELED.
 */
public class FrontCameraActivity extends BaseActivity {

    private ActivityFrontCameraBinding binding;
    /**
     * The last photo the camera returned; null until then.
     */
    private Uri takenPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_front_camera);
        // Only the take-photo button is shown until the first photo arrives.
        binding.fabSave.setVisibility(View.GONE);
        binding.fabReload.setVisibility(View.GONE);
        binding.fabTakePhoto.setOnClickListener(v -> openCamera());
        binding.fabReload.setOnClickListener(v -> openCamera());
        binding.fabSave.setOnClickListener(v -> {
            // Written back because a later openCamera call points captureMediaFile at a new file
            // even when that shot is cancelled.
            captureMediaFile = takenPhoto;
            setResult(RESULT_OK, new Intent().setData(captureMediaFile));
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled shot keeps the previous photo and buttons.
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            takenPhoto = captureMediaFile;
            ImageLoadInView.setMerchandiseImageUri(binding.imageView, captureMediaFile);
            binding.fabTakePhoto.setVisibility(View.GONE);
            binding.fabSave.setVisibility(View.VISIBLE);
            binding.fabReload.setVisibility(View.VISIBLE);
        }
    }
}
