/*
 * Concrete binding for section_radio_group_with_title: a section title, a radio group and the
 * selected option's name, found by id with mapBindings under a LinearLayout root. inflate always
 * inflates with no parent, the one-argument form supplying the default component. The layout binds
 * no expressions, so the dirty flag only records whether a pass is scheduled, set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings, each under
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of section_radio_group_with_title.
 */
public final class SectionRadioGroupWithTitleBinding2 extends ViewDataBinding {
    /**
     * View id to slot in the mapBindings array; the root takes slot 0, so the ids use 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_section, 1);
        sViewsWithIds.put(R.id.radio_group, 2);
        sViewsWithIds.put(R.id.tv_select_option_name, 3);
    }

    public final ElmerioTextView tvSection;
    public final RadioGroup radioGroup;
    public final ElmerioTextView tvSelectOptionName;
    /**
     * All bits set until the first pass runs.
     */
    public long mDirtyFlags = -1L;

    public SectionRadioGroupWithTitleBinding2(View root) {
        // Array size 4 is the root slot plus the three mapped ids.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private SectionRadioGroupWithTitleBinding2(View root, Object[] bindings) {
        super(null, root, 0);
        this.tvSection = (ElmerioTextView) bindings[1];
        // Fields are filled out of declaration order, but each cast reads the slot its id maps to,
        // so the order of these assignments has no effect.
        this.tvSelectOptionName = (ElmerioTextView) bindings[3];
        this.radioGroup = (RadioGroup) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass, which only clears the flag.
        invalidateAll();
    }

    /**
     * No parent: the caller must add the view, and the root's layout_ attributes are not applied.
     */
    public static SectionRadioGroupWithTitleBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SectionRadioGroupWithTitleBinding2 inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<SectionRadioGroupWithTitleBinding2>inflateInternal(inflater, R.layout.section_radio_group_with_title, null, false, component);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions to run; clearing the flag ends the pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings runs.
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

    /**
     * No layout variables, so every id is refused with false; with no observed fields
     * onFieldChange never asks for a rebind.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
