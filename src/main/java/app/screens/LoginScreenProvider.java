/*
 * Builds the navigation request for the login screen and gives access to the Koin container
 * through KoinComponent's default implementation.
 */
package app.screens;

import com.ixnolor.android.core.application.ui.NavigationScreens;

import app.ui.player.ActionRunner;

import app.navigation.ScreenRequest;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class LoginScreenProvider implements KoinComponent {
    // Bit 1 of defaults clears the domain, bit 2 clears the sign-out error.
    public static ScreenRequest createLoginScreen(int defaults, String domain, String forceSignOutError) {
        // With defaults 3 both strings become ""; with 1 only domain does. Null checks run after
        // these resets, so a null argument is accepted when its bit is set.
        if ((defaults & 1) != 0) {
            domain = "";
        }
        if ((defaults & 2) != 0) {
            forceSignOutError = "";
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(domain, "domain");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(forceSignOutError, "forceSignOutError");
        // The runner receives the sign-out error first, code 2, then the domain.
        return new ScreenRequest(NavigationScreens.Ids.LOGIN, new ActionRunner(forceSignOutError, 2, domain));
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
