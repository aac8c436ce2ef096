/* Stand-in for the Maps SDK's map callback (com.google.android.gms.maps): see MapView. */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
