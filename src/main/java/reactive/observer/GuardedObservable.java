/*
 * Adapts a MultiCallback source into an observable: each subscription wraps the observer and
 * scheduler in a SubscriptionEmitter and passes it to the source.
 */
package reactive.observer;

import app.attachments.MultiCallback;

import app.instabug.util.InstabugUtils;

import streams.BaseObservable;
import streams.StreamObserver;

import scheduling.TaskScheduler;

import emitters.SubscriptionEmitter;

public final class GuardedObservable extends BaseObservable {
    public final MultiCallback source;
    public final TaskScheduler scheduler;

    public GuardedObservable(MultiCallback source, TaskScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(StreamObserver observer) {
        SubscriptionEmitter subscriber = new SubscriptionEmitter(observer, scheduler);
        // onSubscribe runs before the source starts, so the observer holds the emitter and can
        // dispose it before any event.
        observer.onSubscribe(subscriber);
        MultiCallback source = this.source;
        try {
            source.subscribeSafely(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            InstabugUtils.rethrowIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }
}
