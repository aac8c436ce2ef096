/*
 * Wraps the home page layout, locating the swipe refresh, the list and the brand and category
 * frames by id, and binds no data; the flag methods only track whether a pass is pending. The
 * constructor registers itself on the root view under R.id.dataBinding and calls invalidateAll, so
 * hasPendingBindings reports true until the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.muraduc.R;

/**
 * No values are bound here. executeBindings only clears the flags, so invalidateAll just marks the binding dirty for the
 * next pass.
 */
public final class HomePageBinding extends HomePageBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public HomePageBinding(View view) {
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(R.id.swipe_refresh, 1);
        sparseArray.put(R.id.rv_home_page, 2);
        sparseArray.put(R.id.brand_container, 3);
        sparseArray.put(R.id.products_category_container, 4);
    }

    private HomePageBinding(View view, Object[] objArr) {
        // Slots 1 to 4 come from the id table; the base takes them in the order 3, 4, 2, 1, so the
        // brand and category frames come first.
        super((Object) null, view, (FrameLayout) objArr[3], (FrameLayout) objArr[4], (RecyclerView) objArr[2], (SwipeRefreshLayout) objArr[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report pending work; the value 2 itself is never tested
            // in this class.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
