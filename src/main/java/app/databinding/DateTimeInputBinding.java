/*
 * Holds typed references to a DateView and a TimeView under one root; it has no data variable or
 * inflate helper, so a subclass supplies the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.elmerio.views.timeInputView.DateView;
import com.elmerio.views.timeInputView.TimeView;

public abstract class DateTimeInputBinding
        extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final DateView dateView;

    @NonNull
    public final TimeView timeView;

    public static final int DEFAULT_VALUE = 0;

    public DateTimeInputBinding(Object _bindingComponent, View _root, DateView dateView, TimeView timeView) {
        super(_bindingComponent, _root, 0);
        this.dateView = dateView;
        this.timeView = timeView;

    }
}
