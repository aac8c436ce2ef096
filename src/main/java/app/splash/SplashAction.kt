package app.splash

import android.os.Parcelable
import viewmodel.FragmentAction

/** An action that can be kept in a bundle. */
abstract class SplashAction : FragmentAction, Parcelable
