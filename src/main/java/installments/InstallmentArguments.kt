package installments

import android.os.Bundle
import androidx.core.os.bundleOf
import com.elmerio.models.ProductDetails

/** The arguments of the installments sheet: the chosen installment service. */
object InstallmentArguments {
    fun create(installment: ProductDetails.ServicesBlocks.Installment): Bundle =
        bundleOf("name" to installment.name, "logo" to installment.logo, "description" to installment.description)
}
