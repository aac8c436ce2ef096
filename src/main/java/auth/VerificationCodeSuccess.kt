/*
 * A splash action that carries an AuthModel and can be passed through a Parcel. Only authModel is
 * written, and CREATOR reads it back with AuthModel's own parcel creator, so both sides must stay
 * in step. Equality and hash depend on authModel alone.
 */
package auth

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.elmerio.models.AuthModel
import app.splash.SplashAction

class VerificationCodeSuccess(val authModel: AuthModel) : SplashAction() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerificationCodeSuccess> =
            object : Parcelable.Creator<VerificationCodeSuccess> {
                override fun createFromParcel(parcel: Parcel) = VerificationCodeSuccess(parcelableCreator<AuthModel>().createFromParcel(parcel))
                override fun newArray(size: Int) = arrayOfNulls<VerificationCodeSuccess>(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerificationCodeSuccess) return false

        if (authModel != other.authModel) return false

        return true
    }

    override fun hashCode(): Int {
        return authModel.hashCode()
    }

    override fun toString(): String {
        return "GetVerificationCodeSuccess(authModel=$authModel)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        authModel.writeToParcel(out, flags)
    }
}
