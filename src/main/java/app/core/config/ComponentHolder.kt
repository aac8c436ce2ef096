package app.core.config

import config.ApplicationComponentHolder

/** A screen's component under the name that some screens read it by. */
open class ComponentHolder(@JvmField val applicationComponent: ApplicationComponent) : ApplicationComponentHolder(applicationComponent)
