package app.fragments;

import Hf.l_2;

import app.attachments.AttachmentUtils;

import io.reactivex.rxjava3.internal.operators.observable.w_2;

import app.rx3.CrashLogSender;

import app.collections.y_2;

/**
 * Kind 0 turns one request into its work observable, tracked against the task's errors and events.
 * Any other kind pushes a trigger value into requests and returns Unit.
 */
public final class ModeStreamFunction implements Gf.b_2 {
    public final int kind;
    public final LongRunningTask task;

    public ModeStreamFunction(LongRunningTask longRunningTask, int i2) {
        this.kind = i2;
        this.task = longRunningTask;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 0:
                LongRunningTask longRunningTask = this.task;
                Gf.b_2 work = longRunningTask.work;
                l_2.b(obj);
                Be.l_2 observable = y_2.M(AttachmentUtils.createErrorTrackedObservable((Be.l_2) work.c(obj), longRunningTask.errors), longRunningTask.events);
                CrashLogSender crashLogSender = new CrashLogSender(10, longRunningTask);
                return new w_2(observable, crashLogSender, 1);
            default:
                l_2.e(obj, "it");
                this.task.requests.onNext(obj);
                return tf.n_2.a;
        }
    }
}
