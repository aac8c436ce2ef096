/*
 * Binds the section_offers layout through OffersListBinding, handing it the RecyclerView found by
 * id and clearing the tag on the root ConstraintLayout. Instances come from the inflate overloads
 * or the View constructor. Both map the views once and register this object on the root under
 * R.id.dataBinding. No data variable is accepted, so the binding cycle comes down to pendingFlags:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reads it under the same lock.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import app.databinding.OffersListBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.muraduc.R;

public final class SectionOffersBinding extends OffersListBinding {

    /**
     * Only the list is mapped by id, to slot 1 of a 2-slot array; slot 0 is the ConstraintLayout
     * whose tag is cleared below.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(com.elmerio.muraduc.R.id.rv_offers, 1);
    }

    public long pendingFlags;

    public SectionOffersBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIdToIndex));
    }

    // Receives the views mapped once from the layout.
    private SectionOffersBinding(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[1]);
        // The field has no initializer, so it holds zero until this line; -1 sets every bit as
        // pending, and invalidateAll just below replaces it with 1.
        this.pendingFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound from data here; running only clears the flag so hasPendingBindings
        // reports false.
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        this.requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    public static SectionOffersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SectionOffersBinding>inflateInternal(inflater, R.layout.section_offers, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SectionOffersBinding inflate(LayoutInflater inflater) {
        // Goes through the deprecated overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SectionOffersBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<SectionOffersBinding>inflateInternal(inflater, R.layout.section_offers, null, false, component);
    }
}
