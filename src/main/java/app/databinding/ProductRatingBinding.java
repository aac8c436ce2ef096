package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.features.store.ratingDetails.subControllers.StepperView;
import com.elmerio.models.LanguageWords;
import com.elmerio.models.OrderDetailsRating;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioTextView;

import app.core.config.AppTheme;
import adapters.BindingAdapters;

/**
 * Rating screen binding. It includes two cell_store_rating forms and forwards words, order rating
 * and a rated flag to each.
 */
public final class ProductRatingBinding extends RatingBindingBase {
    public static final androidx.appcompat.app.e_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        androidx.appcompat.app.e_2 includes = new androidx.appcompat.app.e_2(12);
        sIncludes = includes;
        String[] strArr = {"cell_store_rating", "cell_store_rating"};
        // Both includes use the same layout under parent slot 1, in slots 3 and 4. The slot 3
        // include becomes the second tab and slot 4 the first.
        includes.O(1, new int[]{3, 4}, new int[]{com.elmerio.muraduc.R.layout.cell_store_rating, com.elmerio.muraduc.R.layout.cell_store_rating}, strArr);
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.elmerio.muraduc.R.id.swipe_refresh, 5);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.view_stepper, 6);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.rv_product_rating, 7);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.webview_rating_thank_message, 8);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_step_name, 9);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.iv_step, 10);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_step_count, 11);
    }

    public ProductRatingBinding(View view) {
        // Size 12 covers the root plus slots 1 to 11.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 12, sIncludes, sViewsWithIds));
    }

    private ProductRatingBinding(View view, Object[] bindings) {
        super((Object) null, view, (ConstraintLayout) bindings[2], (BaseOrderRatingBinding) bindings[4], (BaseOrderRatingBinding) bindings[3], (ImageView) bindings[10], (MotionLayout) bindings[1], (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[5], (ElmerioTextView) bindings[11], (ElmerioTextView) bindings[9], (StepperView) bindings[6], (ElmerioWebView) bindings[8]);
        this.mDirtyFlags = -1;
        this.root.setTag((Object) null);
        // mark the included layouts as contained in this binding
        androidx.databinding.ViewDataBinding firstTabBinding = this.firstTab;
        if (firstTabBinding != null) {
            firstTabBinding.I = this;
        }
        androidx.databinding.ViewDataBinding secondTabBinding = this.secondTab;
        if (secondTabBinding != null) {
            secondTabBinding.I = this;
        }
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.motionLayout.setTag((Object) null);
        view.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Fields are read once into locals, so one pass pushes a consistent pair to both forms.
        LanguageWords languageWords = this.languageWords;
        OrderDetailsRating orderDetailsRating = this.orderDetailsRating;
        // Bit 16 is the full-rebind bit from invalidateAll(); bits 4 and 8 select words and rating. Example:
        // after invalidateAll() the flags are 16, so 16 & 20 and 16 & 24 are both non-zero and everything is
        // pushed.
        long j2 = j & 20;
        long j3 = j & 24;
        if ((j & 16) != 0) {
            BindingAdapters.setShapeBackground(this.root, AppTheme.accentColor, 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            BaseOrderRatingBinding baseOrderRatingBinding = this.firstTab;
            // The first tab is fixed as not rated and the second as rated. This is reapplied only
            // on a full rebind.
            Boolean bool = Boolean.FALSE;
            // The cast requires both included bindings to be RatingFormBinding2; any other
            // subclass throws ClassCastException.
            RatingFormBinding2 firstForm = (RatingFormBinding2) baseOrderRatingBinding;
            firstForm.mIsRated = bool;
            synchronized (firstForm) {
                // The child's bit 4 marks its rated flag as changed; bits 2 and 1 below mark words
                // and order rating.
                firstForm.mDirtyFlags |= 4;
            }
            firstForm.B();
            firstForm.S();
            BaseOrderRatingBinding baseOrderRatingBinding2 = this.secondTab;
            Boolean bool2 = Boolean.TRUE;
            RatingFormBinding2 secondForm = (RatingFormBinding2) baseOrderRatingBinding2;
            secondForm.mIsRated = bool2;
            synchronized (secondForm) {
                secondForm.mDirtyFlags |= 4;
            }
            secondForm.B();
            secondForm.S();
        }
        if (j2 != 0) {
            RatingFormBinding2 firstForm = (RatingFormBinding2) this.firstTab;
            firstForm.mLanguageWords = languageWords;
            synchronized (firstForm) {
                firstForm.mDirtyFlags |= 2;
            }
            firstForm.B();
            firstForm.S();
            RatingFormBinding2 secondForm = (RatingFormBinding2) this.secondTab;
            secondForm.mLanguageWords = languageWords;
            synchronized (secondForm) {
                secondForm.mDirtyFlags |= 2;
            }
            secondForm.B();
            secondForm.S();
        }
        if (j3 != 0) {
            RatingFormBinding2 firstForm = (RatingFormBinding2) this.firstTab;
            firstForm.mOrderRating = orderDetailsRating;
            synchronized (firstForm) {
                firstForm.mDirtyFlags |= 1;
            }
            firstForm.B();
            firstForm.S();
            RatingFormBinding2 secondForm = (RatingFormBinding2) this.secondTab;
            secondForm.mOrderRating = orderDetailsRating;
            synchronized (secondForm) {
                secondForm.mDirtyFlags |= 1;
            }
            secondForm.B();
            secondForm.S();
        }
        // Both children get K() on every pass, even when this binding had no flags set.
        this.secondTab.K();
        this.firstTab.K();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included form counts as pending here too.
        if (this.secondTab.N() || this.firstTab.N()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        // The included forms are also marked for a full rebind before this binding's own requestRebind() call.
        this.secondTab.P();
        this.firstTab.P();
        requestRebind();
    }

    @Override
    public final void T(androidx.lifecycle.y_2 lifecycleOwner) {
        // The lifecycle owner is passed to both included forms, so they follow the same owner as
        // this binding.
        super.T(lifecycleOwner);
        this.secondTab.T(lifecycleOwner);
        this.firstTab.T(lifecycleOwner);
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
