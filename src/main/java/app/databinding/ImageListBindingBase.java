/*
 * Keeps a header image, a title text and a RecyclerView list, which a subclass finds in the
 * inflated layout and passes in image, list, title order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

public abstract class ImageListBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int ZERO;
    public final AppCompatImageView image;
    public final RecyclerView list;
    public final ElmerioTextView title;

    static {
        ZERO = 0;
    }

    public ImageListBindingBase(Object obj, View view, AppCompatImageView appCompatImageView, RecyclerView recyclerView, ElmerioTextView elmerioTextView) {
        // No observed-field slots are reserved.
        super(obj, view, 0);
        this.image = appCompatImageView;
        this.list = recyclerView;
        this.title = elmerioTextView;
    }
}
