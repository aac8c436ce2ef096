/*
 * Concrete binding for a row with an icon and a text. The view tree is mapped into a three-slot
 * array, slot 0 becomes the container and slot 2 the text, and the constructor ends by calling
 * invalidateAll(). Its only binding work is a background on the container, applied again after
 * each invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;

public final class IconTextRowBinding extends BaseIconTextRowBinding {
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    /**
     * Starts at -1 with every bit set; the constructor's invalidateAll() replaces it with 0x1.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_INDEXES.put(com.elmerio.muraduc.R.id.tv_icon, 1);
        VIEW_INDEXES.put(com.elmerio.muraduc.R.id.tv_text, 2);
    }

    public IconTextRowBinding(View view) {
        // Slots 1 and 2 come from the id map, slot 0 from the layout's binding tags, and 3 is the
        // array size.
        this(view, mapBindings(null, view, 3, null, VIEW_INDEXES));
    }

    private IconTextRowBinding(View view, Object[] bindings) {
        super(null, view, (LinearLayoutCompat) bindings[0], (ElmerioTextView) bindings[2]);
        bind(view, bindings);
        invalidateAll();
    }

    private void bind(View view, Object[] bindings) {
        final ElmerioIcons elmerioIcons = (ElmerioIcons) bindings[1];
        container.setTag(null);
        // Registers this binding on the root under the dataBinding key, after the container's tag
        // has been cleared.
        view.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags together under the lock keeps a concurrent invalidateAll()
        // from being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // This class uses only bit 0x1, which invalidateAll() sets. The lighter_border color and the 120.0
        // value are applied once for each invalidateAll() call.
        if ((dirtyFlags & 0x1L) != 0L) {
            BindingAdapters.setShapeBackground(container, getColorFromResource(container, com.elmerio.muraduc.R.color.lighter_border), 0.0F, 0, 120.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0x0L) {
                // Any nonzero bit counts, so this is true from construction until the first pass
                // clears the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags with exactly 0x1, dropping any other bits, and then calls requestRebind().
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
