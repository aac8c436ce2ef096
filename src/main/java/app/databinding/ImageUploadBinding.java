/*
 * Binds the upload sheet's button and heading to LanguageWords on top of
 * LanguageButtonListBinding. The constructor maps four slots, clears tags, registers on the root
 * view and calls invalidateAll, which sets bit 2 and requests a rebind. executeBindings snapshots
 * and clears dirtyFlags under the lock, then walks two chains of nullable getters and writes both
 * strings when mask 3 matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;

/**
 * Fills the submit button title and the heading from languageWords. The images list is held but
 * not bound in executeBindings.
 */
public final class ImageUploadBinding
        extends LanguageButtonListBinding {
    public long dirtyFlags;

    public ImageUploadBinding(View view) {
        // Four slots: root layout 0, title 1, button 2, and the RecyclerView at 3 found through
        // viewIdMap.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, viewIdMap));
    }

    private ImageUploadBinding(View view, Object[] views) {
        super(null, view, (ElmerioButtonView) views[2], (RecyclerView) views[3], (ElmerioTextView) views[1]);
        this.dirtyFlags = -1;
        ElmerioButtonView btnSubmit = this.button;
        btnSubmit.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LanguageWords words = this.languageWords;
        String saveText = null;
        String addFileText = null;
        // Each step tolerates null: a missing words object, common or pages section, map or key
        // leaves that string null, and null is still passed on to the view.
        if ((flags & 3) != 0) {
            LanguageWords.CommonWords common = words != null ? words.getCommon() : null;
            LanguageWords.PagesWords pages = words != null ? words.getPages() : null;
            LanguageWords.ElmerioHashMap elements = common != null ? common.getElements() : null;
            LanguageWords.ElmerioHashMap products = pages != null ? pages.getProducts() : null;
            saveText = elements != null ? elements.get("save") : null;
            addFileText = products != null ? products.get("add_file") : null;
        }
        // The same mask is checked twice, so when neither bit is set both views keep their current
        // text.
        if ((flags & 3) != 0) {
            // The button goes through the shared setButtonText adapter, the heading through the
            // standard TextView adapter.
            BindingAdapters.setButtonText(this.button, saveText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, addFileText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // invalidateAll sets bit 2, and mask 3 also accepts bit 1, so either bit triggers the text
            // refresh.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public static final SparseIntArray viewIdMap;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;

        sparseIntArray.put(R.id.rv_images, 3);
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
