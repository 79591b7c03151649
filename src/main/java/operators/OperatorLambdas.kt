package operators

import app.login.LoginFragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import morph.NoDrawable

/**
 * Stream operators of a screen; kind picks which one runs. Kind 13 (the login screen's login
 * triggers): the login button, when a login can go (the button is enabled while the form is
 * valid), morphs into the progress circle and the login goes on once the morph has ended; its
 * result morphs it back (LoginStateConsumer kind 11). Other triggers go on as they are, and the
 * login requests drop them.
 */
class OperatorLambdas(val kind: Int, val target: Any) : Function<Any, Observable<*>> {
    override fun apply(it: Any): Observable<*> {
        val button = (target as LoginFragment).binding15.primaryButton
        return if (button.isEnabled) NoDrawable.create(button, target.schedulers) else Observable.just(it)
    }
}
