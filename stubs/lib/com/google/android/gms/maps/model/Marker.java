/* Stand-in for the Maps SDK's marker (com.google.android.gms.maps.model): see MapView. */
package com.google.android.gms.maps.model;

public final class Marker {
    private final Runnable onRemove;

    public Marker(Runnable onRemove) {
        this.onRemove = onRemove;
    }

    public void remove() {
        onRemove.run();
    }
}
