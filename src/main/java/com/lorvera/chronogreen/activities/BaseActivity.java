package com.lorvera.chronogreen.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.utils.CustomToastNotification;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.Utils;
import com.google.firebase.database.FirebaseDatabase;

import java.io.File;
import java.io.IOException;

/**
 * Base of the app's screens: the current activity, the shared progress dialog, camera (10001) and
 * gallery (10002) picks whose result reaches the subclass's onActivityResult.
 */
public abstract class BaseActivity extends AppCompatActivity {

    // Photo being picked or cropped, shared by the screens and sheets that upload it
    public static Uri captureMediaFile;
    // The activity last created or resumed
    public static Activity activity;
    // Storage permissions are asked for only on platform versions that still grant them.
    static String[] CAMERA_PERMISSIONS = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
            : new String[]{Manifest.permission.CAMERA};
    static String[] GALLERY_PERMISSIONS = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
            : new String[]{};

    private Dialog progressDialog;

    public static Activity getActivity() {
        return activity;
    }

    public static int getPixelValue(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        activity = this;
    }

    public void loadProgressBar(Context context) {
        if (progressDialog != null && progressDialog.isShowing()) return;
        progressDialog = new Dialog(context);
        progressDialog.setContentView(R.layout.progress_bar_all);
        progressDialog.setCancelable(false);
        if (progressDialog.getWindow() != null)
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
    }

    public void dismissProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        progressDialog = null;
    }

    /**
     * Takes a photo into a new file of the app's media folder; the result comes back with request
     * 10001 and the photo at captureMediaFile. Asks for the camera permission first.
     */
    public void openCamera() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 10001);
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            File file = File.createTempFile("image", ".jpeg", new File(Utils.getTempMediaDirectory(this)));
            captureMediaFile = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, captureMediaFile);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, 10001);
        } catch (IOException e) {
            e.printStackTrace();
            new CustomToastNotification(this, getString(R.string.text_something_went_wrong));
        }
    }

    /**
     * Picks an image; the result comes back with request 10002 and its Uri in data.getData().
     */
    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, 10002);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10001 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        }
    }

    /**
     * Blanks this device under users_live/<user id> in the realtime database, so the server stops
     * addressing the signed-out device. Called before the session is cleared.
     */
    public void disconnectFromFirebase() {
        ModelUserDetail userDetail = SessionManager.getUserDetail(this);
        if (userDetail != null) {
            FirebaseDatabase.getInstance().getReference().child("users_live").child(String.valueOf(userDetail.getId())).child("device_id").setValue("");
        }
    }

    public boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public void openExternalWebView(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
