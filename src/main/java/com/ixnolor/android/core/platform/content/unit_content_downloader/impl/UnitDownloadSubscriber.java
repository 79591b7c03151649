/*
 * Handles a realtime request, made when an Observable subscribes, to make one unit's content
 * available. It loads the course and unit, then either creates the unit's download record or
 * refreshes the record's stored status and title, reading the record again afterward. With a
 * record in hand it reports success at once if the unit is downloaded and no refresh is due;
 * otherwise it reuses an active download task or starts a new one and sets the task's
 * filesDownloaded flag. A due refresh first passes the record through an update. Success emits one
 * unit value and completes; a missing record, or a start that throws, completes with no value.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import app.action.MessageSaver;

import app.collections.CollectionUtils;

import course.model.CourseDb;

import app.realm.RealmUnitFunction;
import app.realm.TransactionWrapper;
import app.realm.UnitRepository;
import app.realm.UnitStore;

import app.maintabs.DispatchLambda;

import app.rx3.UnitValue;

import app.feedback2.TaggedLogger;

import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import com.ixnolor.android.core.domain.entities.unit.UnitSettings;

import database.RealmExecutor;

import refs.ContextHelper;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import status.AccessUtils;

import app.data.realm.QuizSettingsEntity;
import app.data.realm.UnitDb;
import app.data.realm.UnitEntity;

import kotlin.text.StringsKt;

import checks.ThreadChecks;

import unit.support.UnitUtils;

import app.coroutine.CoroutineAction;

import com.ixnolor.android.core.domain.entities.app.DownloadProgress;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitDownloadStatusJson;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;
import java.util.Objects;

public final class UnitDownloadSubscriber implements ObservableOnSubscribe {
    public final UnitContentDownloader downloader;
    public final int unitId;
    public final CourseUnit unit;
    public final int courseId;

    public UnitDownloadSubscriber(UnitContentDownloader downloader, int unitId, CourseUnit unit, int courseId) {
        this.downloader = downloader;
        this.unitId = unitId;
        this.unit = unit;
        this.courseId = courseId;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        String name = unit.getName();
        ((TaggedLogger) downloader.logger).logWarn("⏰ Requesting download in realtime for: " + unitId + ". " + (name == null ? "" : name), "UnitContentDownloader");
        UnitRepository unitRepository = downloader.dbCourses;
        // firstOrNull yields null when no course row matches, which leads to the empty completion
        // further down.
        CourseDb course = (CourseDb) CollectionUtils.firstOrNull((List) RealmExecutor.execute(new RealmUnitFunction(unitRepository, courseId, 1)));
        UnitDb unitDb = (UnitDb) CollectionUtils.firstOrNull(unitRepository.getByGroup(unitId));
        UnitEntity unitAccess;
        // Both lookups must succeed; otherwise unitAccess stays null and the emitter completes
        // with no value.
        if (course != null && unitDb != null) {
            UnitStore storageRepository = downloader.dbDownloads;
            UnitEntity existingAccess = (UnitEntity) CollectionUtils.firstOrNull(storageRepository.getByUnit(unitId));
            // There is no download record yet, so one is built from the course and unit and saved
            // in a transaction. It is then read back so the later steps see the stored row.
            if (existingAccess == null) {

                final UnitDownloadStatusJson status = downloader.createUnitStatus(course, unitDb);
                MessageSaver saver = new MessageSaver(28, status);
                // The check guards the Realm write below against the main thread, so this
                // Observable has to be subscribed off the main thread.
                ThreadChecks.checkNotMainThread("Tried to perform Realm write on the Main Thread!");
                RealmExecutor.execute(new TransactionWrapper(saver, 0));
                unitAccess = (UnitEntity) CollectionUtils.firstOrNull(storageRepository.getByUnit(unitId));

            } else {

                // ContextHelper serves as a mutable holder here; its value stays null unless a
                // changed status is found.
                ContextHelper newStatus = new ContextHelper(0);
                UnitSettings settings = unitDb.getCompletionConfig();
                if (settings != null) {
                    String newOrigin = ((QuizSettingsEntity) settings).getStatus();
                    // Status is replaced only when the settings carry a non-null status that
                    // differs from the stored one; Objects.equals also copes with a null stored
                    // status.
                    if (newOrigin != null && !Objects.equals(existingAccess.readStatus(), newOrigin)) {
                        newStatus.value = newOrigin;
                    }
                }

                ContextHelper newTitle = new ContextHelper(0);
                String existingTitle = existingAccess.readTitle();
                // Title refresh applies only to records that already have a title, and only SCORM
                // units take part; every other type breaks out unchanged.
                if (existingTitle != null) {
                    switch (UnitUtils.getUnitType(unitDb)) {
                        case unknown:
                        case iframe:
                        case iframe_online_only:
                        case survey:
                        case document:
                        case vimeo:
                        case youtube:
                        case google_doc:
                        case wistia:
                        case slideshare:
                        case prezi:
                        case image:
                        case webpage:
                        case unit:
                        case tincan:
                        case instructor:
                        case assignment:
                        case audio_legacy:
                        case test:
                        case craft:
                        case h5p:
                        case video:
                        case audio:
                            break;
                        case scorm: {
                            String existingOrigin;
                            UnitSettings settings2 = unitDb.getCompletionConfig();
                            if (settings2 != null) {
                                existingOrigin = ((QuizSettingsEntity) settings2).getTitle();
                            } else {
                                existingOrigin = null;
                            }
                            String newOrigin2 = existingTitle;
                            // Compared without the query part
                            if (existingOrigin != null && !StringsKt.substringBefore(existingOrigin, "?", existingOrigin).equals(StringsKt.substringBefore(newOrigin2, "?", newOrigin2))) {
                                newTitle.value = existingOrigin;
                            }
                            break;
                        }
                    }
                }

                // The record is rewritten only when at least one of status or title changed.
                if (newStatus.value != null || newTitle.value != null) {
                    final CoroutineAction action = new CoroutineAction(newStatus, 18, newTitle);
                    downloader.updateRecord(existingAccess, action);
                }
                // The record is read again whether or not an update ran, so unitAccess reflects
                // the latest stored state.
                unitAccess = (UnitEntity) CollectionUtils.firstOrNull(storageRepository.getByUnit(unitId));
            }
        } else {
            unitAccess = null;
        }

        // Completing without onNext gives downstream an empty stream rather than an error.
        if (unitAccess == null) {
            DefaultUnitContentDownloader$Error.GENERAL.getRawValue();
            emitter.onComplete();
            return;
        }

        boolean isRefreshDue = downloader.isRefreshDue(unit, unitAccess);
        // The unit is downloaded and no refresh is due, so nothing is fetched, but queued
        // downloads are still started before success is reported.
        if (AccessUtils.isDownloaded(unitAccess) && !isRefreshDue) {

            downloader.startQueuedDownloads();
            emitter.onNext(UnitValue.INSTANCE);
            emitter.onComplete();
            return;

        } else if (!AccessUtils.isDownloaded(unitAccess) || !isRefreshDue) {

            // Reached only when the unit is not downloaded, since the downloaded-and-not-due case
            // returned above. An active task for this unit is reused if promoteActiveDownload
            // returns one.
            UnitContentDownloadTask existingAccess = downloader.promoteActiveDownload(unitId);
            if (existingAccess != null) {
                existingAccess.filesDownloaded = true;
                downloader.startQueuedDownloads();
            } else {
                UnitContentDownloadTask unitDownload;
                try {
                    // A failure to start is swallowed: the queue is still advanced and the stream
                    // completes without a value.
                    unitDownload = downloader.startDownload(unitAccess);
                } catch (Throwable th) {
                    downloader.startQueuedDownloads();
                    emitter.onComplete();
                    return;
                }
                unitDownload.filesDownloaded = true;
                // After the start, the unit is looked up again. If no active task is found and the
                // new task is already COMPLETED, the unit is removed from the active downloads and
                // its record updated; otherwise queued downloads are started.
                if (downloader.promoteActiveDownload(unitId) == null) {
                    if (unitDownload.progress.phase == DownloadProgress.Phase.COMPLETED) {
                        downloader.removeActiveDownload(unitId);
                        downloader.updateRecord(unitAccess, new DispatchLambda(18));
                    } else {
                        downloader.startQueuedDownloads();
                    }
                } else {
                    downloader.startQueuedDownloads();
                }
            }
            emitter.onNext(UnitValue.INSTANCE);
            emitter.onComplete();

        } else {

            // The unit is downloaded but a refresh is due. The record is updated first, then the
            // same reuse-or-start flow as in the branch above runs.
            downloader.updateRecord(unitAccess, new DispatchLambda(17));
            UnitContentDownloadTask existingAccess = downloader.promoteActiveDownload(unitId);
            if (existingAccess != null) {
                existingAccess.filesDownloaded = true;
                downloader.startQueuedDownloads();
            } else {
                UnitContentDownloadTask unitDownload;
                try {
                    unitDownload = downloader.startDownload(unitAccess);
                } catch (Throwable th) {
                    downloader.startQueuedDownloads();
                    emitter.onComplete();
                    return;
                }
                unitDownload.filesDownloaded = true;
                if (downloader.promoteActiveDownload(unitId) == null) {
                    if (unitDownload.progress.phase == DownloadProgress.Phase.COMPLETED) {
                        downloader.removeActiveDownload(unitId);
                        downloader.updateRecord(unitAccess, new DispatchLambda(18));
                    } else {
                        downloader.startQueuedDownloads();
                    }
                } else {
                    downloader.startQueuedDownloads();
                }
            }
            emitter.onNext(UnitValue.INSTANCE);
            emitter.onComplete();
        }
    }
}
