package mappers

import com.ixnolor.android.core.domain.entities.twofactor.TwoFactorAuthMethod
import com.ixnolor.android.core.platform.data.entities.generated.server.ApiErrorJson
import com.ixnolor.android.core.platform.data.entities.generated.twofactor.TwoFactorAuthChallengeJson

/**
 * The two-factor challenge that an API error carries (its challenge fields); null when the error
 * holds no challenge id. An unknown preferred method stays null.
 */
fun toTwoFactorChallenge(error: ApiErrorJson): TwoFactorAuthChallengeJson? {
    val challengeId = error.challengeId ?: return null
    val challenge = TwoFactorAuthChallengeJson()
    challenge.challengeId = challengeId
    challenge.challengeIdExpiresIn = error.challengeIdExpiresIn ?: 0
    challenge.preferredMethod = TwoFactorAuthMethod.values().firstOrNull { it.name == error.preferredMethod }
    challenge.maxTrustDays = error.maxTrustDays
    return challenge
}
