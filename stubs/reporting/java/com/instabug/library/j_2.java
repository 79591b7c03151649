/* Stand-in for the reporting helper of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package com.instabug.library;

public final class j_2 implements io.reactivex.rxjava3.core.ObservableOnSubscribe, network.RequestCallbacks {
    public final Object b;

    /** Which task this is when it is built with a kind (10: the vus_encryption_migration step's task). */
    public int kind;

    public j_2(Object b) {
        this.b = b;
    }

    public j_2(int kind, Object b) {
        this.kind = kind;
        this.b = b;
    }

    /**
     * Kind 10: emits the migration (b), then completes; the step's own work is its migrate(),
     * which marks the cache migrated.
     */
    @Override
    public void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        emitter.onNext(b);
        emitter.onComplete();
    }

    /** Kind 4: the push-token request succeeded, so b (app.instabug.core2.SdkHelper, a push-token callback) records the token as sent (app.task.BackgroundTask kind 3). */
    @Override
    public void onSucceeded(Object response) {
        ((I3.PushTokenCallback) b).onResult(Boolean.TRUE);
    }

    /** Kind 4: the push-token request failed; b records the token as not sent. */
    @Override
    public void onFailed(Object error) {
        ((I3.PushTokenCallback) b).onError(error);
    }

    /** The SDK's life-cycle state (b), as u_2.h sets it in InstabugStateProvider. */
    public static j_2 j() {
        return new j_2(InstabugStateProvider.getInstance().state);
    }
}
