/*
 * Stand-in for the Places SDK's autocomplete display mode (com.google.android.libraries.places), which no registry
 * reached here serves.
 */
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { OVERLAY, FULLSCREEN }
