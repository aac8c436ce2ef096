/*
 * Concrete binding for section_quick_order, a card with a title, a subtitle and a quick-order
 * button inside a FrameLayout root. The constructor finds the views by id with mapBindings and
 * stores itself on the root. Three inflate paths exist: one with a parent and attach flag that
 * always uses the default component, one with no parent, and a deprecated no-parent form that
 * takes a component. The layout binds no expressions, so the dirty flag only records whether a
 * bind pass is scheduled, and every method touching it locks on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of section_quick_order.
 */
public final class SectionQuickOrderBinding extends ViewDataBinding {
    /**
     * View id to slot in the mapBindings array; slot 0 is the root, so these take 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_container, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sub_title, 3);
        sViewsWithIds.put(R.id.btn_quick_order, 4);
    }

    public final ConstraintLayout cardContainer;
    public final ElmerioTextView tvTitle;
    public final ElmerioTextView tvSubTitle;
    public final ElmerioButtonView btnQuickOrder;
    /**
     * All bits set, so the binding reports pending work until its first pass.
     */
    public long mDirtyFlags = -1L;

    public SectionQuickOrderBinding(View root) {
        // Array size 5 is the root slot plus the four mapped ids.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private SectionQuickOrderBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.cardContainer = (ConstraintLayout) bindings[1];
        this.tvTitle = (ElmerioTextView) bindings[2];
        this.tvSubTitle = (ElmerioTextView) bindings[3];
        this.btnQuickOrder = (ElmerioButtonView) bindings[4];
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores the binding on the root so DataBindingUtil.getBinding can return it for that
        // view.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag and schedules the first pass through requestRebind.
        invalidateAll();
    }

    public static SectionQuickOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Unlike the no-parent forms, this one lets root resolve the card's layout params and can
        // attach it directly.
        return ViewDataBinding.<SectionQuickOrderBinding>inflateInternal(inflater, R.layout.section_quick_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SectionQuickOrderBinding inflate(LayoutInflater inflater) {
        // No parent: the caller adds the view, and the root's layout_ attributes are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SectionQuickOrderBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<SectionQuickOrderBinding>inflateInternal(inflater, R.layout.section_quick_order, null, false, component);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so the pass only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings clears the flag.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work; 1 is enough because only one state is tracked.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No variables: every id is refused with false.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    /**
     * No fields are observed, so no field change ever triggers a rebind.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
