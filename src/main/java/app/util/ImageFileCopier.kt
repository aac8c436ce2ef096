package app.util

import android.content.Context
import java.io.File

/** Copies a picked image into the app's cache, under a name of its own, for the upload. */
object ImageFileCopier {
    fun copy(context: Context, file: File): File =
        file.copyTo(File(context.cacheDir, "avatar_${System.currentTimeMillis()}.${file.extension.ifEmpty { "jpg" }}"), true)
}
