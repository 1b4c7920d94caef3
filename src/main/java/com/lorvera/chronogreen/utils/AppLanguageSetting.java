package com.lorvera.chronogreen.utils;

import java.util.Locale;

/**
 * The language code sent to the API as "lc": the device's, or French when the app has no
 * texts in it.
 */
public class AppLanguageSetting {

    private static final String DEFAULT_LANGUAGE = "fr";

    public static String getDefaultLanguageCode() {
        String language = Locale.getDefault().getLanguage();
        return language.equals("fr") || language.equals("en") ? language : DEFAULT_LANGUAGE;
    }
}
