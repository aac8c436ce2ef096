/*
 * Stand-in for the Maps SDK's map (com.google.android.gms.maps): see MapView. It keeps the camera (a place and a
 * zoom), tells its listener when the camera moves, and counts the markers that the view draws.
 */
package com.google.android.gms.maps;

import android.view.View;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {
    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
    private OnCameraMoveListener moveListener;
    private boolean myLocationEnabled;
    private int markers;

    GoogleMap(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void animateCamera(CameraUpdate update) {
        move(update.position);
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        moveListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        markers++;
        view.invalidate();
        return new Marker(() -> {
            markers--;
            view.invalidate();
        });
    }

    boolean hasMarker() {
        return markers > 0;
    }

    /** Moves the camera by a drag of [dx], [dy] (dp) at its zoom: 256 dp span the world at zoom 0. */
    void pan(float dx, float dy) {
        double degrees = 360 / (256 * Math.pow(2, camera.zoom));
        move(new CameraPosition(new LatLng(camera.target.latitude + dy * degrees, camera.target.longitude - dx * degrees), camera.zoom));
    }

    private void move(CameraPosition position) {
        camera = position;
        if (moveListener != null) moveListener.onCameraMove();
    }
}
