/*
 * Defers building a two-factor screen for one challenge, choosing by kind among the code,
 * backup-code and email-code fragments. Each invoke builds a new fragment.
 */
package app.screens;

import app.twofactor.TwoFactorBackupCodeFragment;

import ui.twofactor.TwoFactorCodeFragment;

import com.ixnolor.android.core.platform.data.entities.generated.twofactor.TwoFactorAuthChallengeJson;

import app.twofactor.email.ChallengeFactory;
import app.twofactor.email.TwoFactorEmailCodeFragment;

import app.fragments.AppBaseFragment;

import app.ui.player.ActionRunner;

/** Builds one of the two-factor screens for the given challenge. */
public final class TwoFactorFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final TwoFactorAuthChallengeJson challenge;

    public TwoFactorFactory(TwoFactorAuthChallengeJson twoFactorAuthChallengeJson, int i) {
        this.kind = i;
        this.challenge = twoFactorAuthChallengeJson;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the code fragment, kind 1 the backup-code fragment, and any other value the
        // email-code fragment.
        switch (this.kind) {
            case 0:
                TwoFactorCodeFragment.Companion.getClass();
                // Creation is left to the fragment's own newInstance, unlike kind 1, which assigns
                // the initializer here.
                return TwoFactorCodeFragment.newInstance(this.challenge);
            case 1:
                TwoFactorBackupCodeFragment.Companion.getClass();
                TwoFactorAuthChallengeJson twoFactorAuthChallengeJson = this.challenge;
                // Only this branch checks for a null challenge here, throwing NullPointerException
                // before the fragment is made.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(twoFactorAuthChallengeJson, "challenge");
                AppBaseFragment twoFactorBackupCodeFragment = new TwoFactorBackupCodeFragment();
                twoFactorBackupCodeFragment.initializer = new ActionRunner(twoFactorBackupCodeFragment, 9, twoFactorAuthChallengeJson);
                return twoFactorBackupCodeFragment;
            default:
                // The email-code fragment comes from ChallengeFactory.newState, given the
                // fragment's companion and the challenge.
                return ChallengeFactory.newState(TwoFactorEmailCodeFragment.Companion, this.challenge);
        }
    }
}
