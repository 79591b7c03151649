/*
 * A LoginResult that carries a non-null TwoFactorAuthChallengeJson, readable both as a public
 * field and through getChallenge. Equality and hash come from that challenge alone.
 */
package login.result;

import com.ixnolor.android.core.platform.data.entities.generated.twofactor.TwoFactorAuthChallengeJson;
import kotlin.jvm.internal.Intrinsics;

public final class TwoFactorRequired extends LoginResult {
    public final TwoFactorAuthChallengeJson challenge;

    public TwoFactorRequired(TwoFactorAuthChallengeJson challenge) {
        // Rejecting null here is what lets hashCode call challenge.hashCode() with no check.
        Intrinsics.checkNotNullParameter(challenge, "challenge");
        this.challenge = challenge;
    }

    /**
     * Returns the same reference as the public field.
     */
    public final TwoFactorAuthChallengeJson getChallenge() {
        return this.challenge;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof TwoFactorRequired)) {
            return false;
        } else {
            TwoFactorRequired that = (TwoFactorRequired) object;
            // Because challenge is never null, this comes down to challenge.equals on the other
            // challenge.
            if (!Intrinsics.areEqual(this.challenge, that.challenge)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // Equal challenges give equal hashes, which fits the equals above.
        return this.challenge.hashCode();
    }

    public final String toString() {
        return "TwoFactorRequired(challenge=" + this.challenge + ")";
    }
}
