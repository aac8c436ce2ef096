/*
 * Carries the User returned by a profile update as a parcelable SplashAction whose parcel form is
 * exactly that of the User.
 */
package profile

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import app.splash.SplashAction
import com.elmerio.models.User

data class PostUpdateProfileSuccess(val user: User) : SplashAction(), Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR: Parcelable.Creator<PostUpdateProfileSuccess> = object : Parcelable.Creator<PostUpdateProfileSuccess> {
            override fun createFromParcel(parcel: Parcel) = PostUpdateProfileSuccess(parcelableCreator<User>().createFromParcel(parcel))
            override fun newArray(size: Int) = arrayOfNulls<PostUpdateProfileSuccess>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes no header or extra data, so createFromParcel can pass the parcel straight to the
        // User creator; the two sides must stay in step.
        user.writeToParcel(dest, flags)
    }
}
