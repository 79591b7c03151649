/*
 * Entries for other TwoFactorAuthMethod values stay 0, which the challenge routing in
 * LoginStateConsumer rejects. Each NoSuchFieldError catch lets the table still be built if a
 * constant is absent at runtime.
 */
package app.login;

import com.ixnolor.android.core.domain.entities.twofactor.TwoFactorAuthMethod;

/* Switch indices for TwoFactorAuthMethod: email is 1, totp is 2. */
public abstract class TwoFactorMethodMapping {
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$twofactor$TwoFactorAuthMethod;

    static {
        // The table is sized by values(), so every ordinal is a valid index.
        int[] iArr = new int[TwoFactorAuthMethod.values().length];
        try {
            iArr[TwoFactorAuthMethod.email.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TwoFactorAuthMethod.totp.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$ixnolor$android$core$domain$entities$twofactor$TwoFactorAuthMethod = iArr;
    }
}
