package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import binding.CartFragmentBaseBinding;

/**
 * Plain view binding. getRoot returns the FrameLayout stored at construction, with no null check.
 */
public final class ImageOverlayBinding implements CartFragmentBaseBinding {

    public final FrameLayout rootView;

    public final AppCompatImageView overlayImage;

    public ImageOverlayBinding(FrameLayout rootView, AppCompatImageView overlayImage) {
        this.rootView = rootView;
        this.overlayImage = overlayImage;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
