package profile;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Process-wide screen state that outlives MainActivity being recreated (a theme change, an
 * orientation lock): one instance, also handed out by the global Koin container
 * (DependencyFactory 28).
 */
public final class ProfileCache {
    public static final ProfileCache instance = new ProfileCache();
    /** The same object under the name the theme-change snapshot screen reads. */
    public static final ProfileCache state = instance;
    /** The same object under the name the main tabs read. */
    public static final ProfileCache current = instance;

    /** Orientation lock that BaseActivity applies again on every creation. */
    public boolean locked;
    /**
     * Set when a theme change snapshot starts: main tabs then open on the profile tab, and the
     * profile screen restores its saved state once and clears it.
     */
    public boolean startOnProfile;
    /** The profile screen's saved states by key ("profile"). */
    public Map values;
    /** Snapshot of the screen shown by ThemeChangeSnapshotActivity while MainActivity is recreated. */
    public Bitmap bitmap;
    /** Finishes the snapshot screen once MainActivity is back. */
    public Function0 callback;
    /** The MainActivity the snapshot screen recreates. */
    public WeakReference activity = new WeakReference(null);
    /** The activity callback kept with it (a WeakDelegateCallback). */
    public Object delegateCallback;

    private ProfileCache() {
    }
}
