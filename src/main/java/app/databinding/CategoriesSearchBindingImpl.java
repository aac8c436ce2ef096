/*
 * Binds a search header made of a custom search view and a categories view, with no variables. The
 * public constructor maps three slots. The private one hands them to the base class and clears the
 * root's tag. invalidateAll sets bit 1 and requests a rebind, while executeBindings only zeroes
 * the flags, so no view is changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.features.hostStoreFragment.searchComponents.CustomSearchView;
import com.elmerio.features.hostStoreFragment.views.CategoriesHomePageView;
import com.elmerio.muraduc.R;

public final class CategoriesSearchBindingImpl extends CategoriesSearchBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is left for the root, so the two mapped ids take slots 1 and 2.
        viewIndexMap.put(R.id.custom_search_view, 1);
        viewIndexMap.put(R.id.categories_view, 2);
    }

    public CategoriesSearchBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIndexMap));
    }

    // Receives the child views found through the layout's binding tags.
    private CategoriesSearchBindingImpl(View view, Object[] objArr) {
        // Slot 2 (categories_view), slot 1 (custom_search_view) and slot 0 (the root) are passed
        // in the order the base constructor expects.
        super(null, view, (CategoriesHomePageView) objArr[2], (CustomSearchView) objArr[1], (ConstraintLayout) objArr[0]);
        // Reads the base field, which now holds slot 0, to clear the root's tag.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Set under the lock before requestRebind is called, so hasPendingBindings returns true until the next executeBindings clears it.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
