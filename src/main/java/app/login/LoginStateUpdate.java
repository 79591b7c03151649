/*
 * Holds one of two updates until it is invoked, chosen by kind. Kind 0 writes a login status, a
 * credentials domain and a sign-out reason into a LoginFragment's view model state. Any other kind
 * replays a page scroll on a CourseUnitListFragment. The owner and the three values are held
 * untyped and cast only on invoke, so an owner or value of the wrong type fails there with a
 * ClassCastException.
 */
package app.login;

import app.course.unit.CourseUnitListFragment;
import app.fragments.AppBaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;

import java.io.Serializable;

public final class LoginStateUpdate implements Function0 {
    public final int kind;
    public final AppBaseFragment owner;
    public final Object first;
    public final Serializable second;
    public final Serializable third;

    public LoginStateUpdate(AppBaseFragment appBaseFragment, Object obj, Serializable serializable, Serializable serializable2, int i) {
        this.kind = i;
        this.owner = appBaseFragment;
        this.first = obj;
        this.second = serializable;
        this.third = serializable2;
    }

    @Override
    public final Object invoke() {
        Object obj = Unit.INSTANCE;
        Serializable serializable = this.third;
        Serializable serializable2 = this.second;
        Object obj2 = this.first;
        AppBaseFragment appBaseFragment = this.owner;
        switch (this.kind) {
            case 0:
                LoginTypeSpec loginTypeSpec = LoginFragment.Companion;
                LoginFragment loginFragment = (LoginFragment) appBaseFragment;
                LoginState loginState = loginFragment.getViewModel().state;
                loginState.getClass();
                // Status, credentials domain and sign-out reason are written together, so they
                // describe the same attempt.
                loginState.error = (android.support.v4.media.session.LoginType) obj2;
                loginFragment.getViewModel().state.credentials.domain = (String) serializable2;
                loginFragment.getViewModel().state.forceSignOutError = (String) serializable;
                return obj;
            default:
                CourseUnitListFragment courseUnitListFragment = (CourseUnitListFragment) appBaseFragment;
                // The scroll values are read from the Ref holders when invoked, not when built, so
                // their latest contents are used; any Throwable from onPageScrolled is swallowed.
                Ref.IntRef intRef = (Ref.IntRef) obj2;
                Ref.FloatRef floatRef = (Ref.FloatRef) serializable2;
                Ref.IntRef intRef2 = (Ref.IntRef) serializable;
                try {
                    courseUnitListFragment.onPageScrolled(intRef.element, floatRef.element, intRef2.element);
                } catch (Throwable unused) {
                }
                return obj;
        }
    }
}
