package switchers

import app.login.LoginFragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import morph.NoDrawable

/**
 * Switches of a screen's view events onto a new stream; kind picks which one runs. Kind 14 (the
 * login screen's domain submits): when the domain can be looked up (the next button is enabled
 * while it can), the lookup takes the next button (keyboardHandled, so the busy toggle leaves it
 * alone), which morphs into the progress circle, and the lookup goes on once the morph has ended;
 * its result morphs it back and releases it (LoginStateConsumer kind 8). Other submits go on as
 * they are, and the domain requests drop them.
 */
class FragmentSwitchers(val kind: Int, val target: Any) : Function<Any, Observable<*>> {
    override fun apply(it: Any): Observable<*> {
        val fragment = target as LoginFragment
        val button = fragment.binding15.submitButton
        if (!button.isEnabled) {
            return Observable.just(it)
        }
        fragment.keyboardHandled = true
        return NoDrawable.create(button, fragment.schedulers)
    }
}
