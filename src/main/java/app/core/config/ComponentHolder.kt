package app.core.config

import config.ApplicationComponentHolder

/** A screen's component: the application's component. */
open class ComponentHolder(@JvmField val applicationComponent: ApplicationComponent) : ApplicationComponentHolder(applicationComponent)
