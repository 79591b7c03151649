/*
 * Lets a switch over navigation ids branch on fixed case numbers, looked up by ordinal in a table
 * built once when the class loads.
 */
package app.maintabs;

import com.ixnolor.android.core.application.ui.NavigationScreens;

/**
 * Maps each NavigationScreens.Ids ordinal to a case number from 1 to 4. Every other id keeps 0,
 * which matches no case.
 */
public abstract class NavigationIdsSwitchMap {
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$ui$NavigationScreens$Ids;

    static {
        int[] iArr = new int[NavigationScreens.Ids.values().length];
        // Catching NoSuchFieldError means a constant missing from the enum at run time leaves its
        // slot at 0 instead of failing class initialization.
        try {
            iArr[NavigationScreens.Ids.UNIFIED_SEARCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[NavigationScreens.Ids.MESSAGES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[NavigationScreens.Ids.DISCUSSIONS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[NavigationScreens.Ids.PROFILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$application$ui$NavigationScreens$Ids = iArr;
    }
}
