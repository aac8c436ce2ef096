package imaging

import android.content.Context
import java.io.File

/** Copies a picked image into the app's cache, where it stays while it uploads. */
object ImageFileCopier {
    fun copyFile(context: Context, file: File): File =
        file.copyTo(File(context.cacheDir, "upload_" + file.name), overwrite = true)
}
