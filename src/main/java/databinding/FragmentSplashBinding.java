/*
 * Binds fragment_splash: the background root, the splash image, the animation and two included
 * layouts, each with its own binding. Construction maps five slots, attaches the included bindings
 * to this one and marks everything dirty. Invalidation, execution and the pending check each
 * handle this binding's own flag first, then pass through to both included bindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.CouponFormBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.muraduc.R;

/** The binding of fragment_splash: the splash image or animation, and the two hidden forms it includes. */
public class FragmentSplashBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final View splashBackground;
    public final ImageView ivSplash;
    public final LottieAnimationView lottie;
    public final CouponFormBinding couponForm;
    public final ViewAppPreviewBinding titleBinding;
    /**
     * All bits are set until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The includes sit inside the root at slot 0: view_debug fills slot 3 and view_app_preview
        // slot 4, in the order of the two arrays.
        sIncludes.setIncludes(0, new String[] {"view_debug", "view_app_preview"}, new int[] {3, 4},
                new int[] {R.layout.view_debug, R.layout.view_app_preview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_splash, 1);
        // Slots 1 and 2 are found by id; slot 0 is the root.
        sViewsWithIds.put(R.id.lottie, 2);
    }

    public FragmentSplashBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSplashBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.splashBackground = (View) bindings[0];
        this.ivSplash = (ImageView) bindings[1];
        this.lottie = (LottieAnimationView) bindings[2];
        this.couponForm = (CouponFormBinding) bindings[3];
        this.titleBinding = (ViewAppPreviewBinding) bindings[4];
        this.splashBackground.setTag(null);
        // Records this binding as the container of each included binding.
        setContainedBinding(this.couponForm);
        setContainedBinding(this.titleBinding);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The included bindings run their pending work after this one's flag is cleared.
        executeBindingsOn(couponForm);
        executeBindingsOn(titleBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The includes are invalidated before scheduling, so the coming pass rebinds them too.
        couponForm.invalidateAll();
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // This binding's own flag is checked first; otherwise it is pending while either include
        // still has work left.
        return couponForm.hasPendingBindings() || titleBinding.hasPendingBindings();
    }

    /**
     * Nothing is declared to set or observe, so both return false.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
