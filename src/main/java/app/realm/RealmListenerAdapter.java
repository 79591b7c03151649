package app.realm;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.realm.RealmChangeListener;

/**
 * Change listener attached to the group results; it keeps the subscriber's emitter.
 */
public final class RealmListenerAdapter implements RealmChangeListener {

    public final FlowableEmitter emitter;

    public RealmListenerAdapter(FlowableEmitter emitter) {
        this.emitter = emitter;
    }

    /**
     * Each change of the group results goes to the subscriber.
     */
    @Override
    public void onChange(Object results) {
        this.emitter.onNext(results);
    }
}
