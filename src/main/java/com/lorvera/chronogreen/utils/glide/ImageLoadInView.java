/*
 * Every public setter routes to one private load method. It starts a Glide request for the given
 * model (String URL, Uri or Bitmap), uses the same placeholder for both loading and error,
 * optionally adds circle cropping and targets the image view. The setters differ only in model
 * type, rounding, and which object the request is bound to with Glide.with.
 */
package com.lorvera.chronogreen.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.lorvera.chronogreen.R;

/**
 * Loads profile, vehicle, merchandise and document images (URL, Uri or Bitmap) into image views
 * with Glide. The placeholder shows while loading and when the load fails; the "Round" variants
 * crop the image to a circle.
 */
public class ImageLoadInView {

    /**
     * Glide picks its loader from the model's runtime type, so one method serves URLs, Uris and
     * Bitmaps alike.
     */
    private static void load(RequestManager requestManager, Object model, ImageView imageView, boolean round) {
        RequestBuilder<Drawable> request = requestManager.load(model)
                .placeholder(R.drawable.full_ad_placeholder)
                .error(R.drawable.full_ad_placeholder);
        // Circle crop is added on top of the placeholder settings, and only the two Round setters
        // pass true.
        if (round) request = request.circleCrop();
        request.into(imageView);
    }

    public static void setProfileSrcUrl(ImageView imageView, String url) {
        // Glide.with(view) ties the request to the lifecycle of the fragment or activity holding
        // the view, so the request is paused or cleared with that screen.
        load(Glide.with(imageView), url, imageView, false);
    }

    public static void setProfileSrcUri(ImageView imageView, Uri uri) {
        load(Glide.with(imageView), uri, imageView, false);
    }

    public static void setVehicleImageUrl(ImageView imageView, String url) {
        load(Glide.with(imageView), url, imageView, false);
    }

    public static void setMerchandiseImageUrl(ImageView imageView, String url) {
        load(Glide.with(imageView), url, imageView, false);
    }

    public static void setMerchandiseImageUrl(Context context, ImageView imageView, String url) {
        // This overload binds the request to the given Context's lifecycle instead of the one
        // Glide finds from the view.
        load(Glide.with(context), url, imageView, false);
    }

    public static void setMerchandiseImageUri(ImageView imageView, Uri uri) {
        load(Glide.with(imageView), uri, imageView, false);
    }

    public static void setMerchandiseImageBitmap(ImageView imageView, Bitmap bitmap) {
        load(Glide.with(imageView), bitmap, imageView, false);
    }

    public static void setMerchandiseImageUrlRound(ImageView imageView, String url) {
        load(Glide.with(imageView), url, imageView, true);
    }

    public static void setMerchandiseImageUriRound(ImageView imageView, Uri uri) {
        load(Glide.with(imageView), uri, imageView, true);
    }

    public static void setDocumentImageUrl(ImageView imageView, String url) {
        load(Glide.with(imageView), url, imageView, false);
    }

    public static void setDocumentImageBitmap(ImageView imageView, Bitmap bitmap) {
        load(Glide.with(imageView), bitmap, imageView, false);
    }
}
