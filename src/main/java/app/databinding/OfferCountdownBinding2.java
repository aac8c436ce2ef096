/*
 * Concrete binding for an offer layout with a countdown row, built on OfferDetailsBinding. The
 * public constructor maps the inflated hierarchy into a 14-slot array using the id-to-slot table.
 * It then passes the slots to the superclass by position, registers itself on the root view and
 * schedules a first bind. Its only binding work is in executeBindings: while dirty bit 0x1 is set,
 * it gives rootLayout a shape background built from the white color resource. It declares no
 * variables, so setVariable and onFieldChange both return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.views.offerComponents.TagsOfferTitle;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public final class OfferCountdownBinding2 extends OfferDetailsBinding  {

    /**
     * Maps each view id to its slot in the bindings array; ids fill slots 1 to 13, and slot 0,
     * which has no entry, is read in the constructor as the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_special_offer, 1);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_expiry_date, 2);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.counter_container, 3);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_second, 4);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_dotes_minutes, 5);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_minutes, 6);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_dotes_hours, 7);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_hours, 8);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_dotes_days, 9);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_days, 10);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.barrier_horizontal, 11);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.title_view, 12);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_discounts_table, 13);
    }

    public OfferCountdownBinding2(View view) {
        // mapBindings scans the hierarchy under view and returns 14 entries, so indexes 0 to 13
        // are valid; the highest listed id, tv_discounts_table, takes slot 13.
        this(view, ViewDataBinding.mapBindings(null, view, 14, null, sViewsWithIds));
    }

    private OfferCountdownBinding2(View view, Object[] bindings) {
        // Arguments are positional, and nine ElmerioTextViews share a type, so their order must
        // follow the superclass parameters exactly.
        super(null, view, (LinearLayoutCompat) bindings[3], (ConstraintLayout) bindings[0], (TagsOfferTitle) bindings[12],
                (ElmerioTextView) bindings[10], (ElmerioTextView) bindings[13], (ElmerioTextView) bindings[9], (ElmerioTextView) bindings[7],
                (ElmerioTextView) bindings[5], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[8], (ElmerioTextView) bindings[6],
                (ElmerioTextView) bindings[4], (ElmerioTextWithIconView) bindings[1]);
        // checked for type only
        Barrier barrierHorizontal = (Barrier) bindings[11];
        // Clears the root's plain tag. The binding is then stored on the view under the
        // dataBinding key, so it can be looked up from the view.
        this.rootLayout.setTag(null);
        view.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
        // The field initializer has already run after the super call; invalidateAll now replaces
        // the all-ones value with 1L and requests a rebind, so the background is applied on the
        // next pass.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
        // half-written long is never seen.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; an invalidation that arrives while the
        // views are being set marks fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 1, 1 & 0x1 is nonzero, and the background is
        // applied. A second pass with no new invalidation sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            adapters.BindingAdapters.setShapeBackground(this.rootLayout, ViewDataBinding.getColorFromResource(this.rootLayout, com.elmerio.muraduc.R.color.white), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
        }
    }

    /**
     * No variables exist, so setVariable returns false for every id, and onFieldChange returns
     * false so that field changes never mark the binding dirty.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
