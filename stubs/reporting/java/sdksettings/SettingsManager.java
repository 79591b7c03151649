/* The reporting library's settings manager (app.settings.SettingsManager, its full class) under the name the cache migrations use (declared nowhere in the tree; see README "Stand-ins"). */
package sdksettings;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * getInstance, getVersionCodeFromCache, getVersionNameFromCache, isUpToDate and markMigrated are
 * app.settings.SettingsManager's. Built with a kind, it is also the task of the first cache
 * migration step (kind 7).
 */
public final class SettingsManager extends app.settings.SettingsManager implements ObservableOnSubscribe {
    public final int kind;

    public SettingsManager(int kind) {
        this.kind = kind;
    }

    /** Kind 7, the last_contacted_at step's task: it moves nothing itself, so it completes. */
    @Override
    public void subscribe(ObservableEmitter emitter) {
        emitter.onComplete();
    }
}
