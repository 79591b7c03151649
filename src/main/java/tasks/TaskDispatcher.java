/*
 * A single object serving as both an RxJava Function and an Action, with the branch picked by kind
 * and the integer value as its one parameter. apply turns a loaded course unit into a loaded or
 * error state, returns value or a (true, value) pair for Unit inputs, and by default turns a tick
 * into a cooldown state. run pushes value into SDK settings: error logging, the shake threshold,
 * the floating button offset, or a general setting followed by an invocation refresh.
 */
package tasks;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import actions.Action;

import app.factory.CacheManager;
import app.html.ResultWrapper;
import app.instabug.core.InstabugCore;
import app.instabug.core.InstabugSettings;
import app.instabug.core2.SdkHelper;
import invocationcore.InvocationManager;
import app.invocation.ScreenshotInvocationListener;
import app.polling.FloatingButtonPlugin;
import app.sectionlist.ErrorState;
import app.sectionlist.LoadedState;
import app.sectionlist.UnitResult;
import kotlin.reflect.KClass;
import app.twofactor.email.Cooldown;
import app.twofactor.email.EmptyState;
import app.util2.CoreUtils;

import com.ixnolor.android.core.application.ui.units.types.ilt.Error;

import gesture.InvocationEventListener;
import gesture.ShakeListener;

import logging.AccessUtils;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReferenceArray;

import surveys.ErrorLogger;

import kotlin.Pair;
import kotlin.Unit;

import com.ixnolor.android.core.domain.entities.unit.CourseUnit;

/**
 * Shared function and action; the behaviour is selected by {@code kind}.
 */
public final class TaskDispatcher implements Function, Action {
    public final int kind;

    public final int value;

    /**
     * Note the argument order: value comes before kind.
     */
    public TaskDispatcher(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Defaults to kind 0 with value 400. Kind 0 has no case of its own, so apply runs the
     * countdown branch and run the default settings branch.
     */
    public TaskDispatcher() {
        kind = 0;
        value = 400;
    }

    /**
     * The class reference is not stored. Only kind 1 and value are kept, and kind 1 also falls
     * into the default branches of apply and run.
     */
    public TaskDispatcher(KClass reference, int value) {
        this.kind = 1;
        this.value = value;
    }

    @Override
    public Object apply(Object fieldCallback) {
        switch (kind) {
            case 2: {
                final ResultWrapper it = (ResultWrapper) fieldCallback;
                Intrinsics.checkNotNullParameter(it, "it");
                final CourseUnit unit = (CourseUnit) it.value;
                // A null unit yields ErrorState with Error.UNKNOWN. Otherwise completion info is
                // built from the unit's ILT data, value, id and completion status.
                UnitResult result = unit == null ? new ErrorState(Error.UNKNOWN) :
                        new LoadedState(CoreUtils.buildCompletionInfo(unit.getIlt(), value, unit.getId(), unit.getCompletionStatus()));
                return result;
            }
            case 4: {
                // The Unit argument is only null-checked; its content is not used.
                Intrinsics.checkNotNullParameter((Unit) fieldCallback, "it");
                return value;
            }
            case 9: {
                Intrinsics.checkNotNullParameter((Unit) fieldCallback, "it");
                return new Pair(Boolean.TRUE, (Integer) value);
            }
            default: {
                Long tick = (Long) fieldCallback;
                Intrinsics.checkNotNullParameter(tick, "tick");
                // value 60 with tick 45 gives Cooldown(15), while any tick of 60 or more gives
                // EmptyState.primary.
                int secLeft = value - (int) tick.longValue();
                return secLeft > 0 ? new Cooldown(secLeft) : EmptyState.primary;
            }
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                ErrorLogger.log(value);
                return;
            }
            case 6: {
                AccessUtils.log("IBG-BR", "Setting ShakingThreshold to: " + value);
                ScreenshotInvocationListener
                        screenshotListener = (ScreenshotInvocationListener) InvocationManager.getInstance().screenshotListener;
                // A threshold of zero or less changes nothing beyond the log line.
                if (value > 0) {
                    // copy the registered listeners and update every shake listener
                    AtomicReferenceArray listenerArray = (AtomicReferenceArray) InvocationManager.getInstance().listeners;
                    List<InvocationEventListener> listeners = null;
                    Object[] copy;
                    if (listenerArray == null) {
                        copy = null;
                    } else {
                        // Listeners are copied one by one into a typed array, so the loop below
                        // walks a snapshot rather than the live AtomicReferenceArray.
                        copy = (Object[]) Array.newInstance(InvocationEventListener.class, listenerArray.length());
                        for (int i = 0; i < listenerArray.length(); i++) {
                            copy[i] = listenerArray.get(i);
                        }
                    }
                    InvocationEventListener[] listenerCopy = (InvocationEventListener[]) copy;
                    if (listenerCopy != null) {
                        listeners = Arrays.asList(listenerCopy);
                    }
                    if (listeners != null) {
                        // The stored threshold and each ShakeListener's detector threshold are set
                        // while holding the shared lock. Listeners of other types are left
                        // unchanged.
                        synchronized (ScreenshotInvocationListener.lock) {
                            ((AtomicInteger) screenshotListener.shakingThreshold).set(value);
                            for (InvocationEventListener listener : listeners) {
                                if (listener instanceof ShakeListener) {
                                    ((ShakeListener) listener).shakeDetector.threshold = value;
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 7: {
                // When the feature check fails after default initialisation, the offset is neither
                // stored nor applied.
                SdkHelper.initDefault();
                if (SdkHelper.isFeatureEnabled()) {
                    int finalOffset = value;

                    AccessUtils.log("IBG-BR", "Seetting FloatingButtonOffset: " + finalOffset);

                    ScreenshotInvocationListener
                            screenshotListener = (ScreenshotInvocationListener)
                            InvocationManager.getInstance().screenshotListener;

                    ((FloatingButtonPlugin) screenshotListener.plugin).floatingButtonOffset = finalOffset;

                    ScreenshotInvocationListener.triggerScreenshotCapture();
                }
                return;
            }
            default: {
                // The result of getInstance is discarded; value is then stored directly in
                // InstabugSettings.
                InstabugCore.getInstance();
                InstabugSettings.getInstance().value = value;
                InvocationManager manager = CacheManager.invocationManager;
                // The setting is still stored when no invocation manager is cached; only the
                // refresh is skipped.
                if (manager != null) {
                    manager.refresh();
                }
                return;
            }
        }
    }
}
