/*
 * Concrete binding for sheet_fragment_delete_cart_product that labels its submit button and cancel
 * text from a LanguageWords object. The constructor maps three slots (root, submit_button,
 * btn_cancel), stores itself on the root and calls invalidateAll, which sets the dirty flag and
 * asks the library for a rebind. executeBindings later clears the flag and writes both labels.
 * Because setVariable handles no id, languageWords is assigned directly, and invalidateAll has to
 * follow the assignment for the labels to change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of sheet_fragment_delete_cart_product.
 */
public final class SheetFragmentDeleteCartProductBinding extends ViewDataBinding {
    /**
     * Maps view ids to binding slots for mapBindings: submit_button to 1 and btn_cancel to 2,
     * while the root takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submit_button, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
    }

    public final ElmerioButtonView submitButton;
    public final ElmerioTextView btnCancel;
    public LanguageWords languageWords;
    public long mDirtyFlags = -1L;

    public SheetFragmentDeleteCartProductBinding(View root) {
        // Three slots: index 0 for the root plus the two mapped ids.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private SheetFragmentDeleteCartProductBinding(View root, Object[] bindings) {
        super(null, root, 0);
        // Each cast throws ClassCastException if the layout's view under that id is of another
        // type.
        this.submitButton = (ElmerioButtonView) bindings[1];
        this.btnCancel = (ElmerioTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static SheetFragmentDeleteCartProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SheetFragmentDeleteCartProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SheetFragmentDeleteCartProductBinding>inflateInternal(inflater, R.layout.sheet_fragment_delete_cart_product, root, attachToRoot, component);
    }

    /** The confirmation's and the cancel's words, from languageWords. */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // With languageWords null the pass still clears the flag but leaves both texts as
        // inflated; assigning it and calling invalidateAll sets them on the next pass.
        if (languageWords != null) {
            this.submitButton.setText(languageWords.getCommon().getElements().get("delete"));
            this.btnCancel.setText(languageWords.getCommon().getElements().get("cancel"));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The library skips executeBindings while this returns false, so a new pass needs
        // invalidateAll to set the flag back to 1.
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
     * Returns false for every id, so the words can only be supplied through the public field.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
