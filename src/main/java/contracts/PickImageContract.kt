package contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import java.io.File

/**
 * Picks an image on the device and copies it into the app's cache: the result is the copy's uri and
 * file, or null when the pick is cancelled.
 */
class PickImageContract : ActivityResultContract<Any?, Pair<Uri, File>?>() {
    private lateinit var context: Context

    override fun createIntent(context: Context, input: Any?): Intent {
        this.context = context.applicationContext
        return Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Uri, File>? {
        val uri = intent?.data ?: return null
        if (resultCode != Activity.RESULT_OK) return null
        if (!::context.isInitialized) return null
        val file = File(context.cacheDir, "upload_${System.currentTimeMillis()}_${uri.lastPathSegment?.substringAfterLast('/')}")
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return null
        return Uri.fromFile(file) to file
    }
}
