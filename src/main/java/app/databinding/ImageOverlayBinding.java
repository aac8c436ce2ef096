/*
 * Holds a FrameLayout root and the overlay image inside it, built by bind from an inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageOverlayBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final AppCompatImageView overlayImage;

    public ImageOverlayBinding(FrameLayout rootView, AppCompatImageView overlayImage) {
        this.rootView = rootView;
        this.overlayImage = overlayImage;
    }

    /**
     * Casts the root to FrameLayout and finds iv_payment_methods with no null check, so a missing
     * view leaves overlayImage null.
     */
    public static ImageOverlayBinding bind(View root) {
        return new ImageOverlayBinding((FrameLayout) root, root.findViewById(com.elmerio.muraduc.R.id.iv_payment_methods));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
