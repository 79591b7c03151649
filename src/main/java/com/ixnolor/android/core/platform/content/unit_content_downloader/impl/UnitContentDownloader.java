/*
 * Coordinates unit content downloads between the queue records in the database and a list of
 * running UnitContentDownloadTask objects. Units enter through enqueueDownloads or
 * applyUnitStatuses, which write queue records. startQueuedDownloads then reads the pending
 * records and starts a task per unit until maxActiveDownloads is reached, stopping the excess when
 * more are running. Each task's progress, completion and failure come back on the downloader
 * serial scheduler to onDownloadProgress, onDownloadFinished and onDownloadFailed, whose status
 * writes go through updateUnitStatus and so run startQueuedDownloads again, letting a freed slot
 * be refilled. The activeDownloads list, the closed and stopping flags and nextQueuePosition are
 * shared by all these paths, and list changes are published to downloadsEmitter through
 * notifyListeners.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import app.realm.QueueUnitsFunction;
import mappers.StatusMapper;
import app.storage.RealmAccess;
import io.reactivex.rxjava3.functions.Action;
import app.html.HtmlEntities;
import kotlin.collections.CollectionsKt;
import app.collections.CommonUtils;
import course.CourseComparator;
import app.tasks.ActionTask;
import app.instabug.util.InstabugUtils;
import course.model.CourseDb;
import app.coroutine.CoroutineAction;
import app.discussions.ListActionFunction;
import app.realm.DownloadQueryFunction;
import app.realm.UnitRepository;
import app.realm.UnitStore;
import app.realm.CourseListAdapter;
import app.jobs.MultiTypeHolder;
import app.jobs.TaskDispatcher;
import app.download.AccountsStore;
import app.download.ActiveDownloadThrowable;
import app.download.DefaultErrors;
import instabug.util.InstabugHelpers;
import errorhandlers.FeedbackCallback;
import errors.ErrorConsumer;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.device2.Logger2;
import app.domain.NetworkParameters;
import app.domain.NetworkStatusMonitor;
import io.reactivex.rxjava3.flowables.ConnectableFlowable;
import app.storage2.TaskHandler;
import reachability.ReachabilityManager;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Flowable;
import app.data.realm.UnitEntity;
import app.courses.testing.TestRepository;
import app.maintabs.DispatchLambda;
import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;
import app.polling.DependencyFactory;
import json.JsonParser;
import statuschecks.DownloadStatusChecks;
import app.action.MessageSaver;
import text.StringTemplates;
import threadchecks.RealmThreadGuard;
import kotlin.Pair;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import com.ixnolor.android.core.domain.entities.unit.UnitSettings;
import com.ixnolor.android.core.domain.entities.unit.UnitVideo;
import unitmodel.ContentAccess;
import unit.support.UnitUtils;
import app.units.assignment.RealmAction;
import app.content.UnitContentUrlUtil;
import app.feedback2.FileUtil;
import com.ixnolor.android.core.application.legacy.util.HtmlUtil;
import app.feedback2.TaggedLogger;
import app.feedback2.ZipExtractor;

import com.ixnolor.android.core.domain.entities.app.DownloadProgress;
import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;
import com.ixnolor.android.core.domain.entities.unit.UnitType;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitDownloadStatusJson;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.realm.RealmObject;
import io.realm.b0_2;

import java.util.Collections;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Keeps a bounded set of active unit downloads in sync with the download queue stored in the database.
 */
public final class UnitContentDownloader implements app.tasks.DownloadEvents {
    /**
     * The bound that startQueuedDownloads fills up to and trims back to; it is compared with the
     * count InstabugHelpers.countActiveDownloads gives for the list, not with the list's size.
     */
    public int maxActiveDownloads;
    /**
     * Receives the activeDownloads list itself through notifyListeners; while it is null, changes
     * to the list are not published anywhere.
     */
    public io.reactivex.rxjava3.core.Emitter downloadsEmitter;
    /** Finished downloads (DownloadHolder), for the course screen's unit rows. */
    public final io.reactivex.rxjava3.subjects.PublishSubject downloadFinishedSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    public io.reactivex.rxjava3.core.FlowableEmitter eventsEmitter;
    public io.reactivex.rxjava3.core.Flowable pendingStream;
    /**
     * Queue position for the next unit queued: createUnitStatus stores it and then increments it,
     * applyUnitStatuses copies back whatever the queue write advanced it to, and
     * startQueuedDownloads resets it to 0 when nothing is pending.
     */
    public int nextQueuePosition;
    /**
     * Set by markClosed and not cleared in this class; while it is set, startQueuedDownloads
     * neither starts nor stops anything.
     */
    public boolean closed;
    /**
     * Copied into each task when it starts and again by removeFinishedDownloads, passed to the
     * queue write in applyUnitStatuses, and used by startQueuedDownloads to decide whether a
     * completed_metadata_only unit is done or still needs fetching.
     */
    public boolean metadataOnly;
    /**
     * True only while stopDownloads runs, so the startQueuedDownloads calls that its own writes
     * trigger neither start replacements nor stop again.
     */
    public boolean stopping;
    public final String folderName;
    public final int primaryLimit;
    public final int secondaryLimit;
    public final Logger2 log;
    /** The same logger under the name the download commands read. */
    public final Logger2 logger;
    public final FileUtil fileUtil;
    public final AppSchedulers schedulers;
    public final ReachabilityManager reachabilityManager;
    public final UnitRepository dbCourses;
    public final UnitStore dbDownloads;
    public final DownloaderDependencies activeDownloadFactory;
    public final JsonParser jsonSerialization;
    /** jsonSerialization under the name UnitUpdateTask writes a download's metadata with. */
    public final JsonParser serializer;
    /**
     * Starts as a synchronized list, but removeActiveDownload and removeFinishedDownloads replace
     * it with a fresh list of the kept tasks, so a list already emitted through notifyListeners is
     * not the one changed afterwards.
     */
    public List activeDownloads;

