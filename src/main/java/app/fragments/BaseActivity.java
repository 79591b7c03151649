package app.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.provider.Settings;

import kotlin.LazyThreadSafetyMode;

import o.p_2;

import profile.ProfileCache;

public abstract class BaseActivity extends h.k_2 implements vh.a_2 {

    public final Object lazyDependency;
    public final RotationObserver rotationObserver;

    public BaseActivity(int i10) {
        super(i10);
        ((p_2) d.d).f("androidx:appcompat", new h.i(this));
        m(new h.j_2(this));
        this.lazyDependency = android.support.v4.media.session.b_2.z(LazyThreadSafetyMode.SYNCHRONIZED,
                new kotlin.reflect.jvm.internal.impl.renderer.i(26, this));
        Handler handler = new Handler(Looper.getMainLooper());
        this.rotationObserver = new RotationObserver(handler);
    }

    /**
     * Writes the lock into the shared profile cache first, then requests an orientation. Locked
     * requests SCREEN_ORIENTATION_LOCKED (14).
     */
    public final void applyOrientation(boolean z) {
        ProfileCache.instance.locked = z;
        if (!z) {
            // When unlocked, a set observer flag picks SCREEN_ORIENTATION_SENSOR (4). Otherwise it
            // picks SCREEN_ORIENTATION_USER (2).
            setRequestedOrientation(this.rotationObserver.rotationLocked ? 4 : 2);
        } else {
            setRequestedOrientation(14);
        }
    }

    @Override
    public final uh.a_2 getKoin() {
        return I6.a_2.D(this);
    }

    @Override
    public final void onCreate(Bundle bundle, PersistableBundle persistableBundle) {
        try {
            super.onCreate(bundle, persistableBundle);
            // A lock stored in the profile cache is applied again on every creation.
            if (ProfileCache.instance.locked) {
                applyOrientation(true);
            }
            // The observer is attached and seeded with the current setting before it is
            // registered. Its flag is therefore valid even if no change ever arrives.
            RotationObserver rotationObserver = this.rotationObserver;
            rotationObserver.activity = this;
            boolean z = false;
            if (Settings.System.getInt(getContentResolver(), "accelerometer_rotation") == 1) {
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
        // Detaching before unregistering means a notification already queued on the main handler
        // changes nothing.
        RotationObserver rotationObserver = this.rotationObserver;
        rotationObserver.activity = null;
        getContentResolver().unregisterContentObserver(rotationObserver);
        super.onDestroy();
    }

    // Settings.System.getInt declares a checked exception; it is rethrown unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
