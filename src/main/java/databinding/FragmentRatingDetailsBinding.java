/*
 * Binds the rating details screen, which embeds two copies of cell_store_rating as
 * BaseOrderRatingBinding children held in firstTab and secondTab. The constructor maps twelve
 * slots, two of them from the includes. It registers both children as contained bindings and calls
 * invalidateAll(), which also invalidates the children. On a full rebind, executeBindings() paints
 * the root with the accent color and marks firstTab unrated and secondTab rated. When their bits
 * are set, it copies languageWords and orderDetailsRating into both children, and it always runs
 * both children's pending bindings. Lifecycle owners and pending-state checks are passed on to
 * both children.
 */
package databinding;

import app.databinding.BaseOrderRatingBinding;
import app.databinding.RatingBindingBase;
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

public final class FragmentRatingDetailsBinding extends RatingBindingBase {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes = includes;
        String[] strArr = {"cell_store_rating", "cell_store_rating"};
        // Index 1 is the parent slot, the MotionLayout, and slots 3 and 4 receive the two included
        // bindings. Both entries use the same layout, cell_store_rating.
        includes.setIncludes(1, strArr, new int[]{3, 4}, new int[]{com.elmerio.muraduc.R.layout.cell_store_rating, com.elmerio.muraduc.R.layout.cell_store_rating});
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

    public FragmentRatingDetailsBinding(View view) {
        // sIncludes is passed here so mapBindings builds the child bindings for slots 3 and 4, not
        // plain views.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 12, sIncludes, sViewsWithIds));
    }

    private FragmentRatingDetailsBinding(View view, Object[] bindings) {
        super((Object) null, view, (ConstraintLayout) bindings[2], (BaseOrderRatingBinding) bindings[4], (BaseOrderRatingBinding) bindings[3], (ImageView) bindings[10], (MotionLayout) bindings[1], (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[5], (ElmerioTextView) bindings[11], (ElmerioTextView) bindings[9], (StepperView) bindings[6], (ElmerioWebView) bindings[8]);
        this.mDirtyFlags = -1;
        this.root.setTag(null);
        // mark the included layouts as contained in this binding
        androidx.databinding.ViewDataBinding firstTabBinding = this.firstTab;
        if (firstTabBinding != null) {
            // setContainedBinding links each child to this binding as its container.
            setContainedBinding(firstTabBinding);
        }
        androidx.databinding.ViewDataBinding secondTabBinding = this.secondTab;
        if (secondTabBinding != null) {
            setContainedBinding(secondTabBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.motionLayout.setTag(null);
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
        LanguageWords languageWords = this.languageWords;
        OrderDetailsRating orderDetailsRating = this.orderDetailsRating;
        // Bit 16 is the full-rebind bit from invalidateAll(); bits 4 and 8 select words and rating. Example:
        // after invalidateAll() the flags are 16, so 16 & 20 and 16 & 24 are both non-zero and everything is
        // pushed.
        long j2 = j & 20;
        long j3 = j & 24;
        // This block runs before the words and rating blocks. Each child gets invalidateAll()
        // after every field write, which marks it fully dirty for the executeBindingsOn calls at
        // the end.
        if ((j & 16) != 0) {
            BindingAdapters.setShapeBackground(this.root, AppTheme.accentColor, 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            BaseOrderRatingBinding baseOrderRatingBinding = this.firstTab;
            Boolean bool = Boolean.FALSE;
            BaseOrderRatingBinding firstForm = baseOrderRatingBinding;
            // isRated is written directly as a field, so only the following invalidateAll() makes
            // the child rebind with it.
            firstForm.isRated = bool;
            firstForm.invalidateAll();
            BaseOrderRatingBinding baseOrderRatingBinding2 = this.secondTab;
            Boolean bool2 = Boolean.TRUE;
            BaseOrderRatingBinding secondForm = baseOrderRatingBinding2;
            secondForm.isRated = bool2;
            secondForm.invalidateAll();
        }
        // This class never sets bits 4 or 8 itself. From here, only bit 16 from invalidateAll()
        // makes these masks non-zero.
        if (j2 != 0) {
            BaseOrderRatingBinding firstForm = this.firstTab;
            firstForm.languageWords = languageWords;
            firstForm.invalidateAll();
            BaseOrderRatingBinding secondForm = this.secondTab;
            secondForm.languageWords = languageWords;
            secondForm.invalidateAll();
        }
        if (j3 != 0) {
            BaseOrderRatingBinding firstForm = this.firstTab;
            firstForm.orderRating = orderDetailsRating;
            firstForm.invalidateAll();
            BaseOrderRatingBinding secondForm = this.secondTab;
            secondForm.orderRating = orderDetailsRating;
            secondForm.invalidateAll();
        }
        // Both children are executed on every pass, even when this binding had no flags set.
        executeBindingsOn(this.secondTab);
        // executeBindingsOn runs each child's pending bindings within this pass, so the child
        // invalidations above take effect now.
        executeBindingsOn(this.firstTab);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while either child still has work, so anything that waits
        // on hasPendingBindings() also waits for the included forms.
        if (this.secondTab.hasPendingBindings() || this.firstTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so bit 16 replaces any pending bits and the next pass
            // pushes everything.
            this.mDirtyFlags = 16;
        }
        // The included forms are also marked for a full rebind before this binding's own requestRebind() call.
        this.secondTab.invalidateAll();
        this.firstTab.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included forms observe the same lifecycle owner as this binding.
        this.secondTab.setLifecycleOwner(lifecycleOwner);
        this.firstTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
