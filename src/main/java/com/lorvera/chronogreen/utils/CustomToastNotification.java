package com.lorvera.chronogreen.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvera.chronogreen.R;

/**
 * Shows the message at once as a long toast in the custom_toast_notification layout.
 */
public class CustomToastNotification {

    public CustomToastNotification(Context context, String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_toast_notification, null);
        ((TextView) view.findViewById(R.id.tvMessage)).setText(message);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }
}
