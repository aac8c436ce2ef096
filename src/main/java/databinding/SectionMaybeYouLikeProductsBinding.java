/*
 * Binds a product-suggestions section, filling five slots: the spacer by its binding tag, and the
 * title, barrier and list by ID. The title, spacer and list go to SuggestionsBindingBase. The only
 * bound work is painting the spacer with a shape in a primary color. Static inflate helpers build
 * the binding from the section_maybe_you_like_products layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.SuggestionsBindingBase;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextView;

public final class SectionMaybeYouLikeProductsBinding extends SuggestionsBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots start at 2 because slot 0 is the root and slot 1 the spacer, and both are found by
        // binding tags.
        sparseIntArray.put(R.id.tv_my_you_like, 2);
        sViewsWithIds.put(R.id.barrier, 3);
        sViewsWithIds.put(R.id.rv_suggestions_products, 4);
    }

    public SectionMaybeYouLikeProductsBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private SectionMaybeYouLikeProductsBinding(View root, Object[] bindings) {
        // Slots 4, 1 and 2 become list, spacerView and titleView.
        super(null, root, (RecyclerView) bindings[4], (View) bindings[1], (ElmerioTextView) bindings[2]);
        Barrier barrier = (Barrier) bindings[3];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root and the spacer were located by tag, so both tags are cleared.
        this.spacerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit executeBindings checks; setting it makes the next pass apply the spacer
            // shape.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Taken and cleared under the lock, so an invalidation during the pass schedules
            // another pass rather than being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The spacer shape depends on no variable, so it is applied only on a pass with bit 1 set,
        // as after invalidateAll().
        if ((j & 1) != 0) {
            // The color is read from ViewHelpers.primaryColor() at bind time, so a later change
            // shows only after another invalidateAll.
            BindingAdapters.setShapeBackground(this.spacerView, com.google.gson.internal.ViewHelpers.primaryColor(), 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
        }
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    /**
     * Inflates into the given parent with the default binding component and casts the result to
     * this class.
     */
    public static SectionMaybeYouLikeProductsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SectionMaybeYouLikeProductsBinding>inflateInternal(inflater, R.layout.section_maybe_you_like_products, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SectionMaybeYouLikeProductsBinding inflate(LayoutInflater inflater) {
        // Supplies the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SectionMaybeYouLikeProductsBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and attachToRoot false, so the inflated root is returned unattached.
        return ViewDataBinding.<SectionMaybeYouLikeProductsBinding>inflateInternal(inflater, R.layout.section_maybe_you_like_products, null, false, component);
    }
}
