/*
 * Builds a lookup from each ForceSignOutReason ordinal to a case number from 1 to 5, so switch
 * statements can branch on a reason through this array.
 */
package app.polling;

import com.ixnolor.android.core.domain.network.ForceSignOutReason;

public abstract class ForceSignOutReasonMap {
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$network$ForceSignOutReason;

    static {
        // The array is sized to the enum's constant count, so every ordinal is a valid index; any
        // slot not assigned below stays 0.
        int[] mapping = new int[ForceSignOutReason.values().length];
        try {
            mapping[ForceSignOutReason.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ForceSignOutReason.InvalidDomainURL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ForceSignOutReason.TermsOfServiceRejected.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ForceSignOutReason.DomainError.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ForceSignOutReason.SignedOutByServer.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$domain$network$ForceSignOutReason = mapping;
    }
}
