package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Who signs in: by email or by mobile number, and the code they typed once it was sent. */
@Parcelize
data class AuthModel(
    var authType: TabType = TabType.Email,
    var email: String? = null,
    var mobile: String? = null,
    var countryCode: String? = null,
    var code: String? = null,
) : Parcelable {
    enum class TabType { Email, Mobile }
}
