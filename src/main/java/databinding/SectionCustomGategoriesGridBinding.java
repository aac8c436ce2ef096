/*
 * Binds a grid section layout to the typed fields of SectionGridBinding, with no variables. The
 * constructor maps the views once, clears the container's tag, tags the root with this binding and
 * calls invalidateAll. invalidateAll sets the flags to 1 and requests a rebind. executeBindings
 * only resets the flags to 0.
 */
package databinding;

import app.databinding.SectionGridBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextView;

public final class SectionCustomGategoriesGridBinding extends SectionGridBinding {

    /**
     * The title, grid and arrow ids map to slots 1 to 3. The container at slot 0 is the root,
     * found by its tag.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(com.elmerio.muraduc.R.id.tv_section_title, 1);
        sparseIntArray.put(com.elmerio.muraduc.R.id.rv_grid, 2);
        sparseIntArray.put(com.elmerio.muraduc.R.id.iv_arrow, 3);
    }

    public long pendingFlags;

    public SectionCustomGategoriesGridBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdToIndex));
    }

    // Receives the views mapped once from the layout.
    private SectionCustomGategoriesGridBinding(View view, Object[] bindings) {
        // The arguments follow the base constructor's order (arrow, container, grid, title), not
        // the slot order.
        super(null, view, (ImageView) bindings[3], (ConstraintLayout) bindings[0], (RecyclerView) bindings[2], (ElmerioTextView) bindings[1]);
        this.pendingFlags = -1L;
        sectionContainer.setTag(null);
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
        // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        this.requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
