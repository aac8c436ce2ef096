/*
 * Binds an image-and-title item layout with no variables, mapping its views once into typed fields
 * of the base class. The constructor clears the container's binding tag, tags the root with this
 * binding and calls invalidateAll. invalidateAll sets the flags to 1 and requests a rebind.
 * executeBindings then only resets the flags to 0, so hasPendingBindings reports false after the
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public final class ImageTitleItemBindingImpl extends ImageTitleItemBinding {

    /**
     * The barrier, image, icon and title ids map to slots 1 to 4. Slot 0, the container, is found
     * by its tag.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(com.elmerio.muraduc.R.id.barrier, 1);
        sparseIntArray.put(com.elmerio.muraduc.R.id.iv_Image, 2);
        sparseIntArray.put(com.elmerio.muraduc.R.id.iv_icon, 3);
        sparseIntArray.put(com.elmerio.muraduc.R.id.tv_title, 4);
    }

    public long pendingFlags;

    public ImageTitleItemBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdToIndex));
    }

    // Receives the views mapped once from the layout.
    private ImageTitleItemBindingImpl(View view, Object[] bindings) {
        super(null, view, (ElmerioIcons) bindings[3], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0], (ElmerioTextView) bindings[4]);
        // The barrier gets a slot in the mapped array but no field.
        Barrier barrier = (Barrier) bindings[1];
        // -1 sets every bit until invalidateAll below replaces it with 1.
        this.pendingFlags = -1L;
        container.setTag(null);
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
