package app.realm;

import app.flowable.SourceEmitter;
import io.realm.F_2;

/**
 * Change listener attached to the group results; it keeps the subscriber's emitter.
 */
public final class RealmListenerAdapter implements F_2 {

    public final SourceEmitter emitter;

    public RealmListenerAdapter(SourceEmitter emitter) {
        this.emitter = emitter;
    }
}