    public UnitContentDownloader(String _folderName, int primaryLimit, int secondaryLimit, Logger2 log,
            FileUtil fileUtil, AppSchedulers schedulers, ReachabilityManager reachabilityManager,
            UnitRepository dbCourses, UnitStore dbDownloads, DownloaderDependencies activeDownloadFactory,
            JsonParser jsonSerialization) {
        this.folderName = _folderName;
        this.primaryLimit = primaryLimit;
        this.secondaryLimit = secondaryLimit;
        this.log = log;
        this.logger = log;
        this.fileUtil = fileUtil;
        this.schedulers = schedulers;
        this.reachabilityManager = reachabilityManager;
        this.dbCourses = dbCourses;
        this.dbDownloads = dbDownloads;
        this.activeDownloadFactory = activeDownloadFactory;
        this.jsonSerialization = jsonSerialization;
        this.serializer = jsonSerialization;
        // The downloads folder must resolve to a file.
        Intrinsics.checkNotNull(fileUtil.resolveFile(_folderName));
        // The startup command (UnitDownloadCommand kind 8) is queued on the downloader serial
        // scheduler only after every field, this list included, has been set.
        activeDownloads = Collections.synchronizedList(new ArrayList<>());
        ((DefaultSchedulerProvider) schedulers).getDownloaderSerial().scheduleDirect(new UnitDownloadCommand(this, 8));
    }

    /**
     * Queues every given unit that is neither completed nor already downloading. If at least one
     * is queued, any running download whose unit is not in the given list is stopped first.
     */
    // The status initialiser's names for the log, the queueing and the resume step.
    public final Logger2 getLogger() {
        return log;
    }

    public final void enqueueUnits(int courseId, ArrayList units) {
        enqueueDownloads(courseId, units);
    }

    public final void resumeDownloads(List statuses) {
        applyUnitStatuses(statuses);
    }

    /**
     * Each status's order serves as its unit id, both when matching running tasks and when
     * queueing. Both branches end in startQueuedDownloads, so even a call that queues nothing lets
     * pending units start.
     */
    public final void applyUnitStatuses(List statuses) {
        ArrayList unitIds = new ArrayList<>();
        for (ContentAccess status : (List<ContentAccess>) statuses) {
            if (status.getDownloadStatus() != UnitDownloadStatusEnum.completed
                    && findActiveDownload(status.getOrder()) == null) {
                unitIds.add(Integer.valueOf(status.getOrder()));
            }
        }
        // With nothing new to queue, running tasks are not checked and none are stopped.
        if (unitIds.isEmpty()) {
            startQueuedDownloads();
            return;
        }
        // Matching uses every given status, completed ones included, so a running task whose unit
        // appears in the list keeps running even when that unit is completed.
        if (!activeDownloads.isEmpty()) {
            // Stop downloads whose units are not among the given statuses.
            ArrayList orphaned = new ArrayList<>();
            // Tasks are collected first and stopped afterwards because stopDownload removes them
            // from activeDownloads, which this loop iterates; a task with a null unitId never
            // matches and is always collected.
            outer: for (UnitContentDownloadTask task : (List<UnitContentDownloadTask>) activeDownloads) {
                for (ContentAccess status : (List<ContentAccess>) statuses) {
                    int order = status.getOrder();
                    Integer unitId = task.unitId;
                    if (unitId == null || order != unitId.intValue()) {
                        continue;
                    }
                    continue outer;
                }
                orphaned.add(task);
            }
            for (UnitContentDownloadTask task : (ArrayList<UnitContentDownloadTask>) orphaned) {
                // stopDownload does not publish the list itself, so each removal is published
                // here.
                stopDownload(task);
                notifyListeners();
            }
        }
        int position = this.nextQueuePosition;
        boolean metadataOnly = this.metadataOnly;
        UnitStore store = dbDownloads;
        // positionRef carries nextQueuePosition into the queue write and back out, so any advance
        // the write makes is kept for the next queueing.
        IntRef positionRef = new IntRef();
        positionRef.element = position;
        QueueUnitsFunction queueAction = new QueueUnitsFunction(store, unitIds, positionRef, metadataOnly);
        RealmThreadGuard.logMessage("Tried to perform Realm write on the Main Thread!");
        RealmAccess.withRealm(new CourseListAdapter(queueAction, 0));
        this.nextQueuePosition = positionRef.element;
        startQueuedDownloads();
    }

