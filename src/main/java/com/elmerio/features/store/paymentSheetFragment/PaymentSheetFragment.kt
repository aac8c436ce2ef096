/*
 * Loads a payment URL in a web view styled as a bottom sheet, and reports back to the host through
 * callback properties. The page talks to the app through a JavaScript object named "Android". It
 * can report that payment is complete, which sets isPaymentDone and calls onResultCallback with
 * true, or ask for a location. A location request opens MapFragment, and the chosen point is
 * dispatched back into the page as a JavaScript event.
 */
package com.elmerio.features.store.paymentSheetFragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import callbacks.FragmentCallback
import com.google.gson.internal.ViewHelpers
import com.elmerio.bases.EmptyViewModel
import com.elmerio.features.store.map.MapFragment
import com.elmerio.models.LanguageWords
import com.elmerio.muraduc.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AdsWebViewBinding as SheetFragmentPaymentBinding
import paymentsheet.PaymentSheetCallback
import providers.FragmentValueProvider
import webcallbacks.WebViewCallback
import webview.PaymentInterface

@AndroidEntryPoint
class PaymentSheetFragment : Hilt_PaymentSheetFragment<SheetFragmentPaymentBinding, EmptyViewModel>() {

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): EmptyViewModel = emptyViewModel

    /**
     * Assigned by the host; a callback left null is skipped.
     */
    var onResultCallback: ((Boolean) -> Unit)? = null
    var onDestroyCallback: (() -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null
    var languageWords: LanguageWords? = null
    var isPaymentDone: Boolean = false
    var paymentUrl: String = ""

    /**
     * Declared as a field initializer so the launcher is registered before the fragment starts, as
     * the Activity Result API requires.
     */
    private val paymentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FragmentCallback(this, 7))

    private val lazyValue = lazy(FragmentValueProvider(this, 20))

    override fun setupViews() {
        setHeight()
        setupKeyboardListener()

        // Read before the web view is set up; it falls back to "" when the argument is missing.
        paymentUrl = arguments?.getString("payment_url") ?: ""

        binding?.swipeRefresh?.setOnRefreshListener(FragmentCallback(this, 29))

        binding?.webView?.let { wv ->
            wv.setupWebView(
                onReturnCallback = PaymentSheetCallback(this, 0),
                launcher = paymentLauncher,
                onPageFinished = WebViewCallback(this, 15)
            )

            // The first lambda handles location requests and the trailing one handles completion.
            // The interface is added before loadPage because injected objects only appear to
            // JavaScript after the next page load.
            wv.addJavascriptInterface(PaymentInterface({ pickLocation() }) {
                isPaymentDone = true
                onResultCallback?.invoke(true)
            }, "Android")
            wv.loadPage(paymentUrl)
        }
    }

    /** The payment page asks for the delivery place: the map sheet picks it, and the page hears it. */
    private fun pickLocation() {
        // A new map sheet is created for each request.
        val map = MapFragment()
        // For a place at 24.7, 46.7, the page receives
        // Elmerio.event.createAndDispatch('mobile::checkout.location-resolved',
        // {'lat':24.7,'lng':46.7}). The script result is ignored, and nothing is sent once the
        // binding is gone.
        map.onLocationSelected = { place ->
            binding?.webView?.evaluateJavascript(
                String.format(
                    "Elmerio.event.createAndDispatch('%s', %s)",
                    "mobile::checkout.location-resolved",
                    "{'lat':${place.latitude},'lng':${place.longitude}}"
                )
            ) {}
        }
        // Shown on the child fragment manager, so the map sheet belongs to this fragment.
        map.show(childFragmentManager, "MapFragment")
    }


    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so the host is told about the dismissal once the fragment is
        // torn down.
        onDismissCallback?.invoke()
    }

    override fun onStop() {
        super.onStop()
        // Pauses the ad views inside the ads container while the sheet is not visible.
        binding?.adsView?.let { ViewHelpers.pauseAdViews(it.binding.adContainer) }
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogAdjustResize

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SheetFragmentPaymentBinding.inflate(inflater, container, false)

}
