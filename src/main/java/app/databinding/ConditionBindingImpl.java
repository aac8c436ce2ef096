/*
 * Concrete binding for the condition layout. The constructor locates the views, clears their
 * binding tags, registers itself on the root and schedules a first bind. A long of dirty flags,
 * guarded by synchronizing on this, links invalidateAll, executeBindings and hasPendingBindings.
 * executeBindings paints a shape background in the lighter_border color on the icon view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public final class ConditionBindingImpl extends ConditionBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_condition carries no binding tag, so it is found by id and placed in slot 2 of the
        // bindings array.
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_condition, 2);
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces it with 0x1.
     */
    public long dirtyFlags = -1L;

    public ConditionBindingImpl(View root) {
        // mapBindings fills 3 slots: slot 0 is the root ConstraintLayout, slot 1 is the icon view
        // and slot 2 is the text view found through sViewsWithIds.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ConditionBindingImpl(View root, Object[] bindings) {
        super(null, root, ((ElmerioTextView) bindings[2])
        , ((ElmerioTextWithIconView) bindings[1])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.conditionIcon.setTag(null);
        // Stores this binding on the root view under the dataBinding id key, so it can be looked
        // up from the view later.
        root.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock. An invalidateAll that arrives while
            // views are being updated sets the bit again, so the next pass handles it instead of
            // losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Within this class only invalidateAll sets bit 0x1, so the border is applied after each invalidateAll call.
        if ((dirtyFlags & 0x1L) != 0) {
            {
                int bindingUtilsGetColorColorLighterBorder = androidx.databinding.ViewDataBinding.getColorFromResource(conditionIcon, com.elmerio.muraduc.R.color.lighter_border);
                adapters.BindingAdapters.setShapeBackground(this.conditionIcon, bindingUtilsGetColorColorLighterBorder, 0.0f, 0, 4.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            }
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout has no variables, so every variable id is rejected with false.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
