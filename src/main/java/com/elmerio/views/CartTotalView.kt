package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.core.config.ApplicationComponent
import app.databinding.CartSummaryBindingBase
import app.prefs2.UserShared
import com.elmerio.App
import com.elmerio.features.store.cart.subControllers.AddCouponSheetFragment
import com.elmerio.models.AppSetting
import com.elmerio.models.LanguageWords
import com.elmerio.muraduc.R

/** The cart's totals and its checkout button, under the cart's items. */
class CartTotalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val component: ApplicationComponent = (context.applicationContext as App).component
    val appSetting: AppSetting = ApplicationComponent.provideAppSetting(component) ?: AppSetting()
    val languageWords: LanguageWords = ApplicationComponent.provideLanguageWords(component)
    val userShared: UserShared = component.provideUserStore()
    val binding: CartSummaryBindingBase =
        DataBindingUtil.inflate<CartSummaryBindingBase>(LayoutInflater.from(context), R.layout.view_cart_total, this, true).also { it.words = languageWords }

    var onAddToCart: (() -> Unit)? = null
    var onAddCoupon: ((String) -> Unit)? = null
    var onRemoveCoupon: (() -> Unit)? = null
    var onCancelExchange: (() -> Unit)? = null
    var onExchangePoints: (() -> Unit)? = null

    init {
        binding.btnCompleteOrder.setOnClickListener { onAddToCart?.invoke() }
        binding.btnRemoveCoupon.setOnClickListener { onRemoveCoupon?.invoke() }
        // The coupon sheet asks for the code; applying it closes the sheet.
        binding.btnAddCoupon.setOnClickListener {
            val sheet = AddCouponSheetFragment()
            sheet.onApply = { code ->
                onAddCoupon?.invoke(code)
                sheet.dismiss()
            }
            sheet.show(FragmentManager.findFragment<Fragment>(this).childFragmentManager, "AddCouponSheetFragment")
        }
    }

    fun setTotal(total: String) {
        binding.tvCartTotal.text = total
    }
}
