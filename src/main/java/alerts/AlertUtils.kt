package alerts

import android.content.Context
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.elmerio.App
import messages.MessageSeverity

/** Alerts shown to the user, and the view-model factory of the app's screens. */
object AlertUtils {

    @JvmStatic
    fun showAlert(context: Context, message: String?, severity: MessageSeverity) {
        if (message.isNullOrEmpty()) return
        Toast.makeText(context, message, if (severity == MessageSeverity.DANGER) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    /** The factory that builds the screen's view models from the application component. */
    @JvmStatic
    fun wrapViewModelFactory(owner: Any, defaultFactory: ViewModelProvider.Factory): ViewModelProvider.Factory {
        val context = when (owner) {
            is Fragment -> owner.requireContext()
            else -> owner as ComponentActivity
        }
        return ViewModelFactory((context.applicationContext as App).component, defaultFactory)
    }
}
