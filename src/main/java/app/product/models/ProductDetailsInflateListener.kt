/*
 * When the notify-me stub inflates, binds its view, gives the binding the fragment's language
 * words and only then sets up the notify button. A view that cannot be bound gets no setup.
 */
package app.product.models

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import app.databinding.ViewNotifyMeButtonBinding

class ProductDetailsInflateListener(@JvmField val fragment: ProductDetailsFragment) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, inflated: View?) {
        val binding = DataBindingUtil.bind<ViewNotifyMeButtonBinding>(inflated!!)
        if (binding != null) {
            binding.lang = fragment.languageWords
            fragment.setupNotifyButton()
        }
    }
}
