/*
 * Loads one image URL from the intent into a full-screen view, choosing the vehicle or goods
 * loader by image_type, and shows the name in the toolbar when one is given.
 */
package com.lorvera.chronogreen.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.ActivityImageBinding;
import com.lorvera.chronogreen.utils.glide.ImageLoadInView;

/**
 * Full-screen, zoomable image. Extras: image (URL), image_name (title, optional) and image_type
 * (1 for a vehicle photo, otherwise a goods photo).
 */
public class ImageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityImageBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_image);
        binding.topAppBar.setNavigationOnClickListener(v -> finish());
        // The layout's own title stays when the extra is absent.
        if (getIntent().hasExtra("image_name")) {
            binding.topAppBar.setTitle(getIntent().getStringExtra("image_name"));
        }
        String image = getIntent().getStringExtra("image");
        // A missing image_type reads as 0, which selects the goods loader.
        if (getIntent().getIntExtra("image_type", 0) == 1) {
            ImageLoadInView.setVehicleImageUrl(binding.ivImage, image);
        } else {
            ImageLoadInView.setMerchandiseImageUrl(binding.ivImage, image);
        }
    }
}
