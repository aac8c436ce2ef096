/*
 * Concrete binding for a form that lets the user choose a gift image and write a gift message,
 * extending CartItemBinding4. Its constructor maps the hierarchy into a 15-slot array and passes
 * the views to the superclass by position. It then clears their tags, registers itself on the root
 * and schedules a bind. executeBindings uses two dirty bits. Bit 0x2, which invalidateAll sets,
 * applies shape backgrounds and corners to the containers, the message field and the images.
 * Either bit rebinds three labels from the buyAsGift words of the inherited languageWords field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public final class ProductCommentFormBinding extends CartItemBinding4  {

    /**
     * Only ids for slots 9 to 14 are listed; slots 0 to 8 have no entry here, yet they are still
     * read and passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(com.elmerio.muraduc.R.id.quantity_view, 9);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.elmerioIcons2, 10);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.rv_images, 11);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_message, 12);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.elmerioIcons3, 13);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_max_length, 14);
    }

    public ProductCommentFormBinding(View view) {
        // Allocates 15 slots, indexes 0 to 14; the highest, tv_max_length at 14, sets the size.
        this(view, ViewDataBinding.mapBindings(null, view, 15, null, sViewsWithIds));
    }

    private ProductCommentFormBinding(View view, Object[] bindings) {
        // Arguments are positional. The five ElmerioTextView slots (3, 14, 12, 1, 6) are passed in
        // a row, so reordering them still compiles but binds texts to the wrong views.
        super(null, view, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[7],
                (LinearLayoutCompat) bindings[2], (ElmerioEditText) bindings[8], (ShapeableImageView) bindings[4],
                (ElmerioIcons) bindings[5], (QuantityItemView) bindings[9], (RecyclerView) bindings[11],
                (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[14], (ElmerioTextView) bindings[12],
                (ElmerioTextView) bindings[1], (ElmerioTextView) bindings[6]);
        // checked for type only
        ElmerioIcons elmerioIcons2 = (ElmerioIcons) bindings[10];
        // Slots 10 and 13 reach no field; casting them only throws ClassCastException if the
        // layout holds another view type there.
        ElmerioIcons elmerioIcons3 = (ElmerioIcons) bindings[13];
        this.rootLayout.setTag(null);
        this.containerSelectGiftMessage.setTag(null);
        this.containerSelectImage.setTag(null);
        this.etMessage.setTag(null);
        this.ivImageSelected.setTag(null);
        this.ivRemoveImage.setTag(null);
        this.selectImageOrUploadText.setTag(null);
        this.selectImageForGiftText.setTag(null);
        this.selectGiftMessageText.setTag(null);
        view.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
        // Sets the flags to 2L and requests a rebind; since 2 & 0x3 is nonzero, the first pass
        // applies both the shapes and the three texts.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only one set here. A pass with only bit 0x1 set would rebind just the
            // three texts, because executeBindings tests 0x3 for the texts and 0x2 for the shapes.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local, so all three texts come from the same object even if the field
        // is reassigned during the pass.
        LanguageWords languageWords = this.languageWords;
        long languageWordsFlags = dirtyFlags & 0x3L;
        String buyAsGiftGetSelectImageForYourGift = null;
        String buyAsGiftGetSelectGiftMessage = null;
        String buyAsGiftGetSelectImageOrUpload = null;

        if (languageWordsFlags != 0) {
            // Each step allows for null: a missing languageWords, blocks or buyAsGift leaves all
            // three strings null.
            LanguageWords.BlocksWords blocksWords = (languageWords != null) ? languageWords.getBlocks() : null;
            LanguageWords.ElmerioHashMap buyAsGift = (blocksWords != null) ? blocksWords.getBuyAsGift() : null;
            if (buyAsGift != null) {
                buyAsGiftGetSelectGiftMessage = buyAsGift.get("select_gift_message");
                buyAsGiftGetSelectImageForYourGift = buyAsGift.get("select_image_for_your_gift");
                buyAsGiftGetSelectImageOrUpload = buyAsGift.get("select_image_or_upload");
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The shapes are applied only when bit 0x2 is set. Colors are resolved through
            // ViewDataBinding from each view's own context, and ivImageSelected gets
            // setShapeCorners instead of a background.
            adapters.BindingAdapters.setShapeBackground(this.containerSelectGiftMessage, ViewDataBinding.getColorFromResource(this.containerSelectGiftMessage, com.elmerio.muraduc.R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            adapters.BindingAdapters.setShapeBackground(this.containerSelectImage, ViewDataBinding.getColorFromResource(this.containerSelectImage, com.elmerio.muraduc.R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            adapters.BindingAdapters.setShapeBackground(this.etMessage, ViewDataBinding.getColorFromResource(this.etMessage, com.elmerio.muraduc.R.color.white), 1.0f, ViewDataBinding.getColorFromResource(this.etMessage, com.elmerio.muraduc.R.color.light_border), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            adapters.BindingAdapters.setShapeCorners(this.ivImageSelected, 8.0f, 0.0f, 0.0f);
            adapters.BindingAdapters.setShapeBackground(this.ivRemoveImage, ViewDataBinding.getColorFromResource(this.ivRemoveImage, com.elmerio.muraduc.R.color.red), 0.0f, 0, 180.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
        }
        if (languageWordsFlags != 0) {
            // Runs after the shape block. When the words were missing, the strings are null, and
            // TextViewBindingAdapter then clears any text shown before instead of keeping it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectImageOrUploadText, buyAsGiftGetSelectImageOrUpload);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectImageForGiftText, buyAsGiftGetSelectImageForYourGift);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectGiftMessageText, buyAsGiftGetSelectGiftMessage);
        }
    }

    /**
     * No variables are accepted, so languageWords is never set through setVariable, and field
     * changes never mark the binding dirty.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
