package app.flags2;

import androidx.appcompat.app.AppCompatDelegate;

import theme.AppearanceMode;

/**
 * Three distinct shared instances, each created once when the class loads: primary is automatic,
 * secondary dark and tertiary light.
 */
public final class Sentinel extends AppearanceMode {
    public static final Sentinel primary = new Sentinel();
    public static final Sentinel secondary = new Sentinel();
    public static final Sentinel tertiary = new Sentinel();

    @Override
    public final int toNightMode() {
        if (this == primary) {
            return AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        }
        if (this == secondary) {
            return AppCompatDelegate.MODE_NIGHT_YES;
        }
        return AppCompatDelegate.MODE_NIGHT_NO;
    }
}
