/*
 * Maps each two-factor method's ordinal to a switch case number: email to 1, totp to 2, and any
 * other constant to 0.
 */
package app.login2;

import com.ixnolor.android.core.domain.entities.twofactor.TwoFactorAuthMethod;

public abstract class TwoFactorMethodSwitchMap {
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$twofactor$TwoFactorAuthMethod;

    static {
        // Sized by the enum's constants at load time, so every ordinal is a valid index.
        int[] map = new int[TwoFactorAuthMethod.values().length];
        try {
            map[TwoFactorAuthMethod.email.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TwoFactorAuthMethod.totp.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$domain$entities$twofactor$TwoFactorAuthMethod = map;
    }
}
