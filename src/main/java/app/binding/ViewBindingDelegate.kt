package app.binding

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view with [bind] on first read and keeps the binding; the next read after a
 * new view is created binds again.
 */
fun <T : Any> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingDelegate(this, bind)

class FragmentViewBindingDelegate<T : Any>(
    private val fragment: Fragment,
    private val bind: (View) -> T,
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    /**
     * The view [binding] was made from. A read after that view is destroyed (a fragment's
     * onDestroyView, a callback that outlives the view) gets its binding, on the detached view; a
     * later view of the fragment binds anew.
     */
    private var boundView: View? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.takeIf { fragment.view == null || fragment.view === boundView }?.let { return it }
        val value = bind(fragment.requireView())
        boundView = fragment.view
        binding = value
        return value
    }
}
