package config

import app.core.config.ApplicationComponent

/** A screen's component, holding the application component that provides its objects. */
open class ApplicationComponentHolder(@JvmField val component: ApplicationComponent)
