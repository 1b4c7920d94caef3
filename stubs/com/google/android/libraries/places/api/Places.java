// Stand-in for the Places SDK's Places (no Places service here): the stand-in needs no key.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
    }
}
