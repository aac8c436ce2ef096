package results

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.elmerio.features.store.profile.ProfileFragment
import kotlinx.coroutines.launch
import profile.updateProfileImage
import java.io.File

/**
 * The screens' picked images, by kind. 11: the profile's avatar: the picked image is read into a
 * file, which the profile keeps for its next save and shows.
 */
class ImagePickerCallback(private val fragment: ProfileFragment, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val uri = result.data?.data ?: return
        if (kind != 11) return
        val context = fragment.requireContext()
        val picked = File(context.cacheDir, "picked_image")
        context.contentResolver.openInputStream(uri)?.use { input -> picked.outputStream().use { input.copyTo(it) } } ?: return
        fragment.lifecycleScope.launch { updateProfileImage(context, picked, fragment, uri) }
    }
}
