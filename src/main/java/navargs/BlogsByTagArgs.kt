package navargs

import android.os.Bundle
import androidx.core.os.bundleOf

/** The arguments of the articles of a tag: the tag's name and id. */
object BlogsByTagArgs {
    @JvmStatic
    fun create(name: String, tagId: String): Bundle = bundleOf("name" to name, "tagId" to tagId)
}
