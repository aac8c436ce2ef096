/*
 * Binds a product section with a separator line, a section title, a show-all label, a barrier and
 * a product list, but sets no view properties. The public constructor maps six slots and the
 * private one passes four views to the base class. invalidateAll sets bit 1 and requests a rebind,
 * and executeBindings only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioTextView;

public final class ProductsSectionBinding extends ProductRowSectionBinding {
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;

    static {
        // The map is created through a local and assigned to the field first, so the later puts
        // through the field reach the same instance.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.separator_line, 1);
        viewIndexMap.put(R.id.tv_section_title, 2);
        viewIndexMap.put(R.id.tv_show_all, 3);
        viewIndexMap.put(R.id.barrier, 4);
        viewIndexMap.put(R.id.rv_products, 5);
    }

    public ProductsSectionBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIndexMap));
    }

    // Receives the child views found through the layout's binding tags.
    private ProductsSectionBinding(View view, Object[] objArr) {
        // Slot 5 (rv_products), slot 1 (separator_line, as a plain View), slot 2
        // (tv_section_title) and slot 3 (tv_show_all) go to the base constructor in that order.
        super(null, view, (RecyclerView) objArr[5], (View) objArr[1], (ElmerioAutoTextSizeView) objArr[2], (ElmerioTextView) objArr[3]);
        Barrier barrier = (Barrier) objArr[4];
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
