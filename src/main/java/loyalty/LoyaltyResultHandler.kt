package loyalty

import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LoyaltyProgram

/**
 * Hands the loyalty program of a load ([kind] 0) or of a redemption ([kind] 1, the points left
 * after it) to the screen.
 */
class LoyaltyResultHandler(private val viewModel: BaseViewModel, private val kind: Int) : (LoyaltyProgram) -> Unit {
    override fun invoke(program: LoyaltyProgram) {
        viewModel.postAction(LoyaltyProgramLoadedAction(program))
    }
}
