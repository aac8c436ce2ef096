/*
 * Binds a labelled input section and draws one shape background on its edit text. The constructor
 * fills three slots, passes the edit text and label to the base class, clears tags, registers on
 * the root and calls invalidateAll. executeBindings snapshots the flags and draws the background
 * whenever bit 0x1 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.muraduc.R;

import adapters.BindingAdapters;

public final class SectionInputBinding extends SectionInputBindingBase  {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Only the label is mapped by id, into slot 2. Slot 1 is the edit text and slot 0 the root
        // LinearLayout, both located by mapBindings from the layout.
        sViewIds.put(R.id.tv_section_input_field, 2);
    }

    public SectionInputBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewIds));
    }
    private SectionInputBinding(View root, Object[] bindings) {
        super(null, root
            , (com.elmerio.views.widgets.ElmerioEditText) bindings[1]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[2]
            );
        // Clears the tag on the edit text and on the root LinearLayout. The label's tag is left as
        // is.
        this.editText.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where the library looks it up.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a flag set by invalidateAll during the update is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mdirtyFlags;
            mdirtyFlags = 0;
        }
        // For example, invalidateAll sets 0x1, and 0x1 & 0x1 = 1, so the background is drawn. A
        // second pass with no new invalidation sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            // The lighter_border colour is resolved from the edit text's own resources on each
            // pass that draws it.
            BindingAdapters.setShapeBackground(this.editText, androidx.databinding.ViewDataBinding.getColorFromResource(this.editText, R.color.lighter_border), 0f, 0, 8f, 0, 0, 0, 0, 0);
        }
    }
    // dirty flag
    public long mdirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mdirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only bit executeBindings tests here.
            mdirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Rejects every variable id and ignores field changes, so only invalidateAll redraws the
     * background.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
