/*
 * Builds a lookup from LayoutType ordinal to a switch key: LIST maps to 1, GRID to 2, and any
 * other constant keeps 0.
 */
package app.courselist;

import com.ixnolor.android.core.application.app.settings.LayoutType;

public abstract class LayoutTypeOrdinals {
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$app$settings$LayoutType;

    static {
        int[] is = new int[LayoutType.values().length];
        // Each assignment is guarded, so a missing constant leaves its slot at 0 instead of
        // failing class initialization.
        try {
            is[LayoutType.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LayoutType.GRID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$application$app$settings$LayoutType = is;
    }
}
