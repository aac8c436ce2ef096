/*
 * Binds section_custom_categories_text_and_picture by mapping four slots and handing all four
 * views to the MaterialCardBinding base class, then clearing the card's tag and marking the
 * binding dirty. No variables are bound, so executeBindings only resets the flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.databinding.MaterialCardBinding;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.muraduc.R;

/**
 * Binding of section_custom_categories_text_and_picture: a custom-design category's card, its
 * picture and its title.
 */
public final class SectionCustomCategoriesTextAndPictureBinding extends MaterialCardBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        // Slot numbers follow this table: container 1, image 2, title 3, with the card root at
        // slot 0.
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    public SectionCustomCategoriesTextAndPictureBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private SectionCustomCategoriesTextAndPictureBinding(View root, Object[] bindings) {
        // The base constructor takes the slots in a different order from their numbers: root 0,
        // image 2, container 1, title 3. Swapping slots here would cast the wrong view.
        super(null, root, (MaterialCardView) bindings[0], (ShapeableImageView) bindings[2], (ConstraintLayout) bindings[1], (ElmerioTextView) bindings[3]);
        // The card held by the base class has its layout tag cleared.
        this.card.setTag(null);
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
