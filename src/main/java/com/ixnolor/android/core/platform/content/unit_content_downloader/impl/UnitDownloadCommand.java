/*
 * Runs one of nine control commands on a UnitContentDownloader, chosen by mode: start the queue,
 * reset, clean up, switch priority, pause, or set up the queue streams. Most modes end by calling
 * startQueuedDownloads after their change. Priority switches only move maxActiveDownloads between
 * primaryLimit and secondaryLimit. Pause and reset both stop every active download, but with
 * different statuses. Mode 1 schedules a mode 7 command on the downloader serial scheduler and
 * then reads stored downloads on the background serial scheduler.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import io.reactivex.rxjava3.flowables.ConnectableFlowable;

import app.storage.RealmAccess;
import app.courselist.KoinProvider;
import app.data.realm.UnitEntity;
import app.dispatch4.CallbackDispatcher;
import app.feedback2.TaggedLogger;
import app.maintabs.DispatchLambda;
import app.realm.DownloadQueryFunction;
import app.realm.CourseListAdapter;
import app.realm.UnitStore;
import app.survey.support.SurveyUtils;
import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;
import features.TaskDispatcher;

import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class UnitDownloadCommand implements Runnable {
    // Selects which downloader command run() performs.
    public final int mode;
    public final UnitContentDownloader downloader;

    public UnitDownloadCommand(UnitContentDownloader downloader, int mode) {
        this.mode = mode;
        this.downloader = downloader;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                downloader.startQueuedDownloads();
                return;
            case 1: {
                UnitContentDownloader downloader = this.downloader;
                String app_root_dir = downloader.folderName;
                DefaultSchedulerProvider schedulerProvider = (DefaultSchedulerProvider) downloader.schedulers;
                // A separate mode 7 command is created so that the reset runs on the downloader
                // serial scheduler rather than on the current thread.
                schedulerProvider.getDownloaderSerial().scheduleDirect(new UnitDownloadCommand(downloader, 7));
                downloader.dbDownloads.getClass();
                DownloadQueryFunction function = new DownloadQueryFunction(downloader.dbDownloads, 1);
                // These schedulers come from the KoinProvider lazy value, not from the
                // downloader's own field. Both are cast to DefaultSchedulerProvider, which throws
                // ClassCastException for any other AppSchedulers implementation.
                AppSchedulers schedulers = (AppSchedulers) ((kotlin.Lazy) new KoinProvider(19).koinLazy).getValue();
                CallbackDispatcher fn = new CallbackDispatcher(28, function);
                // The query runs on subscription. subscribeOn and observeOn use the same
                // background serial scheduler, so the query and the TaskDispatcher callback both
                // run there.
                Observable subject = Observable.create(fn);
                DefaultSchedulerProvider currentThreadScheduler = (DefaultSchedulerProvider) schedulers;
                Observable p0 = subject.subscribeOn(currentThreadScheduler.getBackgroundSerial());
                Observable da_observable = p0.observeOn(currentThreadScheduler.getBackgroundSerial());
                TaskDispatcher task = new TaskDispatcher(downloader, 9, app_root_dir);
                // With ON_ERROR_MISSING, a failing query is not handled here and goes to the
                // RxJava global error handler.
                Consumer onError = Functions.ON_ERROR_MISSING;
                Action onComplete = Functions.EMPTY_ACTION;
                da_observable.subscribe(task, onError, onComplete);
                return;
            }
            case 2: {
                UnitContentDownloader downloader = this.downloader;
                downloader.removeFinishedDownloads();
                downloader.startQueuedDownloads();
                return;
            }
            case 3: {
                UnitContentDownloader downloader = this.downloader;
                TaggedLogger tagLogger = (TaggedLogger) downloader.logger;
                tagLogger.logWarn("\u25b2 HIGH PRIORITY MODE \u25b2", "UnitContentDownloader");
                downloader.maxActiveDownloads = downloader.primaryLimit;
                downloader.startQueuedDownloads();
                return;
            }
            case 4:
                this.downloader.removeFinishedDownloads();
                return;
            case 5: {
                UnitContentDownloader downloader = this.downloader;
                TaggedLogger tagLogger = (TaggedLogger) downloader.logger;
                tagLogger.logWarn("\u25bc LOW PRIORITY MODE \u25bc", "UnitContentDownloader");
                downloader.maxActiveDownloads = downloader.secondaryLimit;
                downloader.startQueuedDownloads();
                return;
            }
            case 6: {
                UnitContentDownloader downloader = this.downloader;
                // stopDownloads gets the current count of active downloads, so every active
                // download is stopped and marked paused.
                downloader.stopDownloads(downloader.activeDownloads.size(), UnitDownloadStatusEnum.paused);
                return;
            }
            case 7: {
                UnitContentDownloader downloader = this.downloader;
                // The queue position restarts at 0 before active downloads are stopped as
                // not_downloaded and the stored records are updated in a Realm write.
                downloader.nextQueuePosition = 0;
                downloader.stopDownloads(downloader.activeDownloads.size(), UnitDownloadStatusEnum.not_downloaded);
                downloader.dbDownloads.getClass();
                DispatchLambda lambda = new DispatchLambda(21);
                SurveyUtils.logMessage("Tried to perform Realm write on the Main Thread!");
                RealmAccess.withRealm(new CourseListAdapter(lambda, 0));
                downloader.startQueuedDownloads();
                return;
            }
            default: {
                UnitContentDownloader downloader = this.downloader;
                UnitStore dbDownloads = downloader.dbDownloads;
                dbDownloads.getClass();
                DownloadQueryFunction function = new DownloadQueryFunction(dbDownloads, 0);
                // Only the first record returned by query function 0 is read, and its retries
                // value seeds the queue position.
                UnitEntity unit = (UnitEntity) CollectionsKt.firstOrNull((List) RealmAccess.withRealm(function));
                int index = 0;
                if (unit != null) {
                    index = unit.readRetries();
                }
                // The next position is one past that value: retries of 4 give 5, and no record
                // gives 0 + 1 = 1.
                index += 1;
                downloader.nextQueuePosition = index;
                DisposableAssigner assigner = new DisposableAssigner(downloader, 0);
                BackpressureStrategy backpressure = BackpressureStrategy.LATEST;
                // LATEST backpressure keeps only the newest undelivered item when downstream is
                // slow.
                ConnectableFlowable flowable = Flowable.create(assigner, backpressure).publish();
                flowable.refCount();
                DisposableAssigner assigner2 = new DisposableAssigner(downloader, 1);
                Flowable nextFlowable = Flowable.create(assigner2, backpressure);
                // Only the unpublished second Flowable is kept, in pendingStream. The refCount()
                // results of both published streams are not stored.
                downloader.pendingStream = nextFlowable;
                ConnectableFlowable j = nextFlowable.publish();
                j.refCount();
                // The command ends in low priority mode with secondaryLimit active downloads, as
                // mode 5 does, but without logging.
                downloader.maxActiveDownloads = downloader.secondaryLimit;
                downloader.startQueuedDownloads();
                return;
            }
        }
    }
}
