package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.databinding.CouponFormBinding;
import app.databinding.DebugSettingsBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.muraduc.R;

/** The binding of fragment_splash: the splash image or animation, and the two hidden forms it includes. */
public class FragmentSplashBinding extends ViewDataBinding {
    public final View splashBackground;
    public final ImageView ivSplash;
    public final LottieAnimationView lottie;
    public final CouponFormBinding couponForm;
    public final ViewAppPreviewBinding titleBinding;

    public FragmentSplashBinding(View root) {
        super(null, root, 0);
        splashBackground = root;
        ivSplash = root.findViewById(R.id.iv_splash);
        lottie = root.findViewById(R.id.lottie);
        couponForm = new DebugSettingsBinding(root.findViewById(R.id.coupon_form));
        titleBinding = new ViewAppPreviewBinding(root.findViewById(R.id.title_binding));
        root.setTag(R.id.dataBinding, this);
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentSplashBinding(inflater.inflate(R.layout.fragment_splash, parent, attach));
    }

    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
