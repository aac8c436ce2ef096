/*
 * Binds an option row layout with no variables, mapping its views once into the option and value
 * text fields. The constructor clears the root's tag, tags the root with this binding and calls
 * invalidateAll. invalidateAll sets the flags to 1 and requests a rebind. executeBindings just
 * clears them, so hasPendingBindings is true only between an invalidation and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextView;

public final class OptionRowBindingImpl extends OptionRowBinding {

    /**
     * The guideline is slot 1 and the two texts are slots 2 and 3. Slot 0, the root
     * ConstraintLayout, is found by its tag.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(com.elmerio.muraduc.R.id.vertical_guide_line, 1);
        sparseIntArray.put(com.elmerio.muraduc.R.id.tv_option_name, 2);
        sparseIntArray.put(com.elmerio.muraduc.R.id.tv_value_name, 3);
    }

    public long pendingFlags;

    public OptionRowBindingImpl(View view) {
        // Four slots: the root, the guideline and the two texts.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdToIndex));
    }

    // Receives the views mapped once from the layout.
    private OptionRowBindingImpl(View view, Object[] bindings) {
        // Slot 2 is the option name and slot 3 the value name, as in the map above; both are
        // ElmerioTextView, so swapping them still compiles but shows each text in the wrong view.
        super(null, view, (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[3]);
        // The guideline is cast but kept in no field.
        Guideline guideline = (Guideline) bindings[1];
        this.pendingFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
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
}
