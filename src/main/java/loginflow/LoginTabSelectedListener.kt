package loginflow

import androidx.core.view.isVisible
import com.elmerio.features.authentication.login.LoginFragment
import com.elmerio.features.authentication.login.LoginViewModel
import com.elmerio.models.AuthModel
import com.google.android.material.tabs.TabLayout

/** The email and mobile tabs of the sign-in: a tab tagged true asks for the mobile number, false for the email. */
class LoginTabSelectedListener(private val fragment: LoginFragment, private val layout: TabLayout) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val isMobile = tab.tag == true
        fragment.binding?.apply {
            phoneView.isVisible = isMobile
            emailView.isVisible = !isMobile
        }
        (fragment.getViewModel() as LoginViewModel).authModel.authType = if (isMobile) AuthModel.TabType.Mobile else AuthModel.TabType.Email
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
