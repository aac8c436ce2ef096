/*
 * Stand-in for the Places SDK's place (com.google.android.libraries.places), which no registry reached here serves:
 * a place's coordinates, as the autocomplete stand-in hands them over.
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    /** The fields a search asks for. */
    public enum Field { NAME, LAT_LNG }

    private final LatLng latLng;

    public Place(LatLng latLng) {
        this.latLng = latLng;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
