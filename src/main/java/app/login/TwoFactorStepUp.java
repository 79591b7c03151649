/*
 * LoginType variant that carries a required two-factor challenge. The constructor rejects null,
 * and equality, hash and text form depend only on the challenge.
 */
package app.login;

import android.support.v4.media.session.LoginType;

import com.ixnolor.android.core.platform.data.entities.generated.twofactor.TwoFactorAuthChallengeJson;

import kotlin.jvm.internal.Intrinsics;

public final class TwoFactorStepUp extends LoginType {
    public final TwoFactorAuthChallengeJson challenge;

    public TwoFactorStepUp(TwoFactorAuthChallengeJson twoFactorAuthChallengeJson) {
        // A null challenge fails here, so hashCode below can call the challenge directly without a
        // null check.
        Intrinsics.checkNotNullParameter(twoFactorAuthChallengeJson, "challenge");
        this.challenge = twoFactorAuthChallengeJson;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoFactorStepUp)) {
            return false;
        }
        return Intrinsics.areEqual(this.challenge, ((TwoFactorStepUp) obj).challenge);
    }

    public final int hashCode() {
        return this.challenge.hashCode();
    }

    public final String toString() {
        return "TwoFactorStepUp(challenge=" + this.challenge + ")";
    }
}
