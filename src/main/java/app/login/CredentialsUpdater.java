/*
 * Two-argument callback bound to a LoginViewModel, where kind picks one of two behaviours that
 * share the model's loginEnabled flag. Kind 0 sets the flag and passes the credentials through
 * unchanged. Any other kind chooses which domain string to return and then clears the flag.
 */
package app.login;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CredentialsUpdater implements Function2 {

    public final int kind;
    public final LoginViewModel owner;

    public CredentialsUpdater(LoginViewModel owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginViewModel loginViewModel = this.owner;
        switch (this.kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                LoginInfo loginInfo = (LoginInfo) obj2;
                Intrinsics.checkNotNullParameter(loginInfo, "credentialsValue");
                loginViewModel.loginEnabled = true;
                return loginInfo;
            default:
                String str = (String) obj;
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "domainUseCase");
                Intrinsics.checkNotNullParameter(str2, "domainInput");
                // Example: an empty domainInput with loginEnabled true returns domainUseCase, and
                // so does any domainInput while the error state is loading; with loginEnabled
                // false, domainInput is returned as given.
                if ((str2.length() == 0 || loginViewModel.uiState.error.equals(LoginStatus.loading)) && loginViewModel.loginEnabled) {
                    str2 = str;
                }
                // Clearing the flag means the substitution is not repeated until loginEnabled is
                // set true again.
                loginViewModel.loginEnabled = false;
                return str2;
        }
    }
}
