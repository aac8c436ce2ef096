/*
 * Binds cell_one_option_image by handing its image, title and divider to ImageTextBinding, which
 * holds them as fields. This class adds only the dirty flag and its rebind bookkeeping. Since
 * there is no inflate helper, it is always built from an existing root through mapBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.databinding.ImageTextBinding;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of cell_one_option_image: fills the views of ImageTextBinding from the layout.
 */
public final class CellOneOptionImageBinding extends ImageTextBinding {
    /**
     * Ids for slots 1 to 3. Slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    public long mDirtyFlags = -1L;

    public CellOneOptionImageBinding(View root) {
        // Four slots: three ids and the root.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private CellOneOptionImageBinding(View root, Object[] bindings) {
        // If a view's type differs from its cast, for example a title that is not an
        // ElmerioTextView, this line throws ClassCastException.
        super(null, root, (ShapeableImageView) bindings[1], (ElmerioTextView) bindings[2], (View) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variable exists, so the pass only marks the binding clean.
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
