/*
 * Defines a cache migration whose step, fixed at construction, picks the behaviour of every method
 * through a switch. Step 0 runs when OldCacheLocator finds an old cache. Step 1 runs when the
 * cached version name is not 14.0.0, subject to a version comparison and
 * SettingsManager.isUpToDate. Any other step runs when issues.cache or conversations.cache exists
 * under a cached version code below 2. attach must come before shouldRun and createTask, since
 * they read the context it stores, and steps 0 and 1 hold it only weakly.
 */
package app.cache.migration;

import android.content.Context;

import access.AccessUtils;

import app.attachments.TaggedCallback;
import app.attachments.TaskDispatcher;

import legacycache.OldCacheLocator;

import io.reactivex.rxjava3.core.Observable;

import sdksettings.SettingsManager;

import versioning.VersionUtils;

import java.io.File;
import java.lang.ref.WeakReference;

public final class CacheFileMigration extends CacheMigration {

    private static final String TAG = "IBG-Core";

    // A WeakReference to the context for steps 0 and 1, the context itself otherwise
    public Object ctx;

    /**
     * Any value other than 0 or 1 takes the default branch in every method, so the registry's step
     * 2 is the cache-files case.
     */
    public final int step;

    public CacheFileMigration(String id, int step) {
        super(id);
        this.step = step;
    }

    private void skipMigration() {}

    /**
     * The context of the default step (the v2 cache files task, app.attachments.TaskDispatcher
     * kind 10, reads it as context); null for the other steps, which keep a WeakReference.
     */
    public Context getContext() {
        return ctx instanceof Context ? (Context) ctx : null;
    }

    @Override
    public final int getOrder() {
        return switch (step) {
            case 0 -> 1;
            case 1 -> 4;
            default -> 2;
        };
    }

    @Override
    public final boolean shouldRun() {
        return switch (step) {
            case 0 -> {
                boolean oldCacheExists = OldCacheLocator.findOldCache() != null;
                AccessUtils.log(TAG, "Checking if old cache is existing and it's returning " + oldCacheExists);
                yield oldCacheExists;
            }
            case 1 -> {
                SettingsManager.getInstance().getClass();
                // Example: a cached name of 14.0.0, in any case, gives false at once; any other
                // name gives true unless the compareVersions result is not 1 and isUpToDate is
                // true.
                boolean sameVersion = "14.0.0".equalsIgnoreCase(SettingsManager.getVersionNameFromCache());
                boolean result = false;
                if (!sameVersion) {
                    if (VersionUtils.compareVersions("14.0.0", "8.0.0") != 1) {
                        SettingsManager.getInstance().getClass();
                        if (SettingsManager.isUpToDate()) {
                            yield result;
                        }
                    }
                    result = true;
                }
                yield result;
            }
            default -> {
                SettingsManager.getInstance().getClass();
                int versionCode = SettingsManager.getVersionCodeFromCache();
                boolean result = false;
                // The cast holds only because attach stores the Context itself for this step;
                // before attach, ctx is null and the result stays false. Example: version code 1
                // with issues.cache present gives true, while version code 2 gives false whatever
                // files exist.
                if (2 > versionCode && (Context) ctx != null) {
                    File ib_crash = new File(((Context) ctx).getCacheDir() + "/issues.cache");
                    File ib_chat = new File(((Context) ctx).getCacheDir() + "/conversations.cache");
                    if (ib_crash.exists() || ib_chat.exists()) {
                        result = true;
                    }
                }
                yield result;
            }
        };
    }

    @Override
    public final void migrate() {
        // Steps 0 and 1 make the same marking call; the default step leaves settings untouched
        // here.
        switch (step) {
            case 0 -> {
                SettingsManager.getInstance().getClass();
                SettingsManager.markMigrated();
            }
            case 1 -> {
                SettingsManager.getInstance().getClass();
                SettingsManager.markMigrated();
            }
            default -> {
            }
        }
    }

    @Override
    public final void attach(Context context) {
        switch (step) {
            case 0 -> this.ctx = new WeakReference<>(context);
            case 1 -> this.ctx = new WeakReference<>(context);
            default -> this.ctx = context;
        }
    }

    @Override
    public final Observable createTask() {
        return switch (step) {
            case 0 -> Observable.create(new TaggedCallback(10, this));
            case 1 -> Observable.create(new com.instabug.library.j_2(10, this));
            // Each task gets the tag 10 and this migration; the default step emits nothing when no
            // context was attached.
            default -> (Context) ctx == null ? Observable.empty() : Observable.create(new TaskDispatcher(10, this));
        };
    }
}
