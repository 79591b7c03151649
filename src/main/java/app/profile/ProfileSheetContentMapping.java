/*
 * Lookup table from ActiveSheetContent ordinals to switch labels, built once at class load: NONE
 * maps to 1, THEME_SETTINGS to 2, SWITCH_ACCOUNT to 3. Each store is guarded against
 * NoSuchFieldError, so a missing constant leaves its slot at 0 while the others still fill.
 */
package app.profile;

import com.ixnolor.android.core.application.ui.profile.ActiveSheetContent;

public abstract class ProfileSheetContentMapping {
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$ui$profile$ProfileViewModel$ActiveSheetContent;

    static {
        int[] mapping = new int[ActiveSheetContent.values().length];
        try {
            mapping[ActiveSheetContent.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ActiveSheetContent.THEME_SETTINGS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ActiveSheetContent.SWITCH_ACCOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$ixnolor$android$core$application$ui$profile$ProfileViewModel$ActiveSheetContent = mapping;
    }
}
