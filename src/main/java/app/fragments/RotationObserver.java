/*
 * Tracks the system accelerometer_rotation setting for BaseActivity, which attaches itself,
 * registers this observer, and reads rotationLocked when unlocking orientation.
 */
package app.fragments;

import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

public final class RotationObserver extends ContentObserver {
    public BaseActivity activity;
    public boolean rotationLocked;

    public RotationObserver(Handler handler) {
        super(handler);
    }

    @Override
    public final void onChange(boolean z) {
        try {
            super.onChange(z);
            BaseActivity baseActivity = this.activity;
            // The activity is null before onCreate attaches it and after onDestroy detaches it,
            // and then the change is ignored.
            if (baseActivity != null) {
                // Without a default, getInt throws SettingNotFoundException when the setting is
                // absent, and that exception passes through sneakyThrow.
                this.rotationLocked = Settings.System.getInt(baseActivity.getContentResolver(), "accelerometer_rotation") == 1;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Settings.System.getInt declares a checked exception; it is rethrown unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
