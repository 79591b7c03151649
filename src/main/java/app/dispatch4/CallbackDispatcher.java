package app.dispatch4;

import app.realm.CourseListAdapter;
import app.storage.RealmAccess;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Source of the repositories' Realm writes (id 28): on subscription the task runs on the default
 * Realm inside a write transaction (CourseListAdapter mode 0), then Unit is emitted and the stream
 * completes. Id 18 is the job InstabugReporter posts as "Instabug.setWelcomeMessageState": run()
 * stores its state in WelcomeMessage.state. Id 23 is an HtmlUnitDownloader's download pipeline
 * (subscribe(FlowableEmitter)). The other ids that callers pass (5, 22) belong to other merged
 * lambdas of the same name and are not written here.
 */
public class CallbackDispatcher implements ObservableOnSubscribe, io.reactivex.rxjava3.core.FlowableOnSubscribe, app.api.VoidJob {

    public final int id;

    public final Function1 task;

    /** Who takes the in-app review result (an app.action.MessageSaver; TaskRunnable kind 7); unset until one is given. */
    public Object latch;

    public CallbackDispatcher(int id, Function1 task) {
        this.id = id;
        this.task = task;
        this.state = null;
    }

    public final com.instabug.library.ui.onboarding.WelcomeMessage.State state;

    public CallbackDispatcher(int id, com.instabug.library.ui.onboarding.WelcomeMessage.State state) {
        this.id = id;
        this.task = null;
        this.state = state;
    }

    @Override
    public void run() {
        com.instabug.library.ui.onboarding.WelcomeMessage.state = this.state;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        RealmAccess.withRealm(new CourseListAdapter(this.task, 0));
        emitter.onNext(Unit.INSTANCE);
        emitter.onComplete();
    }

    /** Id 23: the HTML unit download that HtmlUnitDownloader.progressStream publishes. */
    public com.ixnolor.android.core.platform.content.unit_content_downloader.impl.HtmlUnitDownloader downloader;

    public CallbackDispatcher(int id, com.ixnolor.android.core.platform.content.unit_content_downloader.impl.HtmlUnitDownloader downloader) {
        this.id = id;
        this.task = null;
        this.state = null;
        this.downloader = downloader;
    }

    /**
     * Id 23. Plugin (iframe) content first fetches the page its iframe (or, failing that, an
     * anchor's data-url) points to into index.html; its errors go to handleError (which recovers
     * from a file-encoding error by writing the unit's own HTML), and its completion runs step 0,
     * which scans the fetched page and downloads its assets. Any other content, or plugin content
     * with no such URL, has the assets of its own HTML downloaded one by one, then index.html
     * written.
     */
    @Override
    public void subscribe(io.reactivex.rxjava3.core.FlowableEmitter emitter) throws Throwable {
        com.ixnolor.android.core.platform.content.unit_content_downloader.impl.HtmlUnitDownloader htmlDownloader = this.downloader;
        String source = htmlDownloader.html;
        if (htmlDownloader.enabled) {
            com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitFileDownloader page = htmlDownloader.findAndStartDownload(source, false);
            if (page != null) {
                page.progressStream.subscribe(
                        com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitDownloadCallbacks.loggingAlt,
                        error -> htmlDownloader.handleError(emitter, (Throwable) error),
                        new com.ixnolor.android.core.platform.content.unit_content_downloader.impl.DownloadStepRunnable(htmlDownloader, emitter, 0));
                page.connect();
                return;
            }
        }
        htmlDownloader.enumerateMatches(emitter, source, false);
        if (!htmlDownloader.stopped) {
            htmlDownloader.downloadNextMatch(emitter, source);
        }
    }

    /** Id 5: the flush handler of a session-replay monitoring store (MonitoringStore.flushHandler). */
    public app.monitoring.MonitoringStore store;

    public CallbackDispatcher(int id, app.monitoring.MonitoringStore store) {
        this.id = id;
        this.task = null;
        this.state = null;
        this.store = store;
    }

    /**
     * Id 5: the delayed flush (app.jobs.ProgressCallback kind 26) hands over the session that was
     * pending; its monitoring data is written to the store's directory on the store's executor.
     */
    public void flush(Object session) {
        app.monitoring.StoreFlushTask flushTask = new app.monitoring.StoreFlushTask((app.monitoring.SessionRecord) session, this.store);
        this.store.executor.b("sr-monitoring-store-exec", flushTask);
    }
}
