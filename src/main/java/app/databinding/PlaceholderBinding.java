package app.databinding;

import android.view.View;

import androidx.databinding.e_2;

/**
 * Declares no child view fields. The constructor only forwards view and obj.
 */
public abstract class PlaceholderBinding extends e_2 {
    public static final int DEFAULT_VALUE = 0;

    public PlaceholderBinding(View view, Object obj) {
        super(view, 0, obj);
    }
}
