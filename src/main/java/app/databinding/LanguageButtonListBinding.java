/*
 * Holds typed references to a button, a RecyclerView and a title text view, plus an optional
 * LanguageWords value, for the sheet_fragment_upload_image layout. The inflate overloads pass that
 * layout to the Data Binding base class, which builds it and returns a concrete subclass;
 * ImageUploadBinding extends this class and reads languageWords in executeBindings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.muraduc.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class LanguageButtonListBinding
        extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ElmerioButtonView button;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ElmerioTextView titleView;

    /**
     * ImageUploadBinding reads this on its next executeBindings, where a null value leaves both
     * texts null.
     */
    @Nullable
    public LanguageWords languageWords;

    public static final int DEFAULT_VALUE = 0;

    public LanguageButtonListBinding(Object _bindingComponent, View _root, ElmerioButtonView button, RecyclerView recyclerView, ElmerioTextView titleView) {
        // 0 observed fields, so changes to languageWords are not picked up by observation.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.recyclerView = recyclerView;
        this.titleView = titleView;

    }

    public static LanguageButtonListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LanguageButtonListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LanguageButtonListBinding>inflateInternal(inflater, R.layout.sheet_fragment_upload_image, root, attachToRoot, component);
    }
}
