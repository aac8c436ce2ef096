/*
 * Stand-in for the Places SDK's place selection listener (com.google.android.libraries.places), which no registry
 * reached here serves.
 */
package com.google.android.libraries.places.widget.listener;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;

public interface PlaceSelectionListener {
    void onPlaceSelected(Place place);

    void onError(Status status);
}
