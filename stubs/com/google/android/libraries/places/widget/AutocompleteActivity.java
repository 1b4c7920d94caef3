// Stand-in for the Places SDK's autocomplete screen (no Places service): returns a Place named after
// the typed text, at "lat,lng" when typed so, else at a point in France derived from the text.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AutocompleteActivity extends Activity {
    private static final Pattern LAT_LNG = Pattern.compile("\\s*(-?\\d+(?:\\.\\d+)?)\\s*,\\s*(-?\\d+(?:\\.\\d+)?)\\s*");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText query = new EditText(this);
        query.setHint("Adresse");
        query.setSingleLine();
        Button ok = new Button(this);
        ok.setText("OK");
        ok.setOnClickListener(v -> {
            String text = query.getText().toString().trim();
            // Empty text keeps the screen open; the SDK shows suggestions as one types, and here
            // there are none.
            if (text.isEmpty()) return;
            setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, placeFor(text)));
            finish();
        });
        layout.addView(query);
        layout.addView(ok);
        setContentView(layout);
    }

    private Place placeFor(String text) {
        UUID hash = UUID.nameUUIDFromBytes(text.getBytes(StandardCharsets.UTF_8));
        LatLng latLng;
        Matcher matcher = LAT_LNG.matcher(text);
        if (matcher.matches()) {
            latLng = new LatLng(Double.parseDouble(matcher.group(1)), Double.parseDouble(matcher.group(2)));
        } else {
            // Unlike the SDK, which looks the place up, the point comes from the text's name-based
            // UUID: the top 53 bits of each half scaled into [0,1), so the same text always gives
            // the same point.
            double u = (hash.getMostSignificantBits() >>> 11) / (double) (1L << 53);
            double v = (hash.getLeastSignificantBits() >>> 11) / (double) (1L << 53);
            latLng = new LatLng(43.3 + u * 7.6, -1.4 + v * 8.8);
        }
        List<String> fields = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
        return new Place(
                has(fields, Place.Field.ID) ? "standin-" + hash : null,
                has(fields, Place.Field.NAME) ? text : null,
                has(fields, Place.Field.ADDRESS) ? text : null,
                has(fields, Place.Field.LAT_LNG) ? latLng : null);
    }

    private static boolean has(List<String> fields, Place.Field field) {
        return fields == null || fields.contains(field.name());
    }
}
