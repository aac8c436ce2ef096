/*
 * Binds the inflated fragment_login_social view tree to one web view field; no variables are
 * bound, so rebinding only raises and clears a dirty flag. The public constructor runs mapBindings
 * over an existing root, while the inflate helpers build the binding through inflateInternal with
 * the layout id. invalidateAll sets the flag and requestRebind schedules executeBindings, which
 * resets it, and hasPendingBindings reports it in between.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.muraduc.R;
import com.elmerio.views.ElmerioWebView;

/**
 * Binding of fragment_login_social.
 */
public final class FragmentLoginSocialBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the web view and slot 0 is kept for the root, which is why mapBindings is
        // asked for 2 slots.
        sViewsWithIds.put(R.id.login, 1);
    }

    public final ElmerioWebView login;
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll call replaces it with 1
     * right away.
     */
    public long mDirtyFlags = -1L;

    public FragmentLoginSocialBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private FragmentLoginSocialBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.login = (ElmerioWebView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentLoginSocialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginSocialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentLoginSocialBinding>inflateInternal(inflater, R.layout.fragment_login_social, root, attachToRoot, component);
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
