package binding

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import app.binding.viewBinding as fragmentViewBinding

// app.binding.viewBinding under the name its callers import.
fun <T : Any> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> = fragmentViewBinding(bind)
