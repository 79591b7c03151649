package predicates

import app.login.LoginFragment
import io.reactivex.rxjava3.functions.Predicate

/**
 * Filters of a screen's view events; kind picks which one runs. Kind 14 (the login screen's retry
 * clicks): a retry goes through only while no domain lookup (keyboardHandled) and no login
 * (layoutListenerAdded) holds its button; the result handlers release them once the result shows.
 */
class FragmentPredicates(val kind: Int, val target: Any) : Predicate<Any> {
    override fun test(it: Any): Boolean {
        val fragment = target as LoginFragment
        return !fragment.keyboardHandled && !fragment.layoutListenerAdded
    }
}
