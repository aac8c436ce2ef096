package loyalty

import com.elmerio.models.LoyaltyProgram
import viewmodel.FragmentAction

/** The loyalty program, loaded or as it stands after an exchange. */
data class LoyaltyProgramLoadedAction(val loyaltyProgram: LoyaltyProgram) : FragmentAction
