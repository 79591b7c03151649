/*
 * Hands each emitted value to a target chosen by kind; kind 7 casts the target to LongRunningTask
 * and pushes the value, cast to Boolean, into its loading stream.
 */
package player;

import app.fragments.LongRunningTask;

import io.reactivex.rxjava3.functions.Consumer;

/** Consumers by kind. Kind 7 feeds the task's loading flag from its activity indicator. */
public final class TaskConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public TaskConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 7:
                ((LongRunningTask) this.target).loading.onNext((Boolean) value);
                return;
            default:
                // An unknown kind fails only when a value arrives, not when the consumer is built.
                throw new IllegalArgumentException("No TaskConsumer kind " + this.kind);
        }
    }
}
