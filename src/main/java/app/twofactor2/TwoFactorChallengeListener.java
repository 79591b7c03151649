/*
 * Three callbacks for an implementer: one that receives a challenge object, plus argument-free
 * retry and dismiss signals.
 */
package app.twofactor2;

import com.ixnolor.android.core.platform.data.entities.generated.twofactor.TwoFactorAuthChallengeJson;

public interface TwoFactorChallengeListener {
    public void onChallenge(TwoFactorAuthChallengeJson challenge);
    public void onRetry();
    public void onDismiss();
}
