/*
 * Concrete binding for the exchange-points sheet. The public constructor runs mapBindings over the
 * root, stores the subtitle, prize name, confirm and cancel views from their slots, and registers
 * itself on the root. It accepts no variables, so nothing in this class reads languageWords.
 * executeBindings only clears the dirty flag that invalidateAll sets, and the inflate overloads
 * build the binding from the sheet layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of sheet_fragment_exchange_points.
 */
public final class ExchangePointsSheetBindingImpl extends ViewDataBinding {
    /**
     * Slot numbers in the mapBindings array: 1 to 4 for the four views, with slot 0 kept for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_subtitle, 1);
        sViewsWithIds.put(R.id.txt_prize_name, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }

    public final ElmerioTextView txtSubtitle;
    public final ElmerioTextView txtPrizeName;
    public final ElmerioButtonView btnConfirm;
    public final ElmerioTextView btnCancel;
    public LanguageWords languageWords;
    /**
     * -1 has every bit set, so a new binding reports pending bindings until the first
     * executeBindings; after that, invalidateAll uses 1.
     */
    public long mDirtyFlags = -1L;

    public ExchangePointsSheetBindingImpl(View root) {
        // Five slots: the root plus the four views looked up by id.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ExchangePointsSheetBindingImpl(View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to watch.
        super(null, root, 0);
        this.txtSubtitle = (ElmerioTextView) bindings[1];
        this.txtPrizeName = (ElmerioTextView) bindings[2];
        this.btnConfirm = (ElmerioButtonView) bindings[3];
        this.btnCancel = (ElmerioTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding pending and schedules the first executeBindings.
        invalidateAll();
    }

    public static ExchangePointsSheetBindingImpl inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was registered with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExchangePointsSheetBindingImpl inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding that DataBindingUtil maps to
        // it, cast to this class.
        return ViewDataBinding.<ExchangePointsSheetBindingImpl>inflateInternal(inflater, R.layout.sheet_fragment_exchange_points, root, attachToRoot, component);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind only clears the flag, and
            // hasPendingBindings becomes false.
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

    /**
     * Returns false for every variable id, so a caller learns that this layout declares no
     * variables; languageWords is not set this way.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
