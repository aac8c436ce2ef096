/*
 * Binds the product details screen: the quick-buy button text comes from the products page words,
 * two buttons get a primary-color outline, quick-buy gets the theme text color, and a notify-me
 * view stub is linked to this binding. The dirty flags split the work: bit 2, set by
 * invalidateAll, drives both the text and the fixed styling, while the mask 3 governs only the
 * text. Each executeBindings pass also forwards to the stub's binding once the stub has been
 * inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import app.core.config.AppTheme;
import adapters.BindingAdapters;

public final class ProductDetailsBinding2 extends ProductDetailsBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ProductDetailsBinding2(View view) {
        // Nine slots, 0 to 8; the id table fills 3 to 8, leaving 0, 1 and 2 for tagged views.
        this(view, mapBindings(null, view, 9, null, sViewsWithIds));
    }

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(R.id.pb_loading, 3);
        sparseArray.put(R.id.rv_product_details, 4);
        sparseArray.put(R.id.product_buttons_container, 5);
        sparseArray.put(R.id.view_notify_me, 6);
        sparseArray.put(R.id.container_add_to_cart, 7);
        sparseArray.put(R.id.btn_add_to_cart, 8);
    }

    private ProductDetailsBinding2(View view, Object[] objArr) {
        // Slot 6 is wrapped in a ViewStubProxy rather than passed as a view, so notifyMe exposes
        // the stub and, after inflation, its binding.
        super((Object) null, view, (ElmerioButtonView) objArr[8], (ElmerioTextWithIconView) objArr[1], (ElmerioIcons) objArr[2], (ConstraintLayout) objArr[7], (ConstraintLayout) objArr[0], (ProgressBar) objArr[3], (RecyclerView) objArr[4], new androidx.databinding.ViewStubProxy((ViewStub) objArr[6]));
        this.mDirtyFlags = -1;
        this.btnAddToCart.setTag(null);
        this.quickBuy.setTag(null);
        this.containerAddToCart.setTag(null);
        // This is set before invalidateAll, so it is already in place when the first pass runs.
        this.notifyMe.setContainingBinding(this);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LanguageWords languageWords = this.words;
        String str = null;
        // Mask 3 matches both bits. invalidateAll sets 2, and 2 & 3 = 2, so the text is recomputed after every
        // invalidateAll.
        long j2 = j & 3;
        if (j2 != 0) {
            LanguageWords.PagesWords pages = languageWords != null ? languageWords.getPages() : null;
            LanguageWords.ElmerioHashMap products = pages != null ? pages.getProducts() : null;
            if (products != null) {
                str = products.get("quick_buy");
            }
        }
        if (j2 != 0) {
            BindingAdapters.setButtonText(this.quickBuy, str);
        }
        if ((j & 2) != 0) {
            // Colors are read when this pass runs, so a later change to the primary color or
            // AppTheme.textColor shows only after the next invalidateAll.
            BindingAdapters.setShapeBackground(this.btnAddToCart, 0, 1.5f, com.google.gson.internal.ViewHelpers.primaryColor(), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            this.quickBuy.setTextColor(AppTheme.textColor);
            // quickBuy and btnAddToCart get identical setShapeBackground arguments, so editing one
            // call without the other makes their outlines differ.
            BindingAdapters.setShapeBackground(this.quickBuy, 0, 1.5f, com.google.gson.internal.ViewHelpers.primaryColor(), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
        }
        // Run pending bindings of the notify-me layout once its stub has been inflated
        androidx.databinding.ViewDataBinding stubBinding = this.notifyMe.getBinding();
        // This check sits outside the flag tests, so it runs on every pass, even one where j is 0.
        if (stubBinding != null) {
            stubBinding.executePendingBindings();
        }
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
