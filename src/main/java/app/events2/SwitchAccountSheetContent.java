package app.events2;

import anr.background.MigrationResult;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function0;

/**
 * The terminations side that waits for the first started activity (SwitchingSubscriber kind 0):
 * then it runs its migration on the crash executor and drops its lifecycle subscription.
 */
public class SwitchAccountSheetContent {
    /** The lifecycle subscription, until the first STARTED event arrives. */
    public Disposable lifecycleDisposable;
    /** Migrates the stored terminations and syncs them; migrateAndSync gives its result. */
    public final Function0 migrator;

    public SwitchAccountSheetContent(Function0 migrator) {
        this.migrator = migrator;
    }

    /** Runs the task on the "CRASH" executor, one task after another. */
    public static void submit(Function0 task) {
        com.instabug.library.util.threading.c_2.d("CRASH").execute(task::invoke);
    }

    public MigrationResult migrateAndSync() {
        return (MigrationResult) migrator.invoke();
    }
}
