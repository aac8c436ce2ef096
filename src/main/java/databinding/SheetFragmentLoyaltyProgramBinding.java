/*
 * Binds sheet_fragment_loyalty_program by mapping seven slots and handing six of them to
 * LoyaltyBinding: a content FrameLayout, the tab layout, the logo, the title and subtitle texts,
 * and the ViewPager2. The root ConstraintLayout at slot 0 is used only to clear its tag. No data
 * is bound, so the binding's only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.databinding.LoyaltyBinding;
import com.elmerio.models.LoyaltyProgram;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of sheet_fragment_loyalty_program: fills the views of LoyaltyBinding from the layout.
 */
public final class SheetFragmentLoyaltyProgramBinding extends LoyaltyBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.logo_image, 3);
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.subtitle_view, 5);
        sViewsWithIds.put(R.id.pager, 6);
    }

    public long mDirtyFlags = -1L;

    public SheetFragmentLoyaltyProgramBinding(View root) {
        // Seven slots: the root plus the six ids above, numbered 1 to 6 in the order they are
        // passed to the super constructor.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private SheetFragmentLoyaltyProgramBinding(View root, Object[] bindings) {
        super(null, root, (FrameLayout) bindings[1], (TabLayout) bindings[2], (ShapeableImageView) bindings[3], (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[5], (ViewPager2) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the new binding pending and asks for a first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
