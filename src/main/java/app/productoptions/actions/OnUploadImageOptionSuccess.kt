/*
 * Parcelable action that carries the file path returned after an option image is uploaded.
 */
package app.productoptions.actions

import android.os.Parcelable
import app.splash.SplashAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnUploadImageOptionSuccess(
    val url: String
) : SplashAction(), Parcelable
