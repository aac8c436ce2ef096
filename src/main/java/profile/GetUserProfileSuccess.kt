/*
 * Wraps a loaded User as a SplashAction that can be parcelled, writing and reading nothing but the
 * user's own parcel data.
 */
package profile

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import app.splash.SplashAction
import com.elmerio.models.User

data class GetUserProfileSuccess(val user: User) : SplashAction(), Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR: Parcelable.Creator<GetUserProfileSuccess> = object : Parcelable.Creator<GetUserProfileSuccess> {
            // Must mirror writeToParcel: the parcel holds only the User's data, so adding a
            // property here needs matching changes on both sides.
            override fun createFromParcel(parcel: Parcel) = GetUserProfileSuccess(parcelableCreator<User>().createFromParcel(parcel))
            override fun newArray(size: Int) = arrayOfNulls<GetUserProfileSuccess>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        user.writeToParcel(dest, flags)
    }

}
