package com.elmerio

import android.app.Application
import app.core.config.ApplicationComponent
import dagger.hilt.internal.GeneratedComponentManager
import modules.ApplicationModule

/** The application: it holds the component that every screen takes its dependencies from. */
class App : Application(), GeneratedComponentManager<Any> {

    lateinit var component: ApplicationComponent

    override fun generatedComponent(): Any = component

    override fun onCreate() {
        super.onCreate()
        component = ApplicationComponent(ApplicationModule(this))
        analytics.Analytics.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(this)
    }
}
