/*
 * Maps the cart's free-shipping row into three typed fields found by id (a ProgressLineView and
 * two ElmerioTextViews), plus its root LinearLayout. No variable or observable is bound:
 * setVariable rejects every id and executeBindings only clears the dirty flag. Callers fill the
 * views themselves through the public fields.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.muraduc.R;

/**
 * Binding of section_delivary_progress, the cart's free-shipping row: its progress bar, message and
 * the amount where shipping turns free, each found by id.
 */
public final class SectionDelivaryProgressBinding extends ViewDataBinding {
    /**
     * Maps each layout id to its slot in the array that mapBindings returns; slot 0 is the root,
     * so the array needs four entries.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_free_shipping, 1);
        sViewsWithIds.put(R.id.tv_free_shipping_message, 2);
        sViewsWithIds.put(R.id.tv_remaining, 3);
    }

    public final com.elmerio.views.ProgressLineView progressFreeShipping;
    public final com.elmerio.views.widgets.ElmerioTextView tvFreeShippingMessage;
    public final com.elmerio.views.widgets.ElmerioTextView tvRemaining;
    public long mDirtyFlags = -1L;

    public SectionDelivaryProgressBinding(View root) {
        // Four slots: the root at 0 and the three ids above at 1 to 3.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private SectionDelivaryProgressBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.progressFreeShipping = (com.elmerio.views.ProgressLineView) bindings[1];
        this.tvFreeShippingMessage = (com.elmerio.views.widgets.ElmerioTextView) bindings[2];
        this.tvRemaining = (com.elmerio.views.widgets.ElmerioTextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
