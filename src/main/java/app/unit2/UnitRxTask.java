/*
 * Rx task whose work is chosen by kind; source and data are cast per kind, and unitId serves as an
 * id or as an int value. As an Observable source, kind 0 marks a unit completed on the server and
 * kinds 1 and 2 start a media operation on a file or a path. Any other kind, including kind 3 from
 * the AccountRepository constructor, emits whether a matching account is active. As a Callable,
 * kind 4 writes an int preference and any other kind reads one, and errors from subscribe are
 * rethrown unchecked.
 */
package app.unit2;

import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus;
import com.ixnolor.android.core.platform.data.entities.generated.user.UserAccountJson;

import account.AccountRepository;
import app.mapping.TestUnitLoader;
import app.media.WaveformRepository;
import app.media.MediaOperation;
import app.media.UnitUpdateSender;
import app.media.UnitUpdateTaskFactory;
import app.polling.ResultEmitter;
import app.tasks.ActionTask;
import app.threading.DefaultSchedulerProvider;
import app.util2.CoreUtils;
import app.callbacks.UnitUpdateCallback;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import eh.ProcessorUtils;
import app.device2.Logger2;
import logs.LogExtensions;
import prefs.PrefsEditor;
import prefs.PrefsReader;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.Objects;

import java.io.File;
import java.util.Iterator;

public final class UnitRxTask implements ObservableOnSubscribe, Callable {
    public final int kind;
    public final int unitId;
    public final Object source;
    public final Object data;

    /**
     * Used for the account check: unitId is matched against account ids and data against their
     * display domain.
     */
    public UnitRxTask(final AccountRepository source, final int unitId, final String data) {
        this.kind = 3;
        this.source = source;
        this.unitId = unitId;
        this.data = data;
    }

    /**
     * General form, in which source, data and unitId take whatever meaning the chosen kind gives
     * them.
     */
    public UnitRxTask(final Object source, final Object data, final int unitId, final int kind) {
        this.kind = kind;
        this.source = source;
        this.data = data;
        this.unitId = unitId;
    }

