/*
 * Binds fragment_host_store into the views held by MainLayoutBinding. mapBindings fills 15 slots,
 * and the private constructor hands them to the superclass in its own argument order. Slots 2 and
 * 6 are ViewStubs, which the constructor wraps in ViewStubProxy objects. Both proxies are linked
 * back to this binding, and each pass of executeBindings also runs the pending bindings of any
 * stub that has been inflated with a binding. mDirtyFlags is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.databinding.MainLayoutBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elmerio.features.hostStoreFragment.views.CategoriesAndSearchView;
import com.elmerio.features.hostStoreFragment.views.CustomBackgroundBottomTabsView;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The binding of fragment_host_store: the store shell's toolbar, search bar, inner screens and bottom tabs. */
public class FragmentHostStoreBinding extends MainLayoutBinding {
    /**
     * Maps 14 ids to slots 1 to 14; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.left_button, 2);
        sViewsWithIds.put(R.id.logo_image, 3);
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.subtitle_view, 5);
        sViewsWithIds.put(R.id.right_button, 6);
        sViewsWithIds.put(R.id.search_container, 7);
        sViewsWithIds.put(R.id.categories_search_view, 8);
        sViewsWithIds.put(R.id.bottom_tabs_view, 9);
        sViewsWithIds.put(R.id.bottom_navigation, 10);
        sViewsWithIds.put(R.id.home_icon, 11);
        sViewsWithIds.put(R.id.categories_icon, 12);
        sViewsWithIds.put(R.id.cart_icon, 13);
        sViewsWithIds.put(R.id.account_icon, 14);
    }

    public FragmentHostStoreBinding(View root) {
        // Size 15 covers the root plus the fourteen mapped slots.
        this(root, ViewDataBinding.mapBindings(null, root, 15, null, sViewsWithIds));
    }

    private FragmentHostStoreBinding(View root, Object[] bindings) {
        // The arguments do not follow slot order; each cast must match the superclass parameter
        // type at that position, or construction fails at run time.
        super(null, root, (CustomBackgroundBottomTabsView) bindings[9], (BottomNavigationView) bindings[10],
                (ElmerioIcons) bindings[11], (ElmerioIcons) bindings[12], (ElmerioIcons) bindings[13],
                (ElmerioIcons) bindings[14], (CategoriesAndSearchView) bindings[8], (AppCompatImageView) bindings[3],
                (ConstraintLayout) bindings[7], (Toolbar) bindings[1], (ConstraintLayout) bindings[0],
                (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[5],
                new ViewStubProxy((ViewStub) bindings[2]), new ViewStubProxy((ViewStub) bindings[6]));
        // setContainingBinding ties the stub's future binding to this one once the stub is
        // inflated.
        this.leftButton.setContainingBinding(this);
        // mainContainer is a superclass field set from the arguments above; its tag is cleared.
        this.mainContainer.setTag(null);
        this.rightButton.setContainingBinding(this);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // getBinding stays null until the stub is inflated from a layout that has a binding, so
        // the check skips stubs that are not inflated yet.
        if (leftButton.getBinding() != null) {
            // executeBindingsOn runs the child binding's own pending pass inside this one.
            executeBindingsOn(leftButton.getBinding());
        }
        if (rightButton.getBinding() != null) {
            executeBindingsOn(rightButton.getBinding());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this binding's flag is set; the stub bindings refresh when executeBindings
            // reaches them.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
