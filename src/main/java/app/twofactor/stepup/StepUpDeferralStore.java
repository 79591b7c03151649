/*
 * Holds the moment a step-up was deferred. The value is loaded once from the key-value store and
 * published through a BehaviorSubject, so each new subscriber first gets the current value.
 */
package app.twofactor.stepup;

import account.KeyValueStore;
import app.html.ResultWrapper;
import io.reactivex.rxjava3.subjects.BehaviorSubject;


import java.time.Instant;

public final class StepUpDeferralStore {
    public final io.reactivex.rxjava3.core.Observable stepUpObservable;
    public final BehaviorSubject stepUpSubject;
    public final KeyValueStore store;

    public StepUpDeferralStore(KeyValueStore keyValueStore) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyValueStore, "keyValueStore");
        this.store = keyValueStore;
        String string = keyValueStore.getString("two_factor_step_up.deferred_at");
        Instant instant = null;
        if (string != null) {
            // The stored value is epoch milliseconds as text; a missing or non-numeric entry such
            // as "abc" yields null rather than an error.
            Number number = kotlin.text.StringsKt.toLongOrNull(string);
            instant = number != null ? Instant.ofEpochMilli(number.longValue()) : null;
        }
        this.stepUpSubject = BehaviorSubject.createDefault(new ResultWrapper(instant));
        this.stepUpObservable = this.stepUpSubject.hide();
    }

    public final void clearDeferral() {
        // The key is removed before the emit, so anything reacting to the empty value and then
        // reading the store finds it gone.
        this.store.remove("two_factor_step_up.deferred_at");
        this.stepUpSubject.onNext(new ResultWrapper(null));
    }
}
