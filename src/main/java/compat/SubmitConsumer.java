package compat;

import app.test.ResultObserver;
import app.test.TestFragment;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Consumes a stream's values for a screen, by kind.
 */
public final class SubmitConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public SubmitConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 10:
                // A test answer checked on submit: a right one moves on, a wrong one is marked.
                new ResultObserver((TestFragment) target, 1).invoke(value);
                return;
            default:
                return;
        }
    }
}
