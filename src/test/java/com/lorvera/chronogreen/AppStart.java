package com.lorvera.chronogreen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README, "Start"): the app opened as a user opens it, under Robolectric, its
 * host here, against the API stand-in: the launcher activity, followed to the screen it reaches,
 * which is saved as target/start.png and whose texts are printed. Not part of the test suite.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends JobTestBase {

    @Test
    public void start() throws Exception {
        Activity screen = launch();
        while (shadowOf(screen).peekNextStartedActivity() != null) screen = next(screen);
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName() + " (target/start.png)");
        for (String text : texts(root)) System.out.println("  " + text);
    }

    /** The texts of the visible TextViews under the view, top to bottom. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }
}
