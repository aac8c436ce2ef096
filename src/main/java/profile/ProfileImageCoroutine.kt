package profile

import android.content.Context
import android.net.Uri
import app.databinding.DeleteAccountBinding
import app.util.ImageFileCopier
import com.elmerio.features.store.profile.ProfileFragment
import java.io.File

/**
 * Prepares the picked image file, keeps it on the fragment and shows the picked image.
 */
internal suspend fun updateProfileImage(
    context: Context,
    pickedFile: File,
    fragment: ProfileFragment,
    uri: Uri
) {
    // The copy replaces the picked file from here on; the stored file and name both point at it.
    val file = ImageFileCopier.copy(context, pickedFile)
    fragment.file = file
    fragment.pendingTitle = file.name
    // A null binding only skips the preview; the file and its name are stored anyway.
    val binding = fragment.binding as DeleteAccountBinding?
    binding?.ivUserImage?.setImageURI(uri)
}
