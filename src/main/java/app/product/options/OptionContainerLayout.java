/*
 * Gives several setting and option row views their dependencies from the application component,
 * choosing the fields by the concrete class of the view. Every constructor funnels into the
 * two-argument one, which calls inject once. A subclass that no branch names gets nothing
 * injected. In edit mode injection is skipped.
 */
package app.product.options;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.about.AboutListView;
import app.core.config.ApplicationComponent;
import app.core.config.ComponentImpl;
import app.settings.CurrencySelector;
import app.settings.GuestWelcomeView;
import app.settings.LanguageSelector;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The Hilt_ base of the app's vertical option and settings rows: injects each of them, as the
 * other Hilt_ bases do, before their own fields and init blocks run.
 */
public abstract class OptionContainerLayout extends LinearLayout implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;
    private boolean injected;

    /**
     * Delegates with a null AttributeSet, so injection happens in only one constructor.
     */
    public OptionContainerLayout(Context context) {
        this(context, null);
    }

    public OptionContainerLayout(Context context, AttributeSet attrs) {
        // inject runs after LinearLayout is built but before the subclass's field initializers and
        // init blocks, so those can already read the injected fields.
        super(context, attrs);
        inject();
    }

    /** The defaults-mask form of the two-argument constructor, which Kotlin callers reach. */
    public OptionContainerLayout(Context context, int mask) {
        // mask is not read; the view is built exactly as by the one-argument constructor.
        this(context, null);
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created on first use and then reused for later lookups.
        if (componentManager == null) componentManager = new ViewComponentManager(this, false);
        return componentManager.generatedComponent();
    }

    protected void inject() {
        // After the first run, the flag makes any further call do nothing, so the fields set here
        // are not replaced.
        if (!injected && !isInEditMode()) {
            injected = true;
            ApplicationComponent c = ((ComponentImpl) generatedComponent()).applicationComponent;
            // The checks run in order and stop at the first match, so a view that is an instance
            // of more than one listed class gets only the first matching branch's fields.
            if (this instanceof GuestWelcomeView) {
                ((GuestWelcomeView) this).languageWords = ApplicationComponent.provideLanguageWords(c);
            } else if (this instanceof LanguageSelector) {
                LanguageSelector view = (LanguageSelector) this;
                view.languageWords = ApplicationComponent.provideLanguageWords(c);
                view.appSetting = ApplicationComponent.provideAppSetting(c);
                // The current language comes from an instance method of the component, while the
                // other values use its static providers.
                view.currentLang = c.provideCurrentLanguage();
                view.appData = ApplicationComponent.provideAppData(c);
            } else if (this instanceof CurrencySelector) {
                CurrencySelector view = (CurrencySelector) this;
                view.languageWords = ApplicationComponent.provideLanguageWords(c);
                view.currencyShared = c.provideCurrencyStore();
            } else if (this instanceof DateOptionView) {
                ((DateOptionView) this).languageWords = ApplicationComponent.provideLanguageWords(c);
            } else if (this instanceof TimeOptionView) {
                ((TimeOptionView) this).languageWords = ApplicationComponent.provideLanguageWords(c);
            } else if (this instanceof AboutListView) {
                AboutListView view = (AboutListView) this;
                view.settings = ApplicationComponent.provideAppSetting(c);
                view.appData = ApplicationComponent.provideAppData(c);
                view.languageWords = ApplicationComponent.provideLanguageWords(c);
                view.userShared = c.provideUserStore();
            }
        }
    }
}
