/*
 * Shows the signed-in user's profile and sends each field's edit to its own screen, dialog or
 * sheet. setupViews asks ProfileViewModel for the user and wires the click listeners. Results come
 * back as FragmentActions through handleAction, which fills the form and keeps genderType. onClick
 * picks the target by which view was tapped. genderType is written by each profile load and read
 * when the gender sheet opens.
 */
package com.elmerio.features.store.profile

import analytics.Analytics
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import callbacks.AdapterCallback
import com.akexorcist.roundcornerprogressbar.ScreenClickListener
import com.google.gson.internal.ViewHelpers
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.profile.subControllers.SelectGenderSheetFragment
import com.elmerio.models.LanguageWords
import com.elmerio.models.User.GenderType
import com.elmerio.muraduc.R
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.DeleteAccountBinding
import java.io.File
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import profile.GenderChangeHandler
import profile.GetUserProfileSuccess
import profile.PostUpdateProfileSuccess
import listeners.RefreshListener
import results.ImagePickerCallback
import shapes.GradientDrawables
import app.core.config.ViewUtils
import viewmodel.FragmentAction
import viewmodel.LoadingAction
import viewmodel.OrdersTitleAction

class ProfileFragment : Hilt_ProfileFragment<DeleteAccountBinding, ProfileViewModel>(),
    View.OnClickListener, DatePickerDialog.OnDateSetListener {
    @Inject
    lateinit var languageWords: LanguageWords
    /**
     * Male until the first profile arrives, and male again whenever a loaded user has no gender.
     */
    var genderType = GenderType.male
    var file: File? = null
    var pendingTitle: String? = null

    /**
     * Registered as a property initializer because AndroidX requires launchers to be registered
     * before the fragment is created; launching one registered later throws. Results go to
     * ImagePickerCallback.
     */
    private val imagePicker: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ImagePickerCallback(this, 11)
    )

    internal val viewModel by viewModels<ProfileViewModel>()

    override fun getViewModel(): BaseViewModel = viewModel

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Every branch goes through binding?, so an action that arrives while binding is null changes
     * no view.
     */
    override fun handleAction(action: FragmentAction) {
        when (action) {
            is LoadingAction -> binding?.refreshLayout?.isRefreshing = action.isLoading

            is GetUserProfileSuccess -> binding?.apply {
                val user = action.user
                // Each value is written only when non-null, so a null field leaves whatever text
                // the view already had.
                user.avatar?.let { ViewHelpers.loadImage(ivUserImage, it, null, 6) }
                user.firstName?.let { emailInput.setText(it) }
                user.lastName?.let { nameInput.setText(it) }
                user.email?.let { passwordInput.setText(it) }
                // The number is shown exactly as stored, with any plus sign, spaces, dashes and
                // leading zeros kept.
                user.phone?.number?.let { phoneInput.setText(it) }
                user.birthday?.let { deleteLabel.setText(it) }
                // The gender label below depends on this value, so it has to be set before the
                // label is read.
                genderType = user.gender ?: GenderType.male

                // Only male maps to the "male" key; any other GenderType reads the "female" entry.
                noteLabel.setText(
                    this@ProfileFragment.languageWords.pages.profile[
                        if (genderType == GenderType.male) "male" else "female"
                    ]
                )
            }

            is PostUpdateProfileSuccess -> {
                Analytics.logEvent("profile_update")
                // Feeds the returned user back through the load branch, so the form shows what the
                // server saved rather than what was typed.
                handleAction(
                    GetUserProfileSuccess(
                        action.user
                    )
                )
            }
        }
    }

    override fun onClick(view: View) {
        binding?.apply {
            // Each target has two tap areas, a field and its container, and both lead to the same
            // action.
            if (view == rootLayout || view == passwordInput) {
                val bundle = Bundle()
                // A missing key is printed by the string template as "null", for example "Edit
                // null".
                bundle.putString(
                    "arg_title",
                    "${this@ProfileFragment.languageWords.common.elements["edit"]} ${this@ProfileFragment.languageWords.common.elements["email"]}"
                )
                // Both branches use the same destination; only this flag and the title differ.
                bundle.putBoolean("is_update_phone", false)
                navigate(R.id.action_profileFragment_to_updateUserInfoFragment, bundle)
            } else if (view == confirmContainer || view == phoneInput) {
                val bundle = Bundle()
                bundle.putString(
                    "arg_title",
                    "${this@ProfileFragment.languageWords.common.elements["edit"]} ${this@ProfileFragment.languageWords.common.elements["mobile"]}"
                )
                bundle.putBoolean("is_update_phone", true)
                navigate(R.id.action_profileFragment_to_updateUserInfoFragment, bundle)
            } else if (view == logoutIcon || view == ivUserImage) {
                val takePictureIntent: Intent = ViewUtils.createSettingsIntent()
                imagePicker.launch(takePictureIntent)
            } else if (view == deleteLabel) {
                // The calendar gives both the starting date and the upper limit, so the picker
                // opens on today and no later day can be chosen.
                val cal = Calendar.getInstance()
                val alertDialog = DatePickerDialog(
                    deleteLabel.context, R.style.DialogTheme, this@ProfileFragment,
                    cal[Calendar.YEAR], cal[Calendar.MONTH],
                    cal[Calendar.DAY_OF_MONTH]
                )
                // A birthday after the present moment cannot be picked.
                alertDialog.datePicker.maxDate = cal.timeInMillis
                alertDialog.show()
            } else if (view == noteLabel) {
                // The sheet starts from the genderType of the last load and reports its choice
                // through GenderChangeHandler.
                SelectGenderSheetFragment(genderType, GenderChangeHandler(this@ProfileFragment, this))
                    .show(
                        childFragmentManager,
                        "SelectGenderBottomSheetFragment"
                    )
            }
        }
    }

    override fun onDateSet(view: DatePicker, yearPick: Int, monthPick: Int, dayOfMonth: Int) {
        // Only the label changes here; nothing is sent until save. The month arrives zero-based
        // from DatePicker, as Calendar.MONTH is, and is passed on unchanged.
        binding?.deleteLabel?.text = ViewUtils.formatDate(yearPick, monthPick, dayOfMonth)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the host title returns to "profile" when this screen comes back
        // into view.
        sendAction(OrdersTitleAction(languageWords.common.titles["profile"]), false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The direction is chosen once, when the view is created, from the default locale at that
        // moment.
        binding?.root?.layoutDirection =
            if (Locale.getDefault().language == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DeleteAccountBinding {
        val binding = DeleteAccountBinding.inflate(inflater, container, false)
        // The layout's bindings read languageWords, so it must be set before the binding is
        // returned; Hilt has already injected it by the time views are created.
        binding.languageWords = languageWords
        return binding
    }

    override fun setupViews() {
        // Fetches with isRefresh false on every view setup; the result arrives later through
        // handleAction.
        viewModel.fetchUser(false)
        binding?.apply {
            ViewUtils.onSafeClick(btnSave, AdapterCallback(this@ProfileFragment, 26))
            refreshLayout.setOnRefreshListener(RefreshListener(this@ProfileFragment, 3))
            ivUserImage.setOnClickListener(this@ProfileFragment)
            val cornerRadius = ViewHelpers.dpToPxFloat(6.0f)
            // The same drawable instance goes on six views, so any later change to it shows on all
            // of them.
            val usernameDrawable = GradientDrawables.create(
                0, 0, 0.0f, ViewHelpers.resolveColor(R.color.lighter_border, root), 23
            )
            usernameDrawable.setCornerRadii(ViewHelpers.cornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius))

            passwordInput.setOnClickListener(this@ProfileFragment)
            emailInput.background = usernameDrawable
            nameInput.background = usernameDrawable
            rootLayout.background = usernameDrawable
            rootLayout.setOnClickListener(this@ProfileFragment)
            deleteLabel.background = usernameDrawable
            deleteLabel.setOnClickListener(this@ProfileFragment)
            noteLabel.background = usernameDrawable
            noteLabel.setOnClickListener(this@ProfileFragment)
            confirmContainer.background = usernameDrawable
            confirmContainer.setOnClickListener(this@ProfileFragment)

            // Both icons use the same code under the Arabic locale and the same other code
            // otherwise.
            confirmIcon.text =
                if (Locale.getDefault().language == "ar") ViewUtils.iconText(
                    60005
                ) else ViewUtils.iconText(60008)
            phoneInput.setOnClickListener(this@ProfileFragment)
            editIcon.text = if (Locale.getDefault().language == "ar") ViewUtils.iconText(
                60005
            ) else ViewUtils.iconText(60008)

            val fillColor = ViewHelpers.primaryColor()
            val iconRadius = ViewHelpers.dpToPxFloat(12.5f)
            val strokeColor = ContextCompat.getColor(logoutIcon.context, R.color.lighter_border)
            // A filled round background with a 1dp stroke, built separately from the shared field
            // drawable.
            logoutIcon.background = GradientDrawables.create(ViewHelpers.dpToPx(1.0f), strokeColor, iconRadius, fillColor, 16)

            logoutIcon.text = ViewUtils.iconText(60304)
            logoutIcon.setOnClickListener(this@ProfileFragment)

            deleteAccountView.setOnClickListener(ScreenClickListener(this@ProfileFragment, 21))
        }
    }
}
