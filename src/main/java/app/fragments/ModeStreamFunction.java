/*
 * Implements both halves of the LongRunningTask request pipeline, picked by kind. Kind 0 maps a
 * request value to the task's work Observable and applies error tracking, event handling and
 * onErrorComplete. Any other kind pushes a value into the task's requests subject.
 */
package app.fragments;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.attachments.AttachmentUtils;


import app.rx3.CrashLogSender;

import app.collections.CommonUtils;
import errors.ErrorTracker;

public final class ModeStreamFunction implements Function1 {
    public final int kind;
    public final LongRunningTask task;

    public ModeStreamFunction(LongRunningTask longRunningTask, int i2) {
        this.kind = i2;
        this.task = longRunningTask;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LongRunningTask longRunningTask = this.task;
                Function1 work = longRunningTask.work;
                Intrinsics.checkNotNull(obj);
                // work must return an Observable, or the cast throws. ErrorTracker.track wraps the
                // result first, then the events handler is applied.
                io.reactivex.rxjava3.core.Observable observable = CommonUtils.applyOptionalHandler(ErrorTracker.track((io.reactivex.rxjava3.core.Observable) work.invoke(obj), longRunningTask.errors), longRunningTask.events);
                CrashLogSender crashLogSender = new CrashLogSender(10, longRunningTask);
                return observable.onErrorComplete(crashLogSender);
            default:
                // A null value throws here instead of reaching requests.
                Intrinsics.checkNotNullParameter(obj, "it");
                this.task.requests.onNext(obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
