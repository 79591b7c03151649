package app.repro;

import app.monitoring.ConfigurationUpdateTask;
import app.factory.CacheManager;
import java.io.File;
import com.instabug.library.util.threading.k_2;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingDeque;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Step capture that works only while listeners exist; every method below cleanup does nothing, or
 * returns an empty list, when the set is empty.
 */
public final class RensaFenTask extends ConfigAwareTask {
    public final RensaFenCaptor captor;

    public RensaFenTask(RensaFenCaptor rensaFenCaptor, k_2 executor) {
        super(executor, "repro-steps-exec");
        Intrinsics.checkNotNullParameter(rensaFenCaptor, "originalCaptor");
        this.captor = rensaFenCaptor;
    }

    @Override
    public final Function1 getRunPolicy() {
        return ProviderSelector.REPRO_STEPS;
    }

    @Override
    public final void cleanup() {
        // Steps are discarded only once the last listener is gone, and clearing also resets
        // stepCount to 0.
        if (hasListeners()) {
            return;
        }
        RensaFenCaptor rensaFenCaptor = this.captor;
        rensaFenCaptor.clear();
        rensaFenCaptor.stepCount = 0;
    }

    public final void logEvent(String eventType, String message, String viewClass) {
        // Events that arrive with no listeners are dropped, not buffered.
        if (hasListeners()) {
            this.captor.addStep(eventType, message, viewClass);
        }
    }

    /** The same as logEvent, under the name the tab listener calls. */
    public final void trackEvent(String eventType, String message, String viewClass) {
        logEvent(eventType, message, viewClass);
    }

    /**
     * Each stored context yields one config entry followed by its children, in deque order; with
     * no listeners the result is an empty list, never null.
     */
    public final ArrayList snapshotEntries() {
        ArrayList entries;
        if (hasListeners()) {
            RensaFenCaptor rensaFenCaptor = this.captor;
            entries = new ArrayList();
            // The deque iterator is weakly consistent, so steps added meanwhile may be missed but
            // never cause ConcurrentModificationException.
            Iterator it = ((LinkedBlockingDeque<RealmObjectContext>) rensaFenCaptor.storage.deque).iterator();
            while (it.hasNext()) {
                RealmObjectContext realmObjectContext = (RealmObjectContext) it.next();
                SheetCallback sheetCallback = realmObjectContext.callback;
                ReproSettings record = RecordFactory.create(null);
                record.screenName = realmObjectContext.source;
                record.modeName = null;
                record.label = realmObjectContext.label;
                record.shakeEnabled = false;
                record.active = realmObjectContext.active;
                // Without a callback, tag and prefix keep whatever RecordFactory.create(null) gave
                // them.
                if (sheetCallback != null) {
                    record.tag = sheetCallback.tag;
                    record.prefix = sheetCallback.prefix;
                }
                entries.add(record.toConfig());
                entries.addAll(realmObjectContext.children);
            }
        } else {
            entries = new ArrayList();
        }
        return entries;
    }

    /** The same steps as snapshotEntries, under the name ReportTask kind 6 reads them by. */
    public final ArrayList getSteps() {
        return snapshotEntries();
    }

    public final void markBackground() {
        if (hasListeners()) {
            RensaFenCaptor rensaFenCaptor = this.captor;
            RealmObjectContext lastEntry = rensaFenCaptor.lastEntry();
            // The step is skipped when the last child already is APPLICATION_BACKGROUND, so
            // repeated calls add it once; inBackground is set only when a step is added.
            if (lastEntry == null || lastEntry.lastChild() == null || !"APPLICATION_BACKGROUND".equals(lastEntry.lastChild().eventType)) {
                rensaFenCaptor.addStep("APPLICATION_BACKGROUND", null, null);
                rensaFenCaptor.inBackground = true;
            }
        }
    }

    public final void flush() {
        if (hasListeners()) {
            RensaFenCaptor rensaFenCaptor = this.captor;
            // Handed to the captor's executor rather than run on the caller's thread.
            rensaFenCaptor.executor.execute(new RealmChangeListener(rensaFenCaptor, 1));
        }
    }

    public final void submitState(boolean state) {
        if (hasListeners()) {
            RensaFenCaptor rensaFenCaptor = this.captor;
            rensaFenCaptor.executor.execute(new ConfigurationUpdateTask(2, rensaFenCaptor, state));
        }
    }

    /**
     * The path of the directory the steps' screenshots are kept in (the repro screenshots
     * directory of the current session), or null when there is none.
     */
    public final String getDirectoryPath() {
        File directory = CacheManager.getScreenshotsDirManager().getDirectory();
        return directory != null ? directory.getAbsolutePath() : null;
    }

    /** The same directory as a File (the visual steps' screenshot files are kept in it), or null when there is none. */
    public final File getScreenshotsDirectory() {
        return CacheManager.getScreenshotsDirManager().getDirectory();
    }

    public final void setActivityRef(WeakReference weakReference) {
        if (hasListeners()) {
            // A reference passed while nothing listens is dropped, and the captor keeps its
            // previous one.
            this.captor.activityRef = weakReference;
        }
    }

    /** Drops the recorded steps when a session ends (SdkEventHandler kind 5): the steps belong to the session that ended, and the step count starts again. */
    public final void clear() {
        RensaFenCaptor rensaFenCaptor = this.captor;
        rensaFenCaptor.clear();
        rensaFenCaptor.stepCount = 0;
    }
}
