/*
 * Binds a search bar with a results list. The constructor maps six slots and passes the QR-code
 * icon, search field, search icon, list and search container to SearchBindingBase. It then calls
 * invalidateAll() to schedule a first pass, which gives the list a lighter_border shape
 * background. The class accepts no variables and watches no fields, so the background is applied
 * again only when invalidateAll() is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;

import adapters.BindingAdapters;

public final class SearchBarBinding extends SearchBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 2 to 5 come from ids. Slots 0 and 1, the outer layout and the list, are read
        // without entries here.
        sparseIntArray.put(com.elmerio.muraduc.R.id.search_container, 2);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.et_search, 3);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.btn_qr_code, 4);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.iv_search, 5);
    }

    public SearchBarBinding(View view) {
        // 6 slots cover indices 0 to 5.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private SearchBarBinding(View view, Object[] bindings) {
        super((Object) null, view, (ElmerioIcons) bindings[4], (ElmerioEditText) bindings[3], (ElmerioIcons) bindings[5], (RecyclerView) bindings[1], (ConstraintLayout) bindings[2]);
        // Replaced by invalidateAll() below, which leaves only bit 1 set.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags are cleared once mapping is done, and the binding is then stored on the root under
        // R.id.dataBinding.
        this.list.setTag(null);
        view.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // The flags are read and cleared under the lock, and the work runs outside it. A invalidateAll() call
        // during the work leaves flags set for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only invalidateAll() sets bit 1, so the background is redrawn after construction or a invalidateAll() call, not
        // on every pass.
        if ((j & 1) != 0) {
            // The color is resolved through the list's context each time this branch runs.
            BindingAdapters.setShapeBackground(this.list, androidx.databinding.ViewDataBinding.getColorFromResource(this.list, com.elmerio.muraduc.R.color.lighter_border), 0.0f, 0, 0.0f, 0.0f, 0.0f, 8.0f, 8.0f, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so bit 1 is the only flag ever pending here.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Every variable id is rejected. The class has no variables.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
