/*
 * Wraps an icon-text row made of a start icon, a name text and an end icon, each found by id under
 * a ConstraintLayout root. After the constructor's invalidateAll, hasPendingBindings reports true
 * until the next executeBindings resets the flags, and from then on it reports false until
 * invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * No values are bound here. executeBindings only clears the flags, and invalidateAll sets 1 to mark the binding dirty.
 */
public final class IconTextBinding2 extends IconTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public IconTextBinding2(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(R.id.tv_start_icon, 1);
        sparseArray.put(R.id.tv_name, 2);
        sparseArray.put(R.id.tv_end_icon, 3);
    }

    private IconTextBinding2(View view, Object[] objArr) {
        // The base receives the end icon from slot 3 first and the start icon from slot 1 last,
        // the reverse of the id table order; both are ElmerioIcons, so a swap would still compile.
        super((Object) null, view, (ElmerioIcons) objArr[3], (ElmerioTextView) objArr[2], (ElmerioIcons) objArr[1]);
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
            this.mDirtyFlags = 1;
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
