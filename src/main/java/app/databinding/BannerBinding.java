package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.muraduc.R;

public final class BannerBinding extends BannerBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the image gets a slot (1). The root takes slot 0, so the array size below is 2.
        sparseIntArray.put(R.id.iv_banner, 1);
    }

    public BannerBinding(View root) {
        this(root, androidx.databinding.e_2.R(root, 2, null, sViewsWithIds));
    }

    private BannerBinding(View root, Object[] bindings) {
        super(null, root, (ShapeableImageView) bindings[1], (ConstraintLayout) bindings[0]);
        // Replaced by 1 in P() right after.
        this.mDirtyFlags = -1L;
        this.root.setTag(null);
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
        // There are no bound expressions; the pass only clears the flag that P() sets.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
