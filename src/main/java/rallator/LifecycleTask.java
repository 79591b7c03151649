/*
 * Runs one of four deferred jobs chosen by kind, with receiver and argument holding inputs whose
 * types depend on that kind. Kind 0 applies a config event's payload to the network settings and
 * re-evaluates a RallaTorLifecycle's flag. Kind 1 dispatches an observer list through a KoinScope,
 * kind 2 attaches keyboard duration detection to an activity, and any other kind runs a repository
 * query. Only the last returns something other than Unit.
 */
package rallator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import content.ContentValuesBuilder;

import android.app.Activity;
import android.os.Build;

import events.ConfigEvent;
import events.SdkCoreEvent;

import kotlin.ResultKt;

import eh.RecipientInfoMapper;

import logging.AccessUtils;

import listeners.ListenerHolder;

import providers.ProviderRef;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

import records.DataRecord;

import rating.RatingContext;

import scopes.KoinScope;

import holders.DataHolder;

import app.di3.ServiceProvider;

import settings.NetworkSettings;

import keyboard.KeyboardDetector;
import keyboard.KeyboardDurationDetector;

import datastore.DataStore;

import kotlin.Unit;

public final class LifecycleTask extends Lambda implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public LifecycleTask(final Object receiver, final int kind, final Object argument) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The receiver must be a ConfigEvent and the argument an RallaTorLifecycle, or the
            // casts throw.
            case 0:
                ((NetworkSettings) ServiceProvider.networkLazy.getValue()).update(((ConfigEvent) (SdkCoreEvent) this.receiver).payload);
                // Runs after the settings update; RallaTorLifecycle.onSdkCoreEvent queues this
                // kind with that lifecycle as the argument.
                RallaTorLifecycle.refreshEnabled((RallaTorLifecycle) this.argument);
                return Unit.INSTANCE;
            case 1: {
                final List observers = (List) this.argument;
                final ContentValuesBuilder contentValuesBuilder = (ContentValuesBuilder) this.receiver;
                ((KoinScope) contentValuesBuilder.target).dispatch(observers, contentValuesBuilder.index);
                return Unit.INSTANCE;
            }
            case 2: {
                final Unit unit = Unit.INSTANCE;
                final KeyboardDetector keyboardDetector = (KeyboardDetector) this.receiver;
                final Activity activity = (Activity) this.argument;
                Object value;
                // Any Throwable from this block becomes a Result failure instead of escaping, so a
                // failure here never reaches the caller.
                try {
                    // Detection needs API level 30 or above; on older devices only a warning is
                    // logged.
                    if (Build.VERSION.SDK_INT >= 30) {
                        final ListenerHolder holder = keyboardDetector.holder;
                        Intrinsics.checkNotNullParameter(activity, "activity");
                        final Reference activityRef = (WeakReference) holder.activityRef;
                        // A new detector is created only when none was stored or the weak
                        // reference was cleared, so repeat calls keep a live detector.
                        if ((activityRef != null ? (KeyboardDurationDetector) activityRef.get() : null) == null) {
                            holder.activityRef = new WeakReference<>(new KeyboardDurationDetector(activity, holder));
                        }
                    } else {
                        AccessUtils.warn("IBG-Core", "Skipping keyboard duration detection");
                    }
                    value = unit;
                } catch (Throwable e) {
                    value = ResultKt.createFailure(e);
                }
                final Throwable exceptionOf = (value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null);
                if (exceptionOf != null) {
                    // A failure is both reported as non-fatal and logged, and Unit is still
                    // returned.
                    final String format = RecipientInfoMapper.format("Error while initializing RatingDialogDetection ", exceptionOf);
                    android.support.v4.media.session.NonFatalReporter.report(format, 0, exceptionOf);
                    AccessUtils.error("IBG-Core", format, exceptionOf);
                }
                return unit;
            }
            default: {
                final DataHolder holder = (DataHolder) ((ProviderRef) this.receiver).provider;
                // The receiver's provider must be a DataHolder holding a DataStore store and a
                // RatingContext; the query result is returned as is.
                return ((DataStore) holder.store).repo.query((DataRecord) this.argument, (RatingContext) holder.context);
            }
        }
    }
}
