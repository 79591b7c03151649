package app.binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view with [bind] on first read and keeps the binding until that view is
 * destroyed; the next read after a new view is created binds again.
 */
fun <T : Any> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingDelegate(this, bind)

class FragmentViewBindingDelegate<T : Any>(
    private val fragment: Fragment,
    private val bind: (View) -> T,
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    /**
     * The view [binding] was made from. A read after that view's ON_DESTROY (a fragment's
     * onDestroyView after super) binds it again, with an observer that no event reaches: a later
     * view of the fragment binds anew.
     */
    private var boundView: View? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.takeIf { fragment.view == null || fragment.view === boundView }?.let { return it }
        val value = bind(fragment.requireView())
        boundView = fragment.view
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        })
        binding = value
        return value
    }
}
