package app.home.holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SectionQuickOrderBinding
import app.core.config.ApplicationComponent
import com.elmerio.App
import com.elmerio.models.AppSetting

/** The product details' quick order card, styled from the store's quick checkout settings. */
class QuickCheckoutHolder(val binding: SectionQuickOrderBinding) : RecyclerView.ViewHolder(binding.root) {
    var onQuickOrderClick: ((Any?) -> Unit)? = null
    val quickCheckout: AppSetting.QuickCheckout? =
        ApplicationComponent.provideAppSetting((binding.root.context.applicationContext as App).component)?.quickCheckout
}
