package com.elmerio.features.store.ratingDetails.subControllers

/** How a step marker of StepperView is drawn: not reached, the current step, or done. */
enum class ViewNumberStates { DEFAULT, CURRENT, SUCCESS }
