/*
 * Binds view_notify_me_button and sets the label of its single ElmerioTextWithIconView from lang.
 * The constructor maps two slots, root and btn_notify_me, keeps the button in a private field,
 * stores itself on the root and calls invalidateAll. The library's later executeBindings clears
 * the flag and writes the label when lang is non-null. Because lang is a plain field and
 * setVariable accepts no id, invalidateAll has to follow an assignment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binding of view_notify_me_button.
 */
public final class ViewNotifyMeButtonBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // btn_notify_me maps to slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.btn_notify_me, 1);
    }

    public LanguageWords lang;
    /**
     * Private, so code outside the class cannot reach the button through the binding.
     */
    private final ElmerioTextWithIconView btnNotifyMe;
    public long mDirtyFlags = -1L;

    public ViewNotifyMeButtonBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private ViewNotifyMeButtonBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        btnNotifyMe = (ElmerioTextWithIconView) bindings[1];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the label is written, so a null lang still ends the pending state.
            this.mDirtyFlags = 0L;
        }
        // the button's word: pages.products.notify_availability
        if (lang != null) androidx.databinding.adapters.TextViewBindingAdapter.setText(btnNotifyMe, lang.getPages().getProducts().get("notify_availability"));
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

    /**
     * Rejects every id; lang is set only through its field.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
