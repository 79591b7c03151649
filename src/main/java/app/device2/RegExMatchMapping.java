/*
 * Lookup table from RegExMatch ordinals to switch case numbers: FIRST maps to 1 and LAST to 2, and
 * every other constant stays 0. A NoSuchFieldError leaves only that entry unset.
 */
package app.device2;

import com.ixnolor.android.core.platform.util.RegExMatch;

public abstract class RegExMatchMapping {
    public static final int[] $SwitchMap$com$ixnolor$android$core$platform$util$RegExMatch;

    static {
        int[] mapping = new int[RegExMatch.values().length];
        try {
            mapping[RegExMatch.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[RegExMatch.LAST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ixnolor$android$core$platform$util$RegExMatch = mapping;
    }
}
