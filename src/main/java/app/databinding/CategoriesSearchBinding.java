package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.features.hostStoreFragment.searchComponents.CustomSearchView;
import com.elmerio.features.hostStoreFragment.views.CategoriesHomePageView;

/**
 * Abstract binding holding final references to a categories view, a custom search view and the
 * root constraint layout. The constructor passes obj and view to ViewDataBinding with zero
 * observed fields and stores the three views.
 */
public abstract class CategoriesSearchBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final CategoriesHomePageView categoriesView;
    public final CustomSearchView customSearchView;
    public final ConstraintLayout rootLayout;

    public CategoriesSearchBinding(Object obj, View view, CategoriesHomePageView categoriesHomePageView, CustomSearchView customSearchView, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.categoriesView = categoriesHomePageView;
        this.customSearchView = customSearchView;
        this.rootLayout = constraintLayout;
    }
}
