// Stand-in for the Places SDK's Autocomplete: its intent opens the stand-in AutocompleteActivity.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
    static final String EXTRA_FIELDS = "places_fields";
    static final String EXTRA_PLACE = "places_place";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_PLACE);
    }

    public static class IntentBuilder {
        private final ArrayList<String> fields = new ArrayList<>();

        /**
         * The mode is ignored: the SDK opens a fullscreen or an overlay screen as asked.
         */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            for (Place.Field field : fields) this.fields.add(field.name());
        }

        // The stand-in suggests nothing, so there is nothing to restrict.
        public IntentBuilder setCountry(String country) {
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class).putStringArrayListExtra(EXTRA_FIELDS, fields);
        }
    }
}
