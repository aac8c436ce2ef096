/*
 * Wires a settings form with email, cart id and phone inputs and two buttons onto
 * CouponFormBinding. The constructor maps the views, clears their tags, registers itself on the
 * root and calls invalidateAll, which sets bit 1 and requests a rebind. executeBindings swaps
 * dirtyFlags for 0 under the lock and, when bit 1 was set, gives each input a background built
 * from the light_border colour and the same fixed numbers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioEditText;

import adapters.BindingAdapters;

/**
 * There is no data to read here. executeBindings only restyles the three inputs.
 */
public final class DebugSettingsBinding
        extends CouponFormBinding {

    public long dirtyFlags;

    public DebugSettingsBinding(View view) {
        // Six slots: the ids in viewIdMap fill slots 4 and 5, the two buttons; slots 1 to 3 are
        // the inputs and slot 0 the root layout.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, viewIdMap));
    }

    private DebugSettingsBinding(View view, Object[] views) {
        super(null, view, (MaterialButton) views[5], (MaterialButton) views[4], (ElmerioEditText) views[1], (ElmerioEditText) views[3], (ElmerioEditText) views[2]);
        // -1 marks every bit dirty until invalidateAll narrows it to 1.
        this.dirtyFlags = -1;
        this.emailInput.setTag(null);
        this.cartIdInput.setTag(null);
        this.phoneInput.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshot and clear happen under the same lock as invalidateAll, so a request made after
        // this point is kept for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 comes from invalidateAll, so the borders are reapplied on every full rebind. All three inputs
        // get identical arguments.
        if ((flags & 1) != 0) {
            ElmerioEditText emailInput = this.emailInput;
            BindingAdapters.setShapeBackground(emailInput, androidx.databinding.ViewDataBinding.getColorFromResource(emailInput, R.color.light_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            ElmerioEditText cartIdInput = this.cartIdInput;
            BindingAdapters.setShapeBackground(cartIdInput, androidx.databinding.ViewDataBinding.getColorFromResource(cartIdInput, R.color.light_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            ElmerioEditText phoneInput = this.phoneInput;
            BindingAdapters.setShapeBackground(phoneInput, androidx.databinding.ViewDataBinding.getColorFromResource(phoneInput, R.color.light_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public static final SparseIntArray viewIdMap;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;

        sparseIntArray.put(R.id.btn_select_base_url, 4);
        sparseIntArray.put(R.id.btn_clear_cache, 5);
    }

    /**
     * No variable ids are accepted; there is nothing to bind.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
