/*
 * Serves the dependency components of an activity and of what opens in it. The base activity
 * builds one over the app's application component and calls inject before its own setup, and
 * screens and views inside reach it through the entry points to get their own components. Each
 * fragment or view component it builds is a new component over the same application component.
 */
package activity

import app.core.config.ApplicationComponent
import app.core.config.ComponentImpl
import com.elmerio.features.mainActivity.MainActivity
import dagger.hilt.android.components.FragmentComponent

import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponent
import androidx.fragment.app.Fragment

/**
 * An activity's component: fills the activity's injected fields and builds the component of each
 * screen that opens in it.
 */
class ActivityComponent(val applicationComponent: ApplicationComponent) : GeneratedComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint {

    /**
     * Ignores the fragment it is given; every build returns a new component over the shared
     * application component.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
        override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
        override fun build(): FragmentComponent = ComponentImpl(applicationComponent)
    }

    /** The component of each view injected in this activity. */
    override fun viewComponentBuilder(): ViewComponentBuilder = object : ViewComponentBuilder {
        override fun view(view: android.view.View): ViewComponentBuilder = this
        override fun build(): ViewComponent = ComponentImpl(applicationComponent)
    }


    /**
     * Fills fields only in the main activity: its user store and its language words. Any other
     * activity gets nothing injected here.
     */
    fun inject(activity: BaseActivity<*>) {
        if (activity is MainActivity) {
            activity.userShared = applicationComponent.provideUserStore()
            activity.languageWordsProvider = ApplicationComponent.provideLanguageStore(applicationComponent)
        }
    }
}