    @Override
    public void subscribe(final io.reactivex.rxjava3.core.ObservableEmitter observableEmitter) {
        try {
            switch (this.kind) {
                case 0: {
                    final UnitViewModel viewModel = (UnitViewModel) this.source;
                    final UnitUpdateTaskFactory factory = viewModel.unitCompletionHelperFactory;
                    final UnitViewState state = viewModel.state;
                    final int n = state.courseId;
                    final CourseUnit unit = (CourseUnit) this.data;
                    // The callback holds the emitter, so the update result reaches subscribers
                    // through it after the rating prompter has seen it. UnitUpdateCallback kind 28
                    // is passed as the sender's second function.
                    final UnitCompletionCallback unitCompletionCallback = new UnitCompletionCallback(unit, observableEmitter, viewModel, 0);
                    final UnitUpdateCallback function = new UnitUpdateCallback(28);
                    final Logger2 log = factory.log;
                    final TestUnitLoader useCase = factory.unitUseCase;
                    final UnitUpdateSender unitUpdateSender = new UnitUpdateSender(log, useCase, n, unitCompletionCallback, function);
                    // With no unit, the stream only logs and completes, emitting nothing; the log
                    // message names state.unitId.
                    if (unit == null) {
                        final String s = "Could not find unit " + state.unitId + " to complete.";
                        LogExtensions.logInfo(viewModel.log, s);
                        observableEmitter.onComplete();
                    } else {
                        final int id = unit.getId();
                        final UnitUpdateStatus completed = UnitUpdateStatus.completed;
                        final Float percent = 100.0F;
                        // The unit is reported as completed at 100 percent for the course in
                        // state.courseId, and this.unitId goes in as the second id.
                        CoreUtils.updateUnitStatus(unitUpdateSender, id, this.unitId, completed, percent, null, null, null, null, null, 992);
                    }
                    return;
                }
                case 1: {
                    final File file = (File) this.data;
                    final WaveformRepository mediaManager = (WaveformRepository) this.source;
                    // Success and failure reach the emitter only through these two objects, which
                    // both hold it. The Completable subscription below emits nothing to it.
                    final ActionTask successTask = new ActionTask(mediaManager, file, observableEmitter, 9);
                    final ResultEmitter errorEmitter = new ResultEmitter(observableEmitter, 3);
                    final int unitId = this.unitId;
                    final MediaOperation operation = new MediaOperation(mediaManager, file, unitId, successTask, errorEmitter, 0);
                    final Completable single = Completable.fromCallable(operation);
                    final Scheduler io = ((DefaultSchedulerProvider) mediaManager.schedulers).getIo();
                    Objects.requireNonNull(io, "scheduler is null");
                    try {
                        // The operation runs on the IO scheduler, and subscribe returns right
                        // away.
                        single.subscribeOn(io).subscribe();
                        return;
                    } catch (final NullPointerException ex) {
                        throw ex;
                    } catch (final Throwable t) {
                        ProcessorUtils.rethrowFatal(t);
                        final NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(t);
                        throw npe;
                    }
                }
                case 2: {
                    final WaveformRepository mediaManager = (WaveformRepository) this.source;
                    final String path = (String) this.data;
                    // Same as the file case, but with a path string and media operation kind 1,
                    // and results are also observed on the IO scheduler.
                    final ActionTask successTask = new ActionTask(mediaManager, path, observableEmitter, 10);
                    final ResultEmitter errorEmitter = new ResultEmitter(observableEmitter, 4);
                    final int unitId = this.unitId;
                    final MediaOperation operation = new MediaOperation(mediaManager, path, unitId, successTask, errorEmitter, 1);
                    final Completable single =
                            Completable.fromCallable(operation);
                    final Scheduler io = ((DefaultSchedulerProvider) mediaManager.schedulers).getIo();
                    Objects.requireNonNull(io, "scheduler is null");
                    final Completable observed =
                            single.observeOn(io);
                    final Scheduler subscribeScheduler = ((DefaultSchedulerProvider) mediaManager.schedulers).getIo();
                    Objects.requireNonNull(subscribeScheduler, "scheduler is null");
                    try {
                        // subscribeOn subscribes through a task that it schedules on subscribeScheduler.
                        // onSubscribe runs before schedule, so the observer already holds the task
                        // when the task runs and possibly finishes.
                        // Storing the scheduler handle in the task means disposing the task also
                        // cancels the scheduled run.
                        observed.subscribeOn(subscribeScheduler).subscribe();
                        return;
                    } catch (final NullPointerException ex) {
                        throw ex;
                    } catch (final Throwable t) {
                        ProcessorUtils.rethrowFatal(t);
                        final NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(t);
                        throw npe;
                    }
                }
                default: {
                    // Searches the accounts in order for the first one whose id equals unitId and
                    // whose display domain equals data. An id match with another domain keeps the
                    // search going.
                    final Iterator iterator = ((Iterable) ((AccountRepository) this.source).accounts).iterator();
                    Object obj;
                    while (true) {
                        if (!iterator.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = iterator.next();
                        final UserAccountJson userAccountJson = (UserAccountJson) obj;
                        final int id = userAccountJson.id;
                        if (this.unitId != id) {
                            continue;
                        }
                        final String displayDomain = userAccountJson.displayDomain;
                        if (((String) this.data).equals(displayDomain)) {
                            break;
                        }
                    }
                    final UserAccountJson account = (UserAccountJson) obj;
                    // Exactly one Boolean is emitted, then completion. The value is false if no
                    // account matched or if the matching account is inactive.
                    observableEmitter.onNext(account != null && account.isActive);
                    observableEmitter.onComplete();
                    return;
                }
            }
        } catch (final Throwable thrown) {
            // Any throwable from the cases, checked ones included, leaves subscribe unwrapped
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object call() {
        switch (this.kind) {
            case 4: {
                final PrefsEditor prefsEditor = (PrefsEditor) this.source;
                Intrinsics.checkNotNullParameter(prefsEditor, "this$0");
                // Here unitId is the value stored under the key in data, and the editor itself is
                // returned.
                prefsEditor.editor.putInt((String) this.data, this.unitId);
                return prefsEditor;
            }
            default: {
                final PrefsReader prefsReader = (PrefsReader) this.source;
                Intrinsics.checkNotNullParameter(prefsReader, "this$0");
                // Here unitId is the default returned when the key in data has no stored value.
                return prefsReader.preferences.getInt((String) this.data, this.unitId);
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
