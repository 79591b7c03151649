package app.rx;

import app.dispatch4.CallbackDispatcher;

import kotlin.jvm.functions.Function1;

/**
 * CallbackDispatcher under the name features.TaskDispatcher kind 10 uses: id 28 runs the task in a
 * Realm transaction and emits its result.
 */
public final class RealmTransactionCallable extends CallbackDispatcher {

    public RealmTransactionCallable(int id, Function1 task) {
        super(id, task);
    }
}
