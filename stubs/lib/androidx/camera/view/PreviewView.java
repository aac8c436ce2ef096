/*
 * Stand-in for CameraX's camera preview view (androidx.camera:camera-view), which Maven Central doesn't serve:
 * the camera isn't rebuilt here, so the preview is a plain black frame that a layout can hold.
 */
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }
}
