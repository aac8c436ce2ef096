/* Stand-in for the Maps SDK's marker icon (com.google.android.gms.maps.model): see MapView; it draws one dot. */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
}
