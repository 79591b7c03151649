/*
 * Holds ten shared instances that differ only in kind and serve two roles. As a StyleInitializer
 * they fill a MorphStyle, and as an RxJava Function they map switch-account results or errors to
 * LoginResult values. newInstance builds a LoginFragment, fills omitted arguments from a bit mask
 * and gives the fragment a LoginStateUpdate as its initializer.
 */
package app.login;

import android.content.Context;

import login.result.GeneralError;
import login.result.LoginFailure;
import login.result.LoginResult;
import login.result.Loading;
import login.result.SwitchAccountResult;
import login.result.LoginSuccess;

import morph.MorphStyle;
import morph.StyleInitializer;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public class LoginTypeSpec implements StyleInitializer, Function {
    public static final LoginTypeSpec sizeStyle = new LoginTypeSpec(0);
    public static final LoginTypeSpec textStyle = new LoginTypeSpec(1);
    public static final LoginTypeSpec secondaryTextStyle = new LoginTypeSpec(2);
    public static final LoginTypeSpec loadingMapper = new LoginTypeSpec(3);
    public static final LoginTypeSpec loadingErrorMapper = new LoginTypeSpec(4);
    public static final LoginTypeSpec domainMapper = new LoginTypeSpec(5);
    public static final LoginTypeSpec domainErrorMapper = new LoginTypeSpec(6);
    public static final LoginTypeSpec loginSuccessMapper = new LoginTypeSpec(7);
    public static final LoginTypeSpec loginSuccessErrorMapper = new LoginTypeSpec(8);
    public static final LoginTypeSpec errorMapper = new LoginTypeSpec(9);
    public final int kind;

    public LoginTypeSpec(int kind) {
        this.kind = kind;
    }

    // Bits of flags select the default for each omitted argument.
    public static LoginFragment newInstance(
            LoginTypeSpec spec, android.support.v4.media.session.LoginType loginType, String domain, String forceSignOutError,
            int flags) {
        // Bit 1 replaces loginType with LoginStatus.error, bit 2 blanks domain and bit 4 blanks
        // forceSignOutError. For example, flags 6 keeps the given loginType but ignores both
        // domain and forceSignOutError.
        android.support.v4.media.session.LoginType type = (flags & 1) != 0 ? LoginStatus.error : loginType;
        String domainValue;
        if ((flags & 2) != 0) {
            domainValue = "";
        } else {
            domainValue = domain;
        }
        String errorValue;
        if ((flags & 4) != 0) {
            errorValue = "";
        } else {
            errorValue = forceSignOutError;
        }
        // The checks run after the defaults are applied, so a null argument is accepted when its
        // bit is set and rejected otherwise.
        Intrinsics.checkNotNullParameter(type, "loginType");
        Intrinsics.checkNotNullParameter(domainValue, "domain");
        Intrinsics.checkNotNullParameter(errorValue, "forceSignOutError");
        LoginFragment f = new LoginFragment();
        // The chosen values reach the fragment only through this initializer object.
        f.initializer = new LoginStateUpdate(f, type, domainValue, errorValue, 0);
        return f;
    }

    @Override
    public Object apply(Object o) {
        // Kinds 3, 5 and 7 expect a SwitchAccountResult. Every other kind, including 0 to 2,
        // treats its input as a Throwable and fails with ClassCastException if it is not one.
        switch (kind) {
            case 3: {
                SwitchAccountResult result = (SwitchAccountResult) o;
                Intrinsics.checkNotNullParameter(result, "it");
                LoginResult loginResult = result.loginResult;
                // A missing login result becomes a failure that wraps the shared Loading instance.
                return loginResult == null ? new LoginFailure(Loading.instance) : loginResult;
            }
            case 4: {
                Throwable th = (Throwable) o;
                Intrinsics.checkNotNullParameter(th, "it");
                // The error is turned into a LoginFailure value that wraps a GeneralError. Kind 6,
                // kind 8 and the default branch do the same.
                return new LoginFailure(new GeneralError(th));
            }
            case 5: {
                SwitchAccountResult result = (SwitchAccountResult) o;
                Intrinsics.checkNotNullParameter(result, "it");
                LoginResult loginResult = result.loginResult;
                // Unlike kind 3, a missing login result here falls back to the domain-set result.
                return loginResult == null ? result.domainSetResult : loginResult;
            }
            case 6: {
                Throwable th = (Throwable) o;
                Intrinsics.checkNotNullParameter(th, "it");
                return new LoginFailure(new GeneralError(th));
            }
            case 7: {
                SwitchAccountResult result = (SwitchAccountResult) o;
                Intrinsics.checkNotNullParameter(result, "result");
                // Only a LoginSuccess login result is passed on, as the shared instance. Any
                // other result, null included, is replaced by the domain-set result.
                return result.loginResult instanceof LoginSuccess
                        ? LoginSuccess.instance : result.domainSetResult;
            }
            case 8: {
                Throwable th = (Throwable) o;
                Intrinsics.checkNotNullParameter(th, "it");
                return new LoginFailure(new GeneralError(th));
            }
            default: {
                Throwable th = (Throwable) o;
                Intrinsics.checkNotNullParameter(th, "it");
                return new LoginFailure(new GeneralError(th));
            }
        }
    }

    @Override
    public void apply(MorphStyle style, Context context) {
        // Kind 0 sets the size, kind 1 sets text from one string resource, and every other kind,
        // the mapper kinds included, sets text from a second string resource.
        switch (kind) {
            case 0:
                // The chained assignment gives width and height the same value.
                style.width = style.height = -4;
                return;
            case 1:
                style.text = context.getString(2131886787);
                return;
            default:
                style.text = context.getString(2131886798);
                return;
        }
    }
}
