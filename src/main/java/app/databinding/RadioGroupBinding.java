package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import com.elmerio.muraduc.R;

public final class RadioGroupBinding extends BindingBaseImpl {
    /**
     * Maps R.id.radio_group to slot 1 of the view array. Slot 0 holds the root ConstraintLayout.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Starts with every bit set. The constructor's call to P replaces this with 1.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.radio_group, 1);
    }

    public RadioGroupBinding(View view) {
        super(null, view);
        // The size 2 must stay above the highest slot in viewIndexMap, which is 1.
        Object[] objArr = e_2.R(view, 2, null, viewIndexMap);
        RadioGroup radioGroup = (RadioGroup) objArr[1];
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        P();
    }

    @Override
    public final void J() {
        synchronized (this) {
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean N() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void P() {
        synchronized (this) {
            // Set under the lock before S is called, so N returns true until the next J clears it.
            this.dirtyFlags = 1;
        }
        S();
    }
}
