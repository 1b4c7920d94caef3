package com.lorvera.chronogreen.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

import com.lorvera.chronogreen.R;

public class NetworkAlertUtility {

    public static boolean isInternetConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showNetworkFailureAlert(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.no_internet_connection)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
