// Stand-in for the Places SDK's AutocompleteActivityMode: both modes open the same stand-in screen.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { FULLSCREEN, OVERLAY }
