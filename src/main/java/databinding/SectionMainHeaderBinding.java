/*
 * Maps the main header's six views by id into public final fields: a clickable overlay, the user's
 * image and name, and a loyalty container with its points text and an action view. The
 * ConstraintLayout root takes slot 0. Callers inflate it with inflate, which uses
 * R.layout.section_main_header without attaching to a parent, and then set the views directly. No
 * data is bound: setVariable and onFieldChange return false, and executeBindings only clears
 * mDirtyFlags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;

/**
 * Binding of section_main_header.
 */
public final class SectionMainHeaderBinding extends ViewDataBinding {
    /**
     * Maps each id to its slot for mapBindings; slots 1 to 6 follow the field order, and slot 0 is
     * kept for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clickable_view, 1);
        sViewsWithIds.put(R.id.iv_user_image, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.loyalty_container, 4);
        sViewsWithIds.put(R.id.tv_points, 5);
        sViewsWithIds.put(R.id.loyalty_action_view, 6);
    }

    public final View clickableView;
    public final android.widget.ImageView ivUserImage;
    public final com.elmerio.views.widgets.ElmerioTextView tvUserName;
    public final android.widget.LinearLayout loyaltyContainer;
    public final com.elmerio.views.widgets.ElmerioTextView tvPoints;
    public final com.elmerio.views.widgets.ElmerioTextWithIconView loyaltyActionView;
    public LanguageWords languageWords;
    public long mDirtyFlags = -1L;

    public SectionMainHeaderBinding(View root) {
        // Seven slots: the root plus the six ids.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private SectionMainHeaderBinding(View root, Object[] bindings) {
        // Null component and zero observed fields, matching onFieldChange ignoring every change.
        super(null, root, 0);
        this.clickableView = (View) bindings[1];
        this.ivUserImage = (android.widget.ImageView) bindings[2];
        this.tvUserName = (com.elmerio.views.widgets.ElmerioTextView) bindings[3];
        this.loyaltyContainer = (android.widget.LinearLayout) bindings[4];
        this.tvPoints = (com.elmerio.views.widgets.ElmerioTextView) bindings[5];
        this.loyaltyActionView = (com.elmerio.views.widgets.ElmerioTextWithIconView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    public static SectionMainHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SectionMainHeaderBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<SectionMainHeaderBinding>inflateInternal(inflater, R.layout.section_main_header, null, false, component);
    }

    @Override
    public final void executeBindings() {
        // Synchronized so that a flag set by invalidateAll on another thread is not lost while it
        // is being cleared.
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
