package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.models.LanguageWords;
import com.elmerio.models.OrderRating;
import com.elmerio.muraduc.R;

/**
 * Binding of cell_order_rating.
 */
public final class CellOrderRatingBinding extends ViewDataBinding {
    public OrderRating rating;
    public LanguageWords languageWords;
    public long mDirtyFlags = -1L;

    public CellOrderRatingBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private CellOrderRatingBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
