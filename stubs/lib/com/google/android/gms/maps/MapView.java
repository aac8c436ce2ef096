/*
 * Stand-in for the Maps SDK's map view (com.google.android.gms.maps), whose map needs Google Play services on the
 * device, which this host hasn't: no tiles are drawn, the map is a plain frame with its marker at the centre. It
 * keeps the camera that the app moves, and a drag moves the camera as on a map.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);
    private final Paint marker = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xDD, 0xE8, 0xD0));
        marker.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
        setWillNotDraw(false);
    }

    public void onCreate(Bundle savedState) {
    }

    public void onResume() {
    }

    /** Nothing to release: the stand-in holds no map of its own. */
    public void onDestroy() {
    }

    /** Hands the map over once the view is in place. */
    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(map));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float density = getResources().getDisplayMetrics().density;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) map.pan((event.getX() - lastX) / density, (event.getY() - lastY) / density);
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (map.hasMarker()) canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, 8 * getResources().getDisplayMetrics().density, marker);
    }
}
