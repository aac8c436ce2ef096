/*
 * Runs as a Function1 callback for the picked GenderType, writing ProfileFragment.genderType
 * before it changes the DeleteAccountBinding label.
 */
package profile

import app.databinding.DeleteAccountBinding
import com.elmerio.features.store.profile.ProfileFragment
import com.elmerio.models.User

/**
 * Stores the picked gender on the fragment and shows its localized label.
 */
class GenderChangeHandler(private val fragment: ProfileFragment, private val binding: DeleteAccountBinding) : Function1<User.GenderType, Unit> {
    override fun invoke(type: User.GenderType) {
        fragment.genderType = type
        // Only male picks the male text; any other GenderType value shows the text stored under
        // the female key.
        binding.noteLabel.setText(
            if (type == User.GenderType.male)
                fragment.languageWords.pages.profile["male"]
            else
                fragment.languageWords.pages.profile["female"]
        )
    }
}
