package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.elmerio.views.timeInputView.DateView;
import com.elmerio.views.timeInputView.TimeView;

/**
 * Pairs a date input view with a time input view. Both references are final and set only in this
 * constructor.
 */
public abstract class DateTimeInputBinding
        extends androidx.databinding.e_2 {

    @NonNull
    public final DateView dateView;

    @NonNull
    public final TimeView timeView;

    public static final int DEFAULT_VALUE = 0;

    public DateTimeInputBinding(Object _bindingComponent, View _root, DateView dateView, TimeView timeView) {
        super(_root, 0,  _bindingComponent);
        this.dateView = dateView;
        this.timeView = timeView;

    }
}