    /**
     * Linear search that returns the first task whose unitId equals the id; tasks with a null
     * unitId never match, and null means no task runs for that unit.
     */
    public final UnitContentDownloadTask findActiveDownload(int unitId) {
        for (UnitContentDownloadTask task : (List<UnitContentDownloadTask>) activeDownloads) {
            Integer taskUnitId = task.unitId;
            if (taskUnitId == null || taskUnitId.intValue() != unitId) {
                continue;
            }
            return task;
        }
        return null;
    }

    /**
     * Emits the current list object rather than a snapshot, so a subscriber also sees later
     * in-place changes such as startDownload's add or promoteActiveDownload's swap.
     */
    public final void notifyListeners() {
        io.reactivex.rxjava3.core.Emitter emitter = this.downloadsEmitter;
        if (emitter != null) {
            emitter.onNext(activeDownloads);
        }
    }

    /**
     * Drops every task with this unitId, not only the first, keeps tasks with a null unitId, and
     * publishes the result. For example, ids [3, 7, 3, null] with 3 leave [7, null].
     */
    public final void removeActiveDownload(int unitId) {
        String message = StringTemplates.concatIntPair("ActiveDownloads BEFORE REMOVING ", unitId,
                activeDownloads.size(), ": ");
        TaggedLogger logger = (TaggedLogger) log;
        logger.logDebug(message, "UnitContentDownloader");
        Iterable downloads = (Iterable) activeDownloads;
        ArrayList remaining = new ArrayList<>();
        for (Object item : downloads) {
            Integer taskUnitId = ((UnitContentDownloadTask) item).unitId;
            if (taskUnitId == null || taskUnitId.intValue() != unitId) {
                remaining.add(item);
            }
        }
        activeDownloads = CollectionsKt.toMutableList(remaining);
        notifyListeners();
        logger.logDebug(StringTemplates.concatIntPair("ActiveDownloads AFTER REMOVING ", unitId,
                activeDownloads.size(), ": "), "UnitContentDownloader");
    }

    /**
     * Writes {"name": course name} as id.json inside folderPath, with a null name written as an
     * empty string. Nothing is thrown: a path that does not resolve writes nothing, and a failure
     * to build the JSON or write the file is only logged.
     */
    public final void writeIdFile(String folderPath, CourseDb course) {
        Logger2 logger = log;
        String name = course.getName2();
        String empty = "";
        String id = name == null ? "" : name;
        Map map = CommonUtils.singletonMapOf(new Pair("name", id));
        try {
            String jsonString = new JSONObject(map).toString();
            File file = fileUtil.resolveFile(folderPath + "/id.json");
            if (file != null) {
                try {
                    FilesKt.writeText(file, jsonString, kotlin.text.Charsets.UTF_8);
                } catch (Throwable e) {
                    String groupName = course.getName2();
                    String message = "\u26d4 **** ERROR: Could not create id.json file for course: "
                            .concat(groupName == null ? "" : groupName);
                    ((TaggedLogger) logger).logError(message, "UnitContentDownloader");
                }
            }
        } catch (Throwable e) {
            String groupName = course.getName2();
            String message = "\u26d4 **** ERROR: Could not generate json for id.json file for course: "
                    .concat(groupName != null ? groupName : empty);
            ((TaggedLogger) logger).logError(message, "UnitContentDownloader");
        }
    }

    /**
     * Builds the unit's path and hands it to fileUtil.createParentDirs. An empty path is logged
     * and raised as the GENERAL error's raw value, which both callers in this class catch.
     */
    public final void createUnitDirectory(ContentAccess status) throws Throwable {
        String unitPath = getUnitPath(status);
        if (unitPath.length() == 0) {
            String message = StringTemplates.concatInt("\u26d4 **** ERROR: Could not create directory for unit: ",
                    status.getOrder(), ". No unit filePath provided.)");
            ((TaggedLogger) log).logError(message, "UnitContentDownloader");
            throw DefaultUnitContentDownloader$Error.GENERAL.getRawValue();
        }
        fileUtil.createParentDirs(unitPath);
    }

    /**
     * An empty list returns before anything is logged or written. The insert (TaskDispatcher kind
     * 13) is subscribed on the downloader serial scheduler, so it can finish after this returns;
     * success goes to MultiTypeHolder kind 9 with courseId and units, and failure to
     * onEnqueueFailed.
     */
    public final void enqueueDownloads(int courseId, ArrayList units) {
        if (units.isEmpty()) {
            return;
        }
        String message = "*** ENQUEUEING -> " + units;
        ((TaggedLogger) log).logDebug(message, "UnitContentDownloader");
        UnitStore store = dbDownloads;
        TaskDispatcher enqueueTask = new TaskDispatcher(store, 13, units);
        Observable source = Observable.create(enqueueTask)
                .subscribeOn(((DefaultSchedulerProvider) schedulers).getDownloaderSerial());
        MultiTypeHolder onSuccess = new MultiTypeHolder(this, courseId, units, 9);
        ErrorConsumer onError = new ErrorConsumer(27, this);
        Action onComplete = Functions.EMPTY_ACTION;
        source.subscribe(onSuccess, onError, onComplete);
    }

