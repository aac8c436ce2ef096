/*
 * Maps the date and time views of its layout into the DateTimeInputBinding superclass, which
 * receives them through its constructor. No variables are bound, so the dirty flag only tracks
 * that one pass is pending after invalidateAll. inflate serves callers that build the layout from
 * code rather than wrapping an existing root.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.DateTimeInputBinding;
import com.elmerio.muraduc.R;
import com.elmerio.views.timeInputView.DateView;
import com.elmerio.views.timeInputView.TimeView;

/**
 * Binding of view_date_time_input: fills the views of DateTimeInputBinding from the layout.
 */
public final class ViewDateTimeInputBinding extends DateTimeInputBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are the indexes the constructor casts to DateView and TimeView; slot 0 is
        // the root, so three slots are mapped.
        sViewsWithIds.put(R.id.date_view, 1);
        sViewsWithIds.put(R.id.time_view, 2);
    }

    public long mDirtyFlags = -1L;

    public ViewDateTimeInputBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ViewDateTimeInputBinding(View root, Object[] bindings) {
        super(null, root, (DateView) bindings[1], (TimeView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ViewDateTimeInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout and builds its binding; the result is returned as
        // this type, so the layout must map to this class.
        return DataBindingUtil.inflate(inflater, R.layout.view_date_time_input, root, attachToRoot);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
