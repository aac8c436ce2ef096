/*
 * Binds a layout holding one radio group and no variables. It calls the base constructor first and
 * maps the two-slot view array afterwards, keeping none of the views in fields. invalidateAll
 * marks bit 1 dirty and requests a rebind, and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.muraduc.R;

public final class RadioGroupBinding extends BindingBaseImpl {
    public static final SparseIntArray viewIndexMap;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces this with 1.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.radio_group, 1);
    }

    public RadioGroupBinding(View view) {
        super(null, view);
        // Slot 0 is the root and slot 1 the radio_group view; the array is local, so the views are
        // reachable only through the root view.
        Object[] objArr = ViewDataBinding.mapBindings(null, view, 2, null, viewIndexMap);
        RadioGroup radioGroup = (RadioGroup) objArr[1];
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
            // Stays true from the constructor's invalidateAll until the first executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock before requestRebind is called, so hasPendingBindings returns true until the next executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
