package modules

import android.content.Context

/** What the application component builds its objects from: the application's context. */
class ApplicationModule(val context: Context)
