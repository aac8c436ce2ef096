/*
 * Keeps one working OrderDetailsRating for the order. A load replaces it, each press of the button
 * copies the visible form's feedback into it, and the products step submits it through the view
 * model. The stepper's currentStep picks what nextStep does. showStep is the only place that moves
 * the stepper and switches the visible form and texts. A submit moves on only when
 * RatingSubmitSuccess arrives, and product forms write straight into their adapter's list, which
 * is read back at submit.
 */
package com.elmerio.features.store.ratingDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RatingBindingBase
import app.databinding.ReviewFormBinding
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderDetailsRating
import com.elmerio.muraduc.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import orderrating.OrderDetailsRatingSuccess
import orderrating.RatingSubmitSuccess
import rating.RatingStep
import viewmodel.FragmentAction
import viewmodel.LoadingAction

/**
 * Rates one order (its id under "arg_rating"), a step at a time as the stepper shows: the store,
 * the shipping when the order has it, then each product; the rating is sent after the products,
 * and the last step (testimonial) shows the store's thanks.
 */
@AndroidEntryPoint
class RatingDetailsFragment : Hilt_RatingDetailsFragment<RatingBindingBase, RatingDetailsViewModel>() {
    @Inject
    lateinit var languageWords: LanguageWords

    private val viewModel: RatingDetailsViewModel by viewModels()

    /**
     * A missing argument gives 0, which is loaded and submitted as is.
     */
    private val orderId by lazy { arguments?.getLong("arg_rating") ?: 0L }

    /**
     * Empty until the first load; every load, including a pull to refresh, replaces it whole, so
     * any feedback entered before is dropped.
     */
    private var orderRating = OrderDetailsRating()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RatingBindingBase =
        DataBindingUtil.inflate<RatingBindingBase>(inflater, R.layout.fragment_rating_details, container, false).apply {
            languageWords = this@RatingDetailsFragment.languageWords
        }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun setupViews() {
        binding?.apply {
            refreshLayout.setOnRefreshListener { viewModel.loadDetails(orderId) }
            // The button (root) moves to the next step.
            root.setOnClickListener { nextStep() }
        }
        viewModel.loadDetails(orderId)
    }

    override fun handleAction(action: FragmentAction) {
        when (action) {
            is LoadingAction -> binding?.refreshLayout?.isRefreshing = action.isLoading
            is OrderDetailsRatingSuccess -> {
                orderRating = action.orderRating
                binding?.apply {
                    orderDetailsRating = orderRating
                    invalidateAll()
                    stepper.orderRating = orderRating
                    // The adapter gets its own mutable copy of the products, with null giving an
                    // empty list; nextStep reads the edits back from it.
                    ratingList.adapter = ProductsRatingAdapter(orderRating.products.orEmpty().toMutableList())
                }
                // Every load restarts at the store step.
                showStep(RatingStep.RateStore)
            }
            is RatingSubmitSuccess -> {
                showStep(RatingStep.AddTestimonial)
                // A null message shows an empty page.
                binding?.webView?.loadDataWithBaseURL(null, action.message.orEmpty(), "text/html", "utf-8", null)
            }
        }
    }

    private fun nextStep() {
        // Presses after the view is gone are ignored.
        val binding = binding ?: return
        when (binding.stepper.currentStep) {
            RatingStep.RateStore -> {
                // secondTab is the store's form (its isRated is true), firstTab the shipping's.
                orderRating = orderRating.copy(store = OrderDetailsRating.Store(feedbackOf(binding.secondTab.ratingBar.rating, binding.secondTab.commentEditText.text)))
                // With shippingEnabled false the shipping step is skipped, and shipping keeps its
                // loaded value.
                showStep(if (orderRating.shippingEnabled) RatingStep.RateShipping else RatingStep.RateProducts)
            }
            RatingStep.RateShipping -> {
                // If the order has no shipping object, the copy yields null and the entered
                // feedback is dropped.
                orderRating = orderRating.copy(shipping = orderRating.shipping?.copy(feedback = feedbackOf(binding.firstTab.ratingBar.rating, binding.firstTab.commentEditText.text)))
                showStep(RatingStep.RateProducts)
            }
            RatingStep.RateProducts -> {
                // The cast holds because only a ProductsRatingAdapter is ever set on ratingList in
                // this fragment; toList takes a snapshot of its edited products.
                orderRating = orderRating.copy(products = (binding.ratingList.adapter as ProductsRatingAdapter).products.toList())
                // The step stays on products until RatingSubmitSuccess arrives, so without that
                // action the user stays here and can press again.
                viewModel.submitRating(orderId, orderRating)
            }
            RatingStep.AddTestimonial -> findNavController().popBackStack()
        }
    }

    /**
     * A null comment becomes null content.
     */
    private fun feedbackOf(rating: Float, content: CharSequence?) = OrderDetailsRating.Feedback(rating, content?.toString())

    private fun showStep(step: RatingStep) {
        binding?.apply {
            stepper.updateStep(step)
            motionLayout.isVisible = step == RatingStep.RateStore || step == RatingStep.RateShipping
            secondTab.root.isVisible = step == RatingStep.RateStore
            firstTab.root.isVisible = step == RatingStep.RateShipping
            ratingList.isVisible = step == RatingStep.RateProducts
            webView.isVisible = step == RatingStep.AddTestimonial
            val words = languageWords.pages.rating
            subtitle.text = when (step) {
                RatingStep.RateProducts -> words["send"]
                RatingStep.AddTestimonial -> words["done"]
                else -> words["next"]
            }
            // Built from the stepper after updateStep, e.g. step 2 of 4 reads "2/4".
            title.text = "${stepper.currentStepNumber}/${stepper.totalSteps}"
        }
    }

    /** The order's products, a rating form each; what is entered in a form is held on its product, so a form scrolled away keeps it. */
    private inner class ProductsRatingAdapter(val products: MutableList<OrderDetailsRating.RatingProductModel>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = products.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val form = DataBindingUtil.inflate<ReviewFormBinding>(LayoutInflater.from(parent.context), R.layout.cell_product_rating, parent, false)
            return object : RecyclerView.ViewHolder(form.root) {}.apply {
                // Listeners are set once per holder and read bindingAdapterPosition when they
                // fire, so a recycled holder writes to the product it now shows.
                form.ratingBar.setOnRatingBarChangeListener { _, rating, _ -> hold(bindingAdapterPosition) { feedbackOf(rating, it?.content) } }
                form.commentInput.setDoAfterTextChanged { text -> hold(bindingAdapterPosition) { feedbackOf(it?.rating ?: 0f, text) } }
            }
        }

        /**
         * Replaces the product at position with a copy holding the new feedback, and writes
         * nothing for NO_POSITION, which a holder not bound to an item reports. A rating of 4
         * followed by typing "good" leaves Feedback(4, "good"), and text typed before any rating
         * gets a rating of 0.
         */
        private fun hold(position: Int, feedback: (OrderDetailsRating.Feedback?) -> OrderDetailsRating.Feedback) {
            if (position != RecyclerView.NO_POSITION) products[position] = products[position].copy(feedback = feedback(products[position].feedback))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            DataBindingUtil.getBinding<ReviewFormBinding>(holder.itemView)?.apply {
                languageWords = this@RatingDetailsFragment.languageWords
                ratingProduct = products[position]
                // The binding is applied at once, so a recycled form shows this product's values
                // before it is drawn.
                invalidateAll()
                executePendingBindings()
            }
        }
    }
}
