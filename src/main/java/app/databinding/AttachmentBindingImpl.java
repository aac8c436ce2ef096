/*
 * Binds an attachment row that has an image and two labels but no variables or expressions. The
 * constructor maps the view tree into four slots, passes the two labels to the base class, clears
 * the root's tag and registers itself on the root. executeBindings only resets dirtyFlags, so a
 * rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextView;

public final class AttachmentBindingImpl extends AttachmentBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // These ids take slots 1 to 3; slot 0 is the root, cast to ConstraintLayout in the
        // constructor.
        viewIndexMap.put(R.id.iv_attachment_image, 1);
        viewIndexMap.put(R.id.tv_attachment_name, 2);
        viewIndexMap.put(R.id.tv_open_attachment, 3);
    }

    public AttachmentBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIndexMap));
    }

    // Receives the child views found through the layout's binding tags.
    private AttachmentBindingImpl(View view, Object[] objArr) {
        // Slot 2, tv_attachment_name, becomes the name label and slot 3, tv_open_attachment, the
        // open label.
        super(null, view, (ElmerioTextView) objArr[2], (ElmerioTextView) objArr[3]);
        ImageView attachmentImage = (ImageView) objArr[1];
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings returns true from here until executeBindings sets the flags back
            // to zero.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
