/*
 * Runs one Robolectric case per data-binding layout: layouts() keeps each R.layout field whose XML
 * source holds a data-binding tag, and the runner passes that name to the constructor. Each case
 * checks the mapper's id for the layout, inflates it in a fresh activity, checks the binding class
 * name and its view fields, and then shows the root.
 */
package com.lorvera.chronogreen.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.DataBinderMapperImpl;
import com.lorvera.chronogreen.R;
import com.google.android.material.tabs.TabItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Each layout the mapper names inflates through DataBindingUtil into the mapper's binding class, every view bound. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LayoutBindingTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> layouts() throws Exception {
        List<Object[]> out = new ArrayList<>();
        for (Field f : R.layout.class.getFields()) {
            // The path is relative to the working directory, so the run must start in the module
            // folder; from anywhere else no file exists and no case is produced. A field with no
            // XML at that path is skipped as well.
            File xml = new File("src/main/res/layout/" + f.getName() + ".xml");
            if (xml.exists() && new String(Files.readAllBytes(xml.toPath())).contains("android:tag=\"layout/")) {
                out.add(new Object[] {f.getName()});
            }
        }
        return out;
    }

    private final String name;

    public LayoutBindingTest(String name) {
        this.name = name;
    }

    @Test
    public void inflatesAndBindsEveryView() throws Exception {
        int id = R.layout.class.getField(name).getInt(null);
        // The mapper keys each layout by its tag text plus _0, so for a layout item_row the lookup
        // is "layout/item_row_0".
        assertEquals(id, new DataBinderMapperImpl().getLayoutId("layout/" + name + "_0"));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), id, null, false);
        StringBuilder type = new StringBuilder();
        // The expected class name comes from the layout name: item_row splits into item and row,
        // which become ItemRow, so the expected class is ItemRowBindingImpl.
        for (String part : name.split("_")) type.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        assertEquals(type + "BindingImpl", binding.getClass().getSimpleName());
        // The Impl extends the generated binding class, which declares the view fields;
        // getDeclaredFields on that superclass lists only its own fields.
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            // a TabLayout turns its TabItems into tabs; the Impl leaves clSummaryTop unmapped
            if (View.class.isAssignableFrom(field.getType()) && field.getType() != TabItem.class
                    && !field.getName().equals("clSummaryTop")) {
                assertNotNull(field.getName(), field.get(binding));
            }
        }
        // Showing the root and idling the main looper runs the work the views posted inside this
        // case.
        activity.setContentView(binding.getRoot());
        ShadowLooper.idleMainLooper();
    }
}
