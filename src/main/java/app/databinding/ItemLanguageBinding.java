/*
 * Abstract binding for the notification cell layout. It stores the icon, date, subtitle and title
 * views that a concrete subclass finds, and the inflate overloads build it from that layout under
 * the given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Holds the views of a notification row: icon, date, subtitle and title.
 */
public abstract class ItemLanguageBinding extends ViewDataBinding {
    public final ElmerioIcons tvIcon;
    public final ElmerioTextView tvDate;
    public final ElmerioTextView tvSubTitle;
    public final ElmerioTextView notificationTitle;

    /**
     * Three text views arrive in a row; their order (date, subtitle, title) decides which field
     * each one fills, and the compiler cannot catch a swap.
     */
    public ItemLanguageBinding(Object obj, View view, ElmerioIcons elmerioIcons, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3) {
        super(obj, view, 0);
        this.tvIcon = elmerioIcons;
        this.tvDate = elmerioTextView;
        this.tvSubTitle = elmerioTextView2;
        this.notificationTitle = elmerioTextView3;
    }

    public static ItemLanguageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless one was set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLanguageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated cell is added to root immediately; with false, root
        // only supplies layout params.
        return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.cell_notification, root, attachToRoot, component);
    }
}
