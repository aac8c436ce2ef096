package profile

import android.os.Parcel
import android.os.Parcelable
import app.product.models.ParcelCreatorFactory
import app.splash.SplashAction
import com.elmerio.models.User

data class PostUpdateProfileSuccess(val user: User) : SplashAction(), Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR: Parcelable.Creator<PostUpdateProfileSuccess> = ParcelCreatorFactory(8) as Parcelable.Creator<PostUpdateProfileSuccess>
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel holds nothing but the user's fields, so any reader must follow User's own
        // layout.
        user.writeToParcel(dest, flags)
    }
}