    /**
     * Builds a new queue record for one unit of the course. The draft's fields hold values under
     * other names: progress holds the unit id, groupId the course id, totalBytes the unit's index
     * in the course, downloadedBytes the queue position, errorMessage the settings value and
     * localUri the unit's folder.
     */
    public final UnitDownloadStatusJson createUnitStatus(CourseDb course, CourseUnit unit) {
        int position = this.nextQueuePosition;
        UnitDownloadStatusDraft unitDownloadStatusJson = new UnitDownloadStatusDraft();
        unitDownloadStatusJson.progress = unit.getId();
        unitDownloadStatusJson.resumable = UnitUtils.isExternallyAssessed(unit);
        UnitType type = UnitUtils.getUnitType(unit);
        unitDownloadStatusJson.wifiOnly = UnitUtils.videoHostTypes.contains(type);
        unitDownloadStatusJson.groupId = course.getId2();
        unitDownloadStatusJson.encrypted = UnitUtils.scormTypes.contains(UnitUtils.getUnitType(unit))
                || UnitUtils.webOrUnitTypes.contains(UnitUtils.getUnitType(unit));
        unitDownloadStatusJson.status = UnitDownloadStatusEnum.not_downloaded;
        Iterator it = course.getUnitList().iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            if (((CourseUnit) it.next()).getId() == unit.getId()) {
                break;
            }
            index++;
        }
        unitDownloadStatusJson.totalBytes = index;
        if (index < 0) {
            unitDownloadStatusJson.totalBytes = 0;
        }
        // Each record takes the current queue position and the counter then moves on: if 4 is
        // stored here, the next record built gets 5.
        unitDownloadStatusJson.downloadedBytes = position;
        UnitSettings settings = unit.getSettings();
        unitDownloadStatusJson.errorMessage = settings != null ? settings.getValue() : null;
        // The file that the download asks for (stored as the record's url): a SCORM unit's package,
        // any other unit's file.
        unitDownloadStatusJson.filePath = type != UnitType.scorm ? unit.getUrlText()
                : settings != null ? settings.getHintText() : null;
        // A video or audio unit's file is the media that its screen plays (UnitDataViewModel).
        if (type == UnitType.video || type == UnitType.audio || type == UnitType.audio_legacy) {
            UnitVideo video = unit.getVideo();
            // The high-quality source is preferred, then the low one; with no video, or with
            // neither source, the unit's internal data is used as the file.
            model.UnitVideoSource source = video == null ? null : video.highVideoSource() != null ? video.highVideoSource() : video.lowVideoSource();
            unitDownloadStatusJson.filePath = source != null ? source.getUrl() : unit.getDataInternal();
        }
        unitDownloadStatusJson.pendingDelete = false;
        // totalBytes is set again from this count, the unit's zero-based index in the course's
        // unit list, e.g. 2 for the third unit; for a unit not in the list the loop runs to the
        // end and the list's size is stored.
        Iterator it2 = course.getUnitList().iterator();
        int index2 = 0;
        while (it2.hasNext() && ((CourseUnit) it2.next()).getId() != unit.getId()) {
            index2++;
        }
        unitDownloadStatusJson.totalBytes = index2;
        // The folder is folderName/courseId/unitId, e.g. downloads/12/345 for course 12 and unit
        // 345.
        unitDownloadStatusJson.localUri = getUnitPath(unitDownloadStatusJson);
        this.nextQueuePosition++;
        // Folder and id.json failures are logged and the record is still returned, so queueing
        // goes on without them; id.json goes into the course folder folderName/courseId.
        try {
            createUnitDirectory(unitDownloadStatusJson);
            int groupId = unitDownloadStatusJson.getGroupId();
            writeIdFile(this.folderName + "/" + groupId, course);
        } catch (Throwable e) {
            String groupName = course.getName2();
            String message = "\u26d4 **** ERROR: Could not create directory for course: "
                    + (groupName == null ? "" : groupName) + " - unit: " + unitDownloadStatusJson.progress;
            ((TaggedLogger) log).logError(message, "UnitContentDownloader");
        }
        return unitDownloadStatusJson.toJson();
    }

    /**
     * Starts a task for a queued unit and returns it. The task works on a copy of the stored
     * entity made by copyExcludingFields, the same copy the progress, finish and failure handlers
     * receive, and takes each collaborator from activeDownloadFactory.
     */
    public final UnitContentDownloadTask startDownload(ContentAccess status) throws ActiveDownloadThrowable {
        UnitEntity copy = InstabugUtils.copyExcludingFields((UnitEntity) status, null);
        String savePath = getUnitPath(copy);
        DownloaderDependencies factory = this.activeDownloadFactory;
        UnitContentUrlUtil unitContentUrlUtil = factory.unitContentUrlUtil;
        JsonParser jsonParser = factory.jsonSerialization;
        Logger2 taskLog = factory.log;
        AccountsStore config = factory.config;
        FileUtil taskFileUtil = factory.fileUtil;
        ZipExtractor zipUtil = factory.zipUtil;
        HtmlUtil htmlUtil = factory.htmlUtil;
        NetworkParameters networkParameters = factory.networkParameters;
        AppSchedulers taskSchedulers = factory.schedulers;
        UnitRepository taskDbCourses = factory.dbCourses;
        TestRepository coursesRepository = factory.coursesRepository;
        UnitFileDownloaderFactory fileDownloaderFactory = factory.fileDownloaderFactory;
        UnitContentDownloadTask unitContentDownloadTask = new UnitContentDownloadTask(copy, savePath, taskLog, config,
                taskFileUtil, zipUtil, htmlUtil, networkParameters, taskSchedulers, taskDbCourses, coursesRepository,
                fileDownloaderFactory, unitContentUrlUtil, jsonParser);
        // The task is listed and published before it runs, so findActiveDownload finds it at once
        // and a second scheduling pass does not start the unit again.
        activeDownloads.add(unitContentDownloadTask);
        notifyListeners();
        unitContentDownloadTask.metadataOnly = this.metadataOnly;
        // A unit that was complete and is now refreshing starts paused, unless its passed flag is
        // TRUE.
        unitContentDownloadTask.paused = copy.getDownloadStatus() == UnitDownloadStatusEnum.completed_but_refreshing
                && !Intrinsics.areEqual(status.getPassed(), Boolean.TRUE);
        try {
            createUnitDirectory(copy);
        } catch (Throwable e) {
            // Directory errors do not stop the download from starting.
        }
        String message = "\u25b6\ufe0f STARTING -> " + unitContentDownloadTask;
        ((TaggedLogger) log).logDebug(message, "UnitContentDownloader");
        // The handlers subscribe before connect() below; the stream is a ConnectableFlowable, so
        // nothing is emitted until connect and no early event is missed.
        ConnectableFlowable source = unitContentDownloadTask.getProgressObservable();
        Intrinsics.checkNotNull(source);
        Flowable stream = source.hide();
        DefaultSchedulerProvider schedulerProvider = (DefaultSchedulerProvider) schedulers;
        stream.subscribeOn(schedulerProvider.getDownloaderSerial()).observeOn(schedulerProvider.getDownloaderSerial())
                .subscribe(new TaskHandler(this, copy, unitContentDownloadTask, 23),
                        new FeedbackCallback(this, unitContentDownloadTask, copy, 25),
                        new ActionTask(this, unitContentDownloadTask, copy, 8));
        if (unitContentDownloadTask.pending) {
            DefaultErrors reason = DefaultErrors.ALREADY_STARTED;
            throw new ActiveDownloadThrowable(reason);
        }
        // pending is set before connecting, so a second start of the same task throws
        // ALREADY_STARTED instead of connecting again.
        unitContentDownloadTask.pending = true;
        ConnectableFlowable progressStream = unitContentDownloadTask.getProgressObservable();
        Intrinsics.checkNotNull(progressStream);
        progressStream.connect();
        return unitContentDownloadTask;
    }

    /**
     * TaskHandler kind 23, startDownload's onNext: the unit's stored status follows the task into
     * downloading and post-processing. The copy keeps the status last written, so a write is made
     * only when the phase changes the status.
     */
    public final void onDownloadProgress(UnitContentDownloadTask task, UnitEntity status, app.download.DownloadProgressState progress) {
        UnitDownloadStatusEnum next;
        if (progress.phase == DownloadProgress.Phase.DOWNLOADING) {
            next = UnitDownloadStatusEnum.downloading;
        } else if (progress.phase == DownloadProgress.Phase.POST_PROCESSING) {
            next = UnitDownloadStatusEnum.post_processing;
        } else {
            return;
        }
        // Writes for a stopped task are skipped, so a late progress event cannot overwrite a
        // status written while stopping it.
        if (task.stopped || status.parseDownloadStatus() == next) {
            return;
        }
        // The copy is updated before the write so that the next event compares against the new
        // value; the write also reruns startQueuedDownloads.
        status.updateDownloadStatus(next);
        updateUnitStatus(status, statusSetter(next));
    }

    /**
     * ActionTask kind 8, startDownload's onComplete: the task leaves the active list, the unit is
     * stored as completed (completed_metadata_only when only its metadata was fetched) with where its
     * content now is, and the course screen is told through downloadFinishedSubject.
     */
    @Override
    public final void onDownloadFinished(Object finished, Object stored) {
        UnitContentDownloadTask task = (UnitContentDownloadTask) finished;
        UnitEntity status = (UnitEntity) stored;
        ((TaggedLogger) log).logDebug("\u2705 FINISHED -> " + task, "UnitContentDownloader");
        // Removing the task first frees its slot before updateUnitStatus runs
        // startQueuedDownloads, so a queued unit can start in that same pass.
        removeActiveDownload(status.readOrder());
        UnitDownloadStatusEnum done = task.progress.phase == DownloadProgress.Phase.COMPLETED_METADATA_ONLY
                ? UnitDownloadStatusEnum.completed_metadata_only : UnitDownloadStatusEnum.completed;
        // The record keeps where the content was stored (its file path): a downloaded file has its
        // extension now; a task that fetched nothing leaves the path as it was.
        String path = task.getLocalPath();
        File content = path != null ? fileUtil.resolveFile(path) : null;
        updateUnitStatus(status, entity -> {
            ((UnitEntity) entity).updateDownloadStatus(done);
            if (content != null && content.exists()) {
                ((UnitEntity) entity).updateType(path);
            }
            return kotlin.Unit.INSTANCE;
        });
        downloadFinishedSubject.onNext(new DownloadHolder(status, task));
    }

    /**
     * FeedbackCallback kind 25, startDownload's onError: the task leaves the active list and the
     * unit is stored as failed, to be retried when the task ended recoverable (DispatchLambda 15)
     * and not otherwise (DispatchLambda 14). A task stopped on purpose keeps the status its stopper
     * writes.
     */
    @Override
    public final void onDownloadFailed(Object failed, Object stored, Throwable error) {
        UnitContentDownloadTask task = (UnitContentDownloadTask) failed;
        UnitEntity status = (UnitEntity) stored;
        ((TaggedLogger) log).logError("\u26d4 FAILED -> " + task + " -> " + error, "UnitContentDownloader");
        // Removal comes first here too, for the same reason as in onDownloadFinished, and it also
        // runs for stopped tasks.
        removeActiveDownload(status.readOrder());
        if (task.stopped) {
            return;
        }
        // Only ERROR_RECOVERABLE counts as retryable; every other phase at failure gets the
        // non-retry status.
        boolean retry = task.progress.phase == DownloadProgress.Phase.ERROR_RECOVERABLE;
        updateUnitStatus(status, new DispatchLambda(retry ? 15 : 14));
    }

    /** errors.ErrorConsumer kind 27, enqueueDownloads' onError: the insert failed; it is logged. */
    @Override
    public final void onEnqueueFailed(Throwable error) {
        ((TaggedLogger) log).logError("\u26d4 Error enqueueing downloads: " + error, "UnitContentDownloader");
    }

    /** Sets a stored unit's download status (updateUnitStatus's callback). */
    private static Function1 statusSetter(UnitDownloadStatusEnum downloadStatus) {
        // Returns kotlin.Unit because Function1 callers expect a return value.
        return entity -> {
            ((UnitEntity) entity).updateDownloadStatus(downloadStatus);
            return kotlin.Unit.INSTANCE;
        };
    }

    /**
     * Only the first call sets closed and queues UnitDownloadCommand kind 6 on the downloader
     * serial scheduler; later calls return at once.
     */
    public final void markClosed() {
        if (closed) {
            return;
        }
        closed = true;
        ((DefaultSchedulerProvider) schedulers).getDownloaderSerial().scheduleDirect(new UnitDownloadCommand(this, 6));
    }

    /**
     * Decides whether a stored unit's content should be fetched again. A TRUE passed flag forces a
     * refresh when online. Otherwise the condition reads as (type not supported, no random
     * question and not a video host) or offline: then only vimeo or craft types can be due, once
     * more than 600 has passed since getTimestamp. Any other unit is due once more than 6 has
     * passed since getSize. Both checks use HtmlEntities.nowSeconds, and a null stored value
     * counts as 0.
     */
    public final boolean isRefreshDue(CourseUnit unit, UnitEntity status) {
        boolean forced = Intrinsics.areEqual(status.getPassed(), Boolean.TRUE);
        ReachabilityManager reachability = reachabilityManager;
        boolean due = true;
        if (forced && ((NetworkStatusMonitor) reachability).isConnected()) {
            return true;
        }
        UnitType type = UnitUtils.getUnitType(unit);
        boolean supported = UnitUtils.supportedTypes.contains(type);
        long fallback = 0L;
        if (!supported && !UnitUtils.hasRandomQuestion(unit) && !UnitUtils.isVideoHost(unit)
                || !((NetworkStatusMonitor) reachability).isConnected()) {
            UnitType type1 = UnitUtils.getUnitType(unit);
            if (UnitUtils.vimeoOrCraftTypes.contains(type1)) {
                long now = HtmlEntities.nowSeconds();
                Long timestamp = status.getTimestamp();
                // For example, now 1000 and timestamp 300 give 700, above 600, so the unit is due;
                // timestamp 500 gives 500, so it is not.
                return now - (timestamp != null ? timestamp.longValue() : fallback) <= 600L ? false : due;
            }
            return false;
        }
        long now = HtmlEntities.nowSeconds();
        Long size = status.getSize();
        // For example, now 1000 and a stored 990 give 10, above 6, so the unit is due; 996 gives
        // 4, so it is not.
        return now - (size != null ? size.longValue() : fallback) <= 6L ? false : due;
    }

    /**
     * Stops the task first and then removes it by equality if it is listed; it neither publishes
     * the list nor writes a status, leaving both to its callers.
     */
    public final void stopDownload(UnitContentDownloadTask downloadTask) {
        downloadTask.stop(false);
        Iterator it = ((Iterable) activeDownloads).iterator();
        Object found;
        do {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
        } while (!Intrinsics.areEqual((UnitContentDownloadTask) found, downloadTask));
        if (found != null) {
            activeDownloads.remove(downloadTask);
        }
        int size = activeDownloads.size();
        String message = "\u23f9 STOPPED -> " + downloadTask + " -> Active downloads remaining: " + size;
        ((TaggedLogger) log).logDebug(message, "UnitContentDownloader");
    }

    /**
     * Stops up to count running tasks in the order the comparator gives and moves their units to
     * downloadStatus; a count below 1 does nothing.
     */
    public final void stopDownloads(int count, UnitDownloadStatusEnum downloadStatus) {
        if (count < 1) {
            return;
        }
        stopping = true;
        // With nothing running, the flag is reset before returning so later scheduling is not
        // blocked.
        if (activeDownloads.size() < 1) {
            stopping = false;
            return;
        }
        // Tasks without a unitId cannot be looked up, so they get no status write, though they are
        // still stopped.
        ArrayList unitIds = new ArrayList<>();
        for (UnitContentDownloadTask task : (List<UnitContentDownloadTask>) activeDownloads) {
            Integer unitId = task.unitId;
            if (unitId != null) {
                unitIds.add(unitId);
            }
        }
        UnitStore store = dbDownloads;
        // The stored statuses of every running unit are read once, before any task is stopped.
        List statuses = (List) RealmAccess.withRealm(new CoroutineAction(store, 21, unitIds));
        ArrayList toUpdate = new ArrayList<>();
        String message = "\u26a0\ufe0f HAVE TO STOP " + count + " DOWNLOADS AND SET STATUS TO " + downloadStatus;
        TaggedLogger taggedLogger = (TaggedLogger) log;
        taggedLogger.logDebug(message, "UnitContentDownloader");
        Iterable downloads = (Iterable) activeDownloads;
        DependencyFactory keySelector = new DependencyFactory(11);
        int stopped = 0;
        // sortedWith returns a new list, so stopDownload's removals from activeDownloads do not
        // disturb this loop. For example, count 2 with three running tasks stops the first two in
        // sort order and leaves the third running.
        for (UnitContentDownloadTask task : (List<UnitContentDownloadTask>) CollectionsKt.sortedWith(downloads,
                new CourseComparator(3, keySelector))) {
            taggedLogger.logDebug("\u23f8\ufe0f REQUESTED STOP -> " + task, "UnitContentDownloader");
            stopDownload(task);
            for (ContentAccess status : (List<ContentAccess>) statuses) {
                int order = status.getOrder();
                Integer unitId = task.unitId;
                // Units already at the target status, or finished as completed or
                // completed_metadata_only, are left as they are.
                if (unitId == null || order != unitId.intValue() || status.getDownloadStatus() == downloadStatus
                        || status.getDownloadStatus() == UnitDownloadStatusEnum.completed
                        || status.getDownloadStatus() == UnitDownloadStatusEnum.completed_metadata_only) {
                    continue;
                }
                toUpdate.add(status);
            }
            if (++stopped == count) {
                break;
            }
        }
        notifyListeners();
        // stopping is still true while this write reruns startQueuedDownloads, so the stopped
        // units are not started again in this pass; the flag is cleared only afterwards.
        setUnitsStatus(toUpdate, new MessageSaver(17, downloadStatus));
        stopping = false;
    }

    // Moves the matching download to the front of the list.
    public final UnitContentDownloadTask promoteActiveDownload(int unitId) {
        // Swaps rather than shifts: the found task takes index 0 and the former first task takes
        // its place, e.g. [A, B, C] with C gives [C, B, A]. Only the first task with the id is
        // considered; if it is stopped and not active, the search ends and null is returned with
        // no change. The list is not republished.
        ListIterator listIterator = activeDownloads.listIterator();
        while (listIterator.hasNext()) {
            UnitContentDownloadTask unitContentDownloadTask = (UnitContentDownloadTask) listIterator.next();
            Integer taskUnitId = unitContentDownloadTask.unitId;
            if (taskUnitId == null || taskUnitId.intValue() != unitId) {
                continue;
            }
            if (unitContentDownloadTask.progress.phase != DownloadProgress.Phase.STOPPED
                    || unitContentDownloadTask.isActive()) {
                listIterator.set(activeDownloads.get(0));
                activeDownloads.set(0, unitContentDownloadTask);
                return unitContentDownloadTask;
            }
            break;
        }
        return null;
    }

    /**
     * The same path for a status that is not stored yet (createUnitStatus), read through the
     * columns it will be stored under (StatusMapper): its progress is the unit id.
     */
    public final String getUnitPath(UnitDownloadStatusDraft status) {
        return getUnitPath(StatusMapper.toEntity(status.toJson(), null));
    }

    public final void createUnitDirectory(UnitDownloadStatusDraft status) throws Throwable {
        createUnitDirectory(StatusMapper.toEntity(status.toJson(), null));
    }

    /**
     * For example, folderName downloads, group 12 and order 345 give downloads/12/345.
     */
    public final String getUnitPath(ContentAccess status) {
        int groupId = status.getGroupId();
        String groupPath = this.folderName + "/" + groupId;
        return groupPath + "/" + status.getOrder();
    }

    /**
     * First passes the current metadataOnly to every task, then keeps only tasks whose isActive is
     * true, replacing the list and publishing it.
     */
    public final void removeFinishedDownloads() {
        Iterator it = activeDownloads.iterator();
        while (it.hasNext()) {
            ((UnitContentDownloadTask) it.next()).metadataOnly = this.metadataOnly;
        }
        String message = b0_2.k(activeDownloads.size(), "ActiveDownloads BEFORE CLEANUP: ");
        TaggedLogger logger = (TaggedLogger) log;
        logger.logDebug(message, "UnitContentDownloader");
        Iterable downloads = (Iterable) activeDownloads;
        ArrayList active = new ArrayList<>();
        for (Object item : downloads) {
            if (((UnitContentDownloadTask) item).isActive()) {
                active.add(item);
            }
        }
        activeDownloads = CollectionsKt.toMutableList(active);
        notifyListeners();
        logger.logDebug("ActiveDownloads AFTER CLEANUP: " + activeDownloads.size(), "UnitContentDownloader");
    }

    /**
     * Applies the callback to the stored unit found by order (RealmAction kind 2) in one Realm
     * write, then reruns startQueuedDownloads so the change can start or free downloads.
     */
    public final void updateUnitStatus(UnitEntity status, Function1 callback) {
        UnitStore store = dbDownloads;
        int order = status.getOrder();
        RealmAction update = new RealmAction(store, order, callback, 2);
        RealmThreadGuard.logMessage("Tried to perform Realm write on the Main Thread!");
        RealmAccess.withRealm(new CourseListAdapter(update, 0));
        startQueuedDownloads();
    }

    /** updateUnitStatus, under the name UnitDownloadSubscriber calls. */
    public final void updateRecord(UnitEntity status, Function1 callback) {
        updateUnitStatus(status, callback);
    }

    /**
     * Applies statusBuilder to every listed unit, found by order, in one Realm write
     * (ListActionFunction kind 6), then reruns startQueuedDownloads.
     */
    public final void setUnitsStatus(ArrayList statusList, Function1 statusBuilder) {
        UnitStore store = dbDownloads;
        ArrayList unitIds = new ArrayList<>();
        for (ContentAccess status : (ArrayList<ContentAccess>) statusList) {
            unitIds.add(Integer.valueOf(status.getOrder()));
        }
        ListActionFunction update = new ListActionFunction(store, unitIds, statusBuilder, 6);
        RealmThreadGuard.logMessage("Tried to perform Realm write on the Main Thread!");
        RealmAccess.withRealm(new CourseListAdapter(update, 0));
        startQueuedDownloads();
    }

    /**
     * Runs only when online, not closed, not inside stopDownloads, and when the active count
     * differs from maxActiveDownloads. Above the limit it stops the excess and returns; below it,
     * it starts pending units in the order the query returns them until the limit is reached.
     */
    public final void startQueuedDownloads() {
        if (((NetworkStatusMonitor) reachabilityManager).isConnected() && !closed && !stopping
                && InstabugHelpers.countActiveDownloads(activeDownloads) != maxActiveDownloads) {
            int activeCount = InstabugHelpers.countActiveDownloads(activeDownloads);
            int max = maxActiveDownloads;
            Logger2 logger = log;
            if (activeCount > max) {
                // For example, 5 active with a maximum of 3 stops 2, which go back to queued so
                // they can start again later.
                int excess = activeCount - max;
                String message = "UpdateDownloads TOO MANY DOWNLOADS: " + activeCount + ", MAX: " + max
                        + ", STOPPING: " + excess;
                ((TaggedLogger) logger).logDebug(message, "UnitContentDownloader");
                stopDownloads(excess, UnitDownloadStatusEnum.queued);
                return;
            }
            ArrayList toReset = new ArrayList<>();
            UnitStore store = dbDownloads;
            List pendingUnits = (List) RealmAccess.withRealm(new DownloadQueryFunction(store, 0));
            if (pendingUnits.isEmpty()) {
                // With nothing pending, queue positions restart from 0.
                nextQueuePosition = 0;
            }
            for (UnitEntity entity : (List<UnitEntity>) pendingUnits) {
                // Deleted Realm objects and units that DownloadStatusChecks.shouldSkip rejects are
                // passed over, neither started nor reset.
                if (!RealmObject.isValid(entity) || DownloadStatusChecks.shouldSkip(entity)) {
                    continue;
                }
                UnitDownloadStatusEnum downloadStatus = entity.getDownloadStatus();
                UnitDownloadStatusEnum completedMetadataOnly = UnitDownloadStatusEnum.completed_metadata_only;
                // In metadata-only mode, a unit already at completed_metadata_only needs nothing
                // more.
                if (downloadStatus == completedMetadataOnly && this.metadataOnly) {
                    continue;
                }
                UnitDownloadStatusEnum currentStatus = entity.getDownloadStatus();
                // A unit is reset when its status is none of queued, downloading, post_processing
                // or completed_metadata_only, or when it is completed_metadata_only outside
                // metadata-only mode. This check comes before the running check, so a running unit
                // can be reset too.
                if (currentStatus != UnitDownloadStatusEnum.queued && currentStatus != UnitDownloadStatusEnum.downloading
                        && currentStatus != UnitDownloadStatusEnum.post_processing
                        && currentStatus != completedMetadataOnly
                        || currentStatus == completedMetadataOnly && !this.metadataOnly) {
                    toReset.add(entity);
                }
                if (findActiveDownload(entity.readOrder()) != null) {
                    continue;
                }
                // A failed start is logged and the loop goes on to the next unit.
                try {
                    startDownload(entity);
                } catch (Throwable e) {
                    String message = "\u26d4 Error starting download: " + e;
                    ((TaggedLogger) logger).logError(message, "UnitContentDownloader");
                }
                // The limit is checked after each attempt, so the loop ends as soon as the active
                // count reaches it.
                if (InstabugHelpers.countActiveDownloads(activeDownloads) >= maxActiveDownloads) {
                    break;
                }
            }
            if (!toReset.isEmpty()) {
                // All resets go into one write with DispatchLambda kind 16, which reruns
                // startQueuedDownloads through setUnitsStatus.
                setUnitsStatus(toReset, new DispatchLambda(16));
            }
        }
    }
}
