package com.lorvera.chronogreen.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.lorvera.chronogreen.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers shared by the screens. None throws a checked exception.
 */
public class Utils {

    /** The API's date-time format, also the one the tour screens keep their start time in. */
    private static final String API_DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    public static String getAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    public static boolean emailValidator(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static void hideSofthKeyboaard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSofthKeyboaard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Opens the sheet expanded to the window's full height once it is shown. */
    public static void setupFullHeight(Context context, BottomSheetDialog dialog) {
        dialog.setOnShowListener(d -> {
            FrameLayout sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (sheet != null) {
                ViewGroup.LayoutParams params = sheet.getLayoutParams();
                params.height = context.getResources().getDisplayMetrics().heightPixels;
                sheet.setLayoutParams(params);
                BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    /** Opens the sheet expanded; dragging it does not move or close it. */
    public static void setBottomsheetNonDraggable(Context context, BottomSheetDialog dialog) {
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        dialog.getBehavior().setDraggable(false);
    }

    /** Opens the sheet expanded, and closes it without stopping half-way when dragged down. */
    public static void skipCollapsedBottomSheet(BottomSheetDialog dialog) {
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        dialog.getBehavior().setSkipCollapsed(true);
    }

    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** Called from a bottom sheet, the snackbar joins the sheet's parent: it is raised above the sheet so that it shows. */
    public static void showErrorMessage(View view, String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        View sheet = view.getRootView().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) snackbar.getView().setElevation(sheet.getElevation() + 1);
        snackbar.show();
    }

    /** uCrop's options for every crop: JPEG, the app's colours. */
    public static UCrop.Options getOptions(Context context) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(80);
        options.setHideBottomControls(true);
        options.setToolbarColor(ContextCompat.getColor(context, R.color.brand));
        options.setStatusBarColor(ContextCompat.getColor(context, R.color.brand));
        options.setActiveWidgetColor(ContextCompat.getColor(context, R.color.brand));
        return options;
    }

    /** Calls the number; the callers hold the CALL_PHONE permission. */
    @SuppressLint("MissingPermission")
    public static void callToNumber(Context context, String number) {
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
    }

    public static void shareTextToEmail(Context context, String[] emails, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, emails);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, subject));
    }

    public static void shareIntent(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /** A chooser of the gallery with the camera as an extra choice; the photo goes to cameraImageUri. */
    public static Intent getPickImageChooserIntent(Context context) {
        List<Intent> extra = new ArrayList<>();
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        camera.putExtra(MediaStore.EXTRA_OUTPUT, getCaptureImageOutputUri(context));
        extra.add(camera);
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
        gallery.setType("image/*");
        Intent chooser = Intent.createChooser(gallery, null);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extra.toArray(new Intent[0]));
        return chooser;
    }

    /** The picked image's Uri, or the camera's output when the result carries no data. */
    public static Uri getPickImageResultUri(Intent data, Context context) {
        boolean isCamera = data == null || data.getData() == null
                || MediaStore.ACTION_IMAGE_CAPTURE.equals(data.getAction());
        return isCamera ? getCaptureImageOutputUri(context) : data.getData();
    }

    private static Uri getCaptureImageOutputUri(Context context) {
        File file = new File(getTempMediaDirectory(context), "pickImageResult.jpeg");
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }

    public static Uri getImageUri(Context context, Bitmap bitmap) {
        File file = new File(getTempMediaDirectory(context), "image_" + System.currentTimeMillis() + ".jpeg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
        return Uri.fromFile(file);
    }

    public static String getTempMediaDirectory(Context context) {
        File dir = new File(context.getCacheDir(), "media");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static String getMimeType(String path) {
        return FileUtil.getMimeType(path);
    }

    /** Copies the content to a file in the cache and returns its path, or null when it can't. */
    public static String createCopyAndReturnRealPath(Context context, Uri uri) {
        try {
            return FileUtil.from(context, uri).getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" to a Date; now when it doesn't parse. */
    public static Date parseApiDateTime(String date) {
        try {
            return new SimpleDateFormat(API_DATE_TIME, Locale.getDefault()).parse(date);
        } catch (ParseException | NullPointerException e) {
            return new Date();
        }
    }

    public static String formatApiDateTime(Date date) {
        return new SimpleDateFormat(API_DATE_TIME, Locale.getDefault()).format(date);
    }

    /** The start date-time as the tour's address screen shows it, e.g. "lun. 05 mars à 14h30". */
    public static String formatTourStart(String date) {
        return reformat(date, API_DATE_TIME, "EEE dd MMMM 'à' HH'h'mm");
    }

    /** The departure as the itinerary shows it, e.g. "lun. 05 mars 2024 - 14h30". */
    public static String formatItineraryDeparture(String date) {
        return reformat(date, API_DATE_TIME, "EEE dd MMM yyyy '-' HH'h'mm");
    }

    /** The estimated arrival "yyyy-MM-dd HH:mm" as a time of day, e.g. "16h05". */
    public static String formatArrivalTime(String date) {
        return reformat(date, "yyyy-MM-dd HH:mm", "HH'h'mm");
    }

    /** A birth date "yyyy-M-d" (the picker's) as "yyyy-MM-dd". */
    public static String formatBirthDate(String date) {
        return reformat(date, "yyyy-M-d", "yyyy-MM-dd");
    }

    /** The date in the output format, or the text as it was when it doesn't parse. */
    private static String reformat(String date, String in, String out) {
        try {
            return new SimpleDateFormat(out, Locale.getDefault()).format(new SimpleDateFormat(in, Locale.getDefault()).parse(date));
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }
}
