package shared

import android.content.Context

/** The app's own stored state, kept in the default preferences. */
class AppShared(val context: Context)
