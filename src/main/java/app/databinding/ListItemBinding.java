package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public final class ListItemBinding extends ItemLanguageBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The slots follow view id order. The constructor passes them as 1, 4, 3, 2, so tv_date
        // (4) goes before tv_title (2).
        sparseIntArray.put(R.id.tv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sub_title, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
    }

    public ListItemBinding(View root) {
        // 5 is one past the highest slot, 4.
        this(root, androidx.databinding.e_2.R(root, 5, null, sViewsWithIds));
    }

    private ListItemBinding(View root, Object[] bindings) {
        super(root, (ElmerioIcons) bindings[1], (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[2], null);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        P();
    }

    @Override
    public final void P() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        S();
    }

    @Override
    public final boolean N() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void J() {
        // There are no bound expressions; the pass only clears the flags, so N() returns false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
