/*
 * Builds, once at class load, a lookup from each display mode's ordinal to a case number: Standard
 * gives 1 and Preview gives 2.
 */
package com.ixnolor.android.core.application.ui.administrator.domain_user_profile;

/* Ordinal lookup table used by switches over the display mode. */
public abstract class DomainUserProfileSwitchMap {
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$ui$administrator$domain_user_profile$DomainUserProfileFragment$DisplayMode;

    static {
        // Modes that are not listed, or that are missing at run time, keep 0 and match no case.
        int[] is = new int[DomainUserProfileFragment.DisplayMode.values().length];
        try {
            is[DomainUserProfileFragment.DisplayMode.Standard.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DomainUserProfileFragment.DisplayMode.Preview.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$application$ui$administrator$domain_user_profile$DomainUserProfileFragment$DisplayMode = is;
    }
}
