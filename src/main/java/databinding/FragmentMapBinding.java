/*
 * Binds fragment_map to three views: a Google Maps MapView, a FrameLayout that holds an
 * autocomplete fragment, and a confirm button. The views are located once, when the constructor
 * runs mapBindings over the inflated tree, and then stay fixed as final fields. There are no bound
 * variables, so the flag handling in invalidateAll, executeBindings and hasPendingBindings is the
 * whole rebind cycle.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.google.android.gms.maps.MapView;

/**
 * Binding of fragment_map.
 */
public final class FragmentMapBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 follow the order of the fields below; slot 0 is the root, so mapBindings is
        // asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.holder_autocomplete_fragment, 2);
        sViewsWithIds.put(R.id.btn_confirm_address, 3);
    }

    /**
     * Only the reference is held; nothing in this binding forwards lifecycle calls to the MapView.
     */
    public final MapView mapView;
    public final FrameLayout holderAutocompleteFragment;
    public final ElmerioButtonView btnConfirmAddress;
    /**
     * -1 marks every bit until the constructor's invalidateAll resets it to 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentMapBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private FragmentMapBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.mapView = (MapView) bindings[1];
        this.holderAutocompleteFragment = (FrameLayout) bindings[2];
        this.btnConfirmAddress = (ElmerioButtonView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it later from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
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
