/*
 * Gives view models one CompositeDisposable that startTask hands to every LongRunningTask it
 * builds, so onCleared disposes all of their subscriptions together. The nested LongRunningTask
 * only carries the Mode enum.
 */
package app.fragments;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class BaseViewModel extends ViewModel {
    public long timestamp = 0;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCleared() {
        this.disposables.dispose();
    }

    public final app.fragments.LongRunningTask startTask(LongRunningTask.Mode mode, Function1 work) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        // The fully qualified name picks the top-level LongRunningTask, because the nested class
        // of the same name has a private constructor.
        return new app.fragments.LongRunningTask(mode, work, this.disposables);
    }

    /**
     * Holds the request modes of app.fragments.LongRunningTask.
     */
    public abstract static class LongRunningTask {

        private LongRunningTask() {
        }

        public enum Mode { FLAT_MAP, SWITCH_MAP }
    }
}
