/*
 * Stand-in for the Places SDK's place (com.google.android.libraries.places), which no registry reached here serves:
 * the coordinates that the map sheet reads of a picked place (the autocomplete stand-in hands none over).
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public abstract class Place {
    /** The fields a search asks for. */
    public enum Field { NAME, LAT_LNG }

    public abstract LatLng getLatLng();
}
