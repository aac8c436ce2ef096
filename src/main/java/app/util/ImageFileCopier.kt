package app.util

import android.content.Context
import java.io.File

/** Copies a picked image into the app's cache for the upload: the name the profile calls [imaging.ImageFileCopier] by. */
object ImageFileCopier {
    fun copy(context: Context, file: File): File = imaging.ImageFileCopier.copyFile(context, file)
}
