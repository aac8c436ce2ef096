/*
 * Binds the add-coupon sheet layout and, on a full binding pass, gives the note input a shaped
 * background colored from R.color.lighter_border. The constructor maps the views once, clears the
 * tags of the note input and the root, and tags the root with this binding. It then calls
 * invalidateAll, which sets bit 1 and requests a rebind that runs executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

public final class NoteCouponBindingImpl extends NoteCouponBinding {

    /**
     * Only the label (slot 2) and the send button (slot 3) are matched by id. The root (slot 0)
     * and the note input (slot 1) come from their binding tags, which the constructor then clears.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(com.elmerio.muraduc.R.id.tv_write_note, 2);
        sparseIntArray.put(com.elmerio.muraduc.R.id.btn_send_cuopon, 3);
    }

    public long pendingFlags;

    public NoteCouponBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdToIndex));
    }

    // Receives the views mapped once from the layout.
    private NoteCouponBindingImpl(View view, Object[] bindings) {
        super(null, view, (ElmerioButtonView) bindings[3], (ElmerioEditText) bindings[1], (ElmerioTextView) bindings[2]);
        this.pendingFlags = -1L;
        noteInput.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // invalidateAll is the only code here that sets bit 1, so the background is applied on
        // full rebinds. A pass with flags of 0 changes nothing.
        if ((j & 1) != 0) {
            ElmerioEditText elmerioEditText = this.noteInput;
            BindingAdapters.setShapeBackground(elmerioEditText, ViewDataBinding.getColorFromResource(elmerioEditText, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        this.requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
