/*
 * Keeps an activity's requested orientation in step with a process-wide lock flag and follows the
 * system accelerometer_rotation setting. onCreate re-applies the lock stored in ProfileCache,
 * attaches the RotationObserver and registers it for changes to that setting; onDestroy detaches
 * and unregisters it. applyOrientation stores the flag, then requests a fixed orientation value
 * when locking or, when unlocking, one of two values picked by the observer's rotationLocked. Koin
 * access goes through the default KoinComponent implementation.
 */
package app.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.provider.Settings;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import androidx.appcompat.app.AppCompatActivity;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import profile.ProfileCache;

import app.flags2.SettingsProvider;

public abstract class BaseActivity extends AppCompatActivity implements KoinComponent {

    public final Object lazyDependency;
    public final RotationObserver rotationObserver;

    public BaseActivity(int i10) {
        // AppCompatActivity(int) itself registers the appcompat state provider and the context
        // listener.
        super(i10);
        // Resolves SettingsProvider from the global Koin container on the first getValue only,
        // with synchronized initialization.
        this.lazyDependency = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                () -> getKoin().get(Reflection.getOrCreateKotlinClass(SettingsProvider.class), null, null));
        Handler handler = new Handler(Looper.getMainLooper());
        // The main-looper Handler makes the observer's onChange callbacks run on the main thread.
        this.rotationObserver = new RotationObserver(handler);
    }

    public final void applyOrientation(boolean z) {
        // The flag lives in the shared ProfileCache instance, so activities created later see it
        // in their own onCreate.
        ProfileCache.instance.locked = z;
        if (!z) {
            setRequestedOrientation(this.rotationObserver.rotationLocked ? 4 : 2);
        } else {
            setRequestedOrientation(14);
        }
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public final void onCreate(Bundle bundle, PersistableBundle persistableBundle) {
        super.onCreate(bundle, persistableBundle);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            // Re-applies a lock set elsewhere, so a newly created activity opens with the same
            // orientation.
            if (ProfileCache.instance.locked) {
                applyOrientation(true);
            }
            RotationObserver rotationObserver = this.rotationObserver;
            // The activity must be attached before registration, because onChange reads the
            // setting through it.
            rotationObserver.activity = this;
            boolean z = false;
            // The default of 0 makes a missing setting count as rotationLocked false.
            if (Settings.System.getInt(getContentResolver(), "accelerometer_rotation", 0) == 1) {
                z = true;
            }
            rotationObserver.rotationLocked = z;
            getContentResolver().registerContentObserver(Settings.System.getUriFor("accelerometer_rotation"), true, rotationObserver);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onDestroy() {
        RotationObserver rotationObserver = this.rotationObserver;
        // Detaching first makes any late onChange skip the setting read.
        rotationObserver.activity = null;
        getContentResolver().unregisterContentObserver(rotationObserver);
        super.onDestroy();
    }

    // Settings.System.getInt declares a checked exception; it is rethrown unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
