/*
 * Keeps a profile header's avatar, name text, status icon, edit field and constraint container as
 * final references, which a subclass supplies once through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class ProfileHeaderBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int ZERO;
    public final ShapeableImageView avatar;

    public final ConstraintLayout container;
    public final ElmerioEditText editText;
    public final ElmerioIcons statusIcon;
    public final ElmerioTextView tvName;

    static {
        ZERO = 0;
    }

    public ProfileHeaderBindingBase(Object obj, View view, ShapeableImageView shapeableImageView, ElmerioTextView elmerioTextView, ElmerioIcons elmerioIcons, ElmerioEditText elmerioEditText, ConstraintLayout constraintLayout) {
        // The 0 reserves no observed-field slots.
        super(obj, view, 0);
        // The parameter order differs from the field order, but each type appears once, so an
        // argument mix-up fails to compile.
        this.avatar = shapeableImageView;
        this.tvName = elmerioTextView;
        this.statusIcon = elmerioIcons;
        this.editText = elmerioEditText;
        this.container = constraintLayout;
    }
}
