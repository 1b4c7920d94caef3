package com.lorvera.chronogreen.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.models.ResponseSocialLogin;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** What the contact and document tests do on screens: lay out lists, reach popups, dialogs and private state. */
public final class Screens {

    private Screens() {
    }

    /**
     * The profile name a user gives after signing up (the booking screens show its initial),
     * set through the app's own editSetting call; answers the Authorization header.
     */
    public static HashMap<String, String> named(ResponseSocialLogin session, String first, String last) throws IOException {
        HashMap<String, String> auth = new HashMap<>();
        auth.put("Authorization", session.getTokenType() + " " + session.getAccessToken());
        HashMap<String, RequestBody> profile = new HashMap<>();
        profile.put("first_name", RequestBody.create(first, MediaType.parse("multipart/form-data")));
        profile.put("last_name", RequestBody.create(last, MediaType.parse("multipart/form-data")));
        assertTrue(AppController.getInstance().getApiInterface().editProfile(profile, auth).execute().isSuccessful());
        return auth;
    }

    /** Lays the window of the view out as a phone screen, so that its lists bind their rows. */
    public static void layout(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Picks an item of the popup menu shown last (the window manager's newest view), as a tap does. */
    @SuppressWarnings("unchecked")
    public static void popupItem(int item) {
        shadowOf(Looper.getMainLooper()).idle();
        List<View> views = (List<View>) field(WindowManagerGlobal.getInstance(), "mViews");
        ListView list = find(views.get(views.size() - 1), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == item) list.performItemClick(null, i, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The newest shown dialog holding that view (a progress dialog may lie above a sheet). */
    public static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        }
        throw new AssertionError("no dialog shows " + id);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        try {
            Field f = (owner instanceof Class ? (Class<?>) owner : owner.getClass()).getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
