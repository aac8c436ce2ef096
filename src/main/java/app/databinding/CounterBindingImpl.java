/*
 * Concrete binding for the counter layout, with add and subtract image buttons and a counter edit
 * text. The constructor maps the views into four slots, passes them to CounterLayoutBinding,
 * clears the root's binding tag and schedules a bind. executeBindings then draws a shape
 * background in the lighter_border color on the root layout. Dirty flags, read and written under a
 * lock on this, connect invalidateAll, executeBindings and hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioCounterEditText;

public final class CounterBindingImpl extends CounterLayoutBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // btn_add, et_count and btn_sub have no binding tags, so they are found by id into slots
        // 1, 2 and 3. Slot 0 is the tagged root.
        sViewsWithIds.put(com.elmerio.muraduc.R.id.btn_add, 1);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.et_count, 2);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.btn_sub, 3);
    }

    public long dirtyFlags = -1L;

    public CounterBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private CounterBindingImpl(View root, Object[] bindings) {
        // The superclass takes add, sub, count, root in that order, which is why slot 3 is passed
        // before slot 2.
        super(null, root, ((AppCompatImageView) bindings[1])
        , ((AppCompatImageView) bindings[3])
        , ((ElmerioCounterEditText) bindings[2])
        , ((ConstraintLayout) bindings[0])
        );
        // Only the root layout carried a binding tag, so it is the only view whose tag is cleared.
        this.rootLayout.setTag(null);
        root.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // The only flag bit here is 0x1, the same mask executeBindings tests.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then clearing under the lock keeps any bit set during the pass for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Within this class only invalidateAll sets bit 0x1, so the border is applied on the pass after each invalidateAll
        // call.
        if ((dirtyFlags & 0x1L) != 0) {
            {
                int bindingUtilsGetColorColorLighterBorder = androidx.databinding.ViewDataBinding.getColorFromResource(rootLayout, com.elmerio.muraduc.R.color.lighter_border);
                // This call has the same shape as the condition icon's border call, but passes
                // 8.0f instead of 4.0f as the fifth argument.
                adapters.BindingAdapters.setShapeBackground(this.rootLayout, bindingUtilsGetColorColorLighterBorder, 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            }
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any flag bit remains, for example from construction until the first
        // executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout has no variables, so every id returns false.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
