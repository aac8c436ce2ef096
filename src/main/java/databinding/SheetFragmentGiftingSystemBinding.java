/*
 * Binds sheet_fragment_gifting_system by mapping twelve slots and passing them to
 * MotionBaseBinding: the icons, the button, the image, two MotionLayouts, four texts, the root
 * ConstraintLayout and two included layouts with their own bindings. This binding owns no
 * variables. In each pass it copies its languageWords into the gift-information binding and then
 * runs both included bindings. Dirty state spans three objects: invalidateAll marks this one and
 * both children, and hasPendingBindings is true while any of the three still has work.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.databinding.CartItemBinding4;
import app.databinding.MotionBaseBinding;
import app.databinding.ViewReceiverInformationBinding;
import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of sheet_fragment_gifting_system: fills the views of MotionBaseBinding from the layout.
 */
public final class SheetFragmentGiftingSystemBinding extends MotionBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The gift information and the receiver information are included layouts under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The root (slot 0) holds the two includes, which are placed at slots 3 and 4; these
        // indexes must agree with the casts in the private constructor.
        sIncludes.setIncludes(0, new String[]{"view_gift_information", "view_receiver_information"}, new int[]{3, 4}, new int[]{R.layout.view_gift_information, R.layout.view_receiver_information});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icons, 1);
        sViewsWithIds.put(R.id.button, 2);
        sViewsWithIds.put(R.id.image_view, 5);
        sViewsWithIds.put(R.id.motion_layout, 6);
        sViewsWithIds.put(R.id.motion_layout_second, 7);
        sViewsWithIds.put(R.id.title_text, 8);
        sViewsWithIds.put(R.id.subtitle_text, 9);
        sViewsWithIds.put(R.id.detail_text, 10);
        sViewsWithIds.put(R.id.footer_text, 11);
    }

    public long mDirtyFlags = -1L;

    public SheetFragmentGiftingSystemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 12, sIncludes, sViewsWithIds));
    }

    private SheetFragmentGiftingSystemBinding(View root, Object[] bindings) {
        super(null, root, (ElmerioIcons) bindings[1], (ElmerioButtonView) bindings[2], (CartItemBinding4) bindings[3], (ViewReceiverInformationBinding) bindings[4], (ShapeableImageView) bindings[5], (ConstraintLayout) bindings[0], (MotionLayout) bindings[6], (MotionLayout) bindings[7], (ElmerioTextView) bindings[8], (ElmerioTextView) bindings[9], (ElmerioTextView) bindings[10], (ElmerioTextView) bindings[11]);
        this.container.setTag(null);
        // Makes this binding the parent of each included binding; invalidateAll below then marks
        // both of them too.
        setContainedBinding(this.containerGiftInformation);
        setContainedBinding(this.receiverInformation);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // the gift's card and message read the sheet's words
        this.containerGiftInformation.languageWords = this.languageWords;
        // Runs after the copy above, so the gift-information pass sees the current words; a null
        // languageWords is passed on as null.
        executeBindingsOn(this.containerGiftInformation);
        executeBindingsOn(this.receiverInformation);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The included bindings are asked only when this one is clean, and only after its lock is
        // released.
        return this.containerGiftInformation.hasPendingBindings() || this.receiverInformation.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Both included bindings are marked as well, so a full invalidation reaches their views on
        // the next pass.
        this.containerGiftInformation.invalidateAll();
        this.receiverInformation.invalidateAll();
        requestRebind();
    }

    /**
     * Returns false for every id, so no variable can be set through the binding's generic setter.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    public static SheetFragmentGiftingSystemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SheetFragmentGiftingSystemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SheetFragmentGiftingSystemBinding>inflateInternal(inflater, R.layout.sheet_fragment_gifting_system, root, attachToRoot, component);
    }
}
