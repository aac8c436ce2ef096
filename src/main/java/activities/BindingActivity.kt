package activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/** Base of the activities that show one binding: sets it as the content, then sets up its views. */
abstract class BindingActivity : AppCompatActivity() {

    var binding: ViewBinding? = null

    abstract fun inflateBinding(): ViewBinding

    open fun setupViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        setContentView(binding?.root)
        setupViews()
    }
}
