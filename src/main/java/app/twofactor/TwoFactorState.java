/*
 * Mutable holder of the two-factor screen's state: a single challenge that TwoFactorViewModel
 * starts as null. Equality, hash and text form all derive from that one field.
 */
package app.twofactor;

import kotlin.jvm.internal.Intrinsics;

public final class TwoFactorState {
  public com.ixnolor.android.core.platform.data.entities.generated.twofactor.TwoFactorAuthChallengeJson challenge;

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof TwoFactorState) {
        // Intrinsics.areEqual makes two states with null challenges equal.
        if (Intrinsics.areEqual(this.challenge, ((TwoFactorState) obj).challenge)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    com.ixnolor.android.core.platform.data.entities.generated.twofactor.TwoFactorAuthChallengeJson testAuthChallengeJson = this.challenge;
    // A null challenge hashes to 0, so every state without a challenge shares that hash.
    int i = 0;
    if (testAuthChallengeJson != null) {
      i = testAuthChallengeJson.hashCode();
    }
    return i;
  }

  @Override
  public final String toString() {
    com.ixnolor.android.core.platform.data.entities.generated.twofactor.TwoFactorAuthChallengeJson testAuthChallengeJson = this.challenge;
    // Prints State(challenge=null) while no challenge is set.
    StringBuilder sb = new StringBuilder("State(challenge=");
    sb.append(testAuthChallengeJson);
    sb.append(')');
    return sb.toString();
  }
}
