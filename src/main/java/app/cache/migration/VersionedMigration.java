/*
 * Implements four version-driven migrations in one class, choosing the branch by step in each
 * method. For steps 0 and 1, shouldRun reads the cached version code and SharedPreferences reached
 * through PreferencesHolder. Steps 2 and 3 compare the cached version name with 14.0.0 and fall
 * back on SettingsManager.isUpToDate. migrate marks settings as migrated only for steps 2 and 3,
 * and createTask wraps a different emitter per step in an Observable.
 */
package app.cache.migration;

import android.content.Context;
import android.content.SharedPreferences;

import app.attachments.MultiCallback;
import app.dispatch2.MultiRoleHandler;
import app.instabug.core.CompositeCallback;

import core.ContextProvider;

import io.reactivex.rxjava3.core.Observable;

import sdksettings.PreferencesHolder;
import sdksettings.SettingsManager;

import versioning.VersionUtils;

/**
 * Version-based migrations selected by step:
 * steps 0 and 1 handle the cached last-contacted-at time,
 * steps 2 and 3 handle SDK backward and forward version changes.
 */
public final class VersionedMigration extends CacheMigration {

    /**
     * Values other than 0, 1 and 2 fall to the default branches, so they behave exactly as step 3.
     */
    public final int step;

    public VersionedMigration(String id, int step) {
        super(id);
        this.step = step;
    }

    private void skipMigrationStep0() {}

    private void skipMigrationStep1() {}

    private void attachStep0(Context context) {}

    private void attachStep1(Context context) {}

    private void attachStep2(Context context) {}

    private void attachStep3(Context context) {}

    @Override
    public String getName() {
        // Steps 0 and 1 return fixed names whatever id was passed; the registry passes the same
        // strings, so the two agree.
        return switch (step) {
            case 0 -> "last_contacted_at_migration";
            case 1 -> "last_contacted_at_to_last_bug_and_last_chat_time_migration";
            default -> super.getName();
        };
    }

    @Override
    public final int getOrder() {
        // Steps 2 and 3 share order 4, so order alone does not separate them.
        return switch (step) {
            case 0 -> 1;
            case 1 -> 3;
            case 2 -> 4;
            default -> 4;
        };
    }

    /**
     * Steps 0 and 1 reach preferences through ContextProvider at shouldRun time instead of through
     * an attached context.
     */
    @Override
    public final void attach(Context context) {
        // None of the steps keeps the context
        int currentStep = step;
    }

    @Override
    public final boolean shouldRun() {
        return switch (step) {
            case 0 -> {
                SettingsManager.getInstance().getClass();
                int versionCode = SettingsManager.getVersionCodeFromCache();
                boolean result = false;
                // Runs only for a cached version code below 1, a registered device and a
                // last_contacted_at of 0. Example: code 0, ib_device_registered true and no stored
                // time give true. A missing context or preferences object makes both reads fall
                // back, giving false.
                if (1 > versionCode) {
                    SharedPreferences preferences;
                    boolean deviceRegistered;
                    if (ContextProvider.getContext() != null
                            && (preferences = (SharedPreferences) PreferencesHolder.getInstance().preferences) != null) {
                        deviceRegistered = preferences.getBoolean("ib_device_registered", false);
                    } else {
                        deviceRegistered = false;
                    }
                    if (deviceRegistered) {
                        SharedPreferences lastContactPreferences;
                        long lastContactedAt;
                        if (ContextProvider.getContext() != null
                                && (lastContactPreferences = (SharedPreferences) PreferencesHolder.getInstance().preferences) != null) {
                            lastContactedAt = lastContactPreferences.getLong("last_contacted_at", 0L);
                        } else {
                            lastContactedAt = 0L;
                        }
                        if (lastContactedAt == 0L) {
                            result = true;
                        }
                    }
                }
                yield result;
            }
            case 1 -> {
                SettingsManager.getInstance().getClass();
                // The reverse of step 0's test on the stored time: below version code 3, this step
                // runs only when last_contacted_at is non-zero. Example: code 2 with a stored time
                // of 1000 gives true, while code 3 gives false at once.
                if (3 > SettingsManager.getVersionCodeFromCache()) {
                    SharedPreferences preferences;
                    long lastContactedAt;
                    if (ContextProvider.getContext() != null
                            && (preferences = (SharedPreferences) PreferencesHolder.getInstance().preferences) != null) {
                        lastContactedAt = preferences.getLong("last_contacted_at", 0L);
                    } else {
                        lastContactedAt = 0L;
                    }
                    if (lastContactedAt != 0L) {
                        yield true;
                    }
                }
                yield false;
            }
            case 2 -> {
                SettingsManager.getInstance().getClass();
                String versionName = SettingsManager.getVersionNameFromCache();
                // Assumes a non-null cached name. For a dashed name only the first characters are
                // compared, so 9.1-beta compares 1 with 9, and a result of -1 runs the step.
                if (versionName.contains("-")) {
                    if (VersionUtils.compareVersions(String.valueOf("14.0.0".charAt(0)), String.valueOf(versionName.charAt(0))) == -1) {
                        yield true;
                    }
                    SettingsManager.getInstance().getClass();
                    // Whatever the comparison gave, settings that are not up to date also run the
                    // step, in both branches.
                    if (!SettingsManager.isUpToDate()) {
                        yield true;
                    }
                } else {
                    if (VersionUtils.compareVersions("14.0.0", versionName) == -1) {
                        yield true;
                    }
                    SettingsManager.getInstance().getClass();
                    if (!SettingsManager.isUpToDate()) {
                        yield true;
                    }
                }
                yield false;
            }
            default -> {
                SettingsManager.getInstance().getClass();
                String versionName = SettingsManager.getVersionNameFromCache();
                if (versionName.contains("-")) {
                    // Mirrors step 2 except that a comparison result of 1 runs the step; the
                    // isUpToDate fallback is the same, so stale settings make both steps run.
                    if (VersionUtils.compareVersions(String.valueOf("14.0.0".charAt(0)), String.valueOf(versionName.charAt(0))) == 1) {
                        yield true;
                    }
                    SettingsManager.getInstance().getClass();
                    if (!SettingsManager.isUpToDate()) {
                        yield true;
                    }
                } else {
                    if (VersionUtils.compareVersions("14.0.0", versionName) == 1) {
                        yield true;
                    }
                    SettingsManager.getInstance().getClass();
                    if (!SettingsManager.isUpToDate()) {
                        yield true;
                    }
                }
                yield false;
            }
        };
    }

    @Override
    public final void migrate() {
        // Steps 0 and 1 make no change here; steps 2, 3 and any other value mark settings as
        // migrated.
        switch (step) {
            case 0 -> {
            }
            case 1 -> {
            }
            case 2 -> {
                SettingsManager.getInstance().getClass();
                SettingsManager.markMigrated();
            }
            default -> {
                SettingsManager.getInstance().getClass();
                SettingsManager.markMigrated();
            }
        }
    }

    @Override
    public final Observable createTask() {
        return switch (step) {
            // Only step 0 builds its emitter without this migration, from a new SettingsManager
            // given 7; the other steps pass a tag and this.
            case 0 -> Observable.create(new SettingsManager(7));
            case 1 -> Observable.create(new CompositeCallback(11, this));
            case 2 -> Observable.create(new MultiRoleHandler(10, this));
            default -> Observable.create(new MultiCallback(10, this));
        };
    }
}
