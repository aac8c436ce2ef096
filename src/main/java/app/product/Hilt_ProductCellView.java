/*
 * Injects a ProductCellView's language words, user store and currency store from the application
 * component, which it reaches through a ViewComponentManager. This runs right after BaseCellView's
 * constructor. The injected flag makes the work happen only once, and in edit mode nothing is
 * injected.
 */
package app.product;

import android.content.Context;

import app.core.config.ApplicationComponent;
import app.core.config.ComponentImpl;
import app.search.BaseCellView;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** Injects ProductCellView from the component of the activity it is shown in, as the other Hilt_ bases do. */
public abstract class Hilt_ProductCellView extends BaseCellView implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;
    private boolean injected;

    Hilt_ProductCellView(Context context) {
        super(context);
        // Because inject runs inside this constructor, the fields are set before the subclass's
        // own initializers and init blocks run.
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created on first use and then reused.
        if (componentManager == null) componentManager = new ViewComponentManager(this, false);
        return componentManager.generatedComponent();
    }

    protected void inject() {
        if (!injected && !isInEditMode()) {
            injected = true;
            // A subclass other than ProductCellView makes this cast throw ClassCastException.
            ProductCellView view = (ProductCellView) this;
            ApplicationComponent applicationComponent = ((ComponentImpl) generatedComponent()).applicationComponent;
            view.languageWords = ApplicationComponent.provideLanguageWords(applicationComponent);
            view.userShare = applicationComponent.provideUserStore();
            view.userCurrency = applicationComponent.provideCurrencyStore();
        }
    }
}
