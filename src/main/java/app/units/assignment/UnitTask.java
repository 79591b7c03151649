/*
 * A single ObservableOnSubscribe that picks its work by kind; target and id mean different things
 * for each kind. For kind 0, target is the assignment view model and id the course id supplied by
 * handler kind 4. For kind 2, target is a storage repository written on the Realm executor; for
 * kind 4, it is a test repository. Any other kind treats target as a unit loader and id as a unit
 * id. Kind 0 builds a completion update from the view model's State and submits it, while kind 4
 * and the default case read stored progress and emit it. When used as a BackgroundTask, run passes
 * target and id to BugReporting instead.
 */
package app.units.assignment;

import callbacks.EmitterCallback;

import kotlin.collections.CollectionsKt;

import com.instabug.bug.BugReporting;
import com.ixnolor.android.core.application.ui.units.types.assignment.EditingState;
import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateAssignmentReplyType;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateJson;

import database.RealmExecutor;

import downloads.DownloadUtils;

import playcore.appupdate.PlayCoreException;


import handlers.ErrorHandler;

import helpers.UnitCompletionHelper;
import app.media.UnitUpdateTaskFactory;

import io.realm.RealmObject;

import kotlin.Pair;

import logging.Logger;
import app.device2.Logger2;

import app.data.realm.UnitEntity;
import app.data.realm.UnitDb;



import progress.ProgressUtils;
import unit.support.UnitUtils;

import reporting.BugReportOptions;

import app.courses.testing.TestRepository;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;

import services.AppLogger;

import storage.StorageRepository;
import app.realm.UnitStore;
import storage.WriteRunnable;

import app.mapping.UnitLoader;

import tasks.BackgroundTask;

import checks.ThreadChecks;

import time.Clock;

import com.ixnolor.android.core.domain.entities.unit.CourseUnit;

import attachments.AttachmentInfo;

import app.html.ResultWrapper;

public final class UnitTask implements ObservableOnSubscribe, BackgroundTask {

    /**
     * Picks the branch in subscribe; every value other than 0, 2 and 4 runs the default
     * unit-loading branch.
     */
    public final int kind;
    public final Object target;
    public final int id;

    public UnitTask(Object target, int id, int kind) {
        this.kind = kind;
        this.target = target;
        this.id = id;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        switch (kind) {
            case 0: { /* submit the assignment reply */
                AssignmentUnitViewModel viewModel = (AssignmentUnitViewModel) target;
                UnitUpdateTaskFactory factory = viewModel.unitCompletionHelperFactory;
                EmitterCallback callback = new EmitterCallback(4, emitter);
                ErrorHandler errorHandler = new ErrorHandler(28);
                Logger2 completionLog;
                UnitCompletionHelper helper = new UnitCompletionHelper(completionLog = factory.log, factory.api,
                        this.id, callback, errorHandler);
                CourseUnit unit = viewModel.getUnit();
                Logger2 log = viewModel.log;
                // With no unit, the error is logged and the emitter completes with no items.
                if (unit == null) {
                    ((AppLogger) log).error("Could not find unit to submit assignment for.", null);
                    emitter.onComplete();
                } else {
                    State state = viewModel.getState();
                    EditingState editingState = state.getEditingState();
                    UnitUpdateAssignmentReplyType type;
                    // FILE, CAMERA and AUDIO all send a file reply, because the camera photo and
                    // the uploaded recording are both stored in State as the attachment.
                    switch (editingState) {
                        case NONE:
                        case PENDING:
                            type = null;
                            break;
                        case TEXT:
                            type = UnitUpdateAssignmentReplyType.textbox;
                            break;
                        case FILE:
                        case CAMERA:
                        case AUDIO:
                            type = UnitUpdateAssignmentReplyType.file;
                            break;
                        default:
                            throw new PlayCoreException(14);
                    }
                    if (type == null) {
                        ((AppLogger) log).error("Could not determine assignment reply state to submit completion.", null);
                        emitter.onComplete();
                    } else {
                        int unitId = unit.getId();
                        String reply = state.getTextReply();
                        AttachmentInfo attachment = state.getAttachment();
                        // Boxed so a reply without an attachment can carry a null attachment id.
                        Integer attachmentId;
                        if (attachment != null) {
                            attachmentId = attachment.id;
                        } else {
                            attachmentId = null;
                        }
                        if (reply == null && attachmentId == null) {
                            ((AppLogger) completionLog)
                                    .error("Assignment submission failed: both `reply` and `attachment_id` are nil.",
                                    null);
                        } else {
                            // The update is stamped with Clock.now and carries the reply type, the
                            // text and the attachment id together, even when only one of the two
                            // applies.
                            UnitUpdateJson json = helper.createUpdate(unitId, Clock.now());
                            json.setReplyType(type);
                            json.setReply(reply);
                            json.setAttachmentId(attachmentId);
                            helper.submit(json);
                        }
                    }
                }
                return;
            }
            case 2: { /* write on a background thread */
                StoreWriteTask task = new StoreWriteTask((StorageRepository) target, this.id, emitter, 3);
                // The check runs before the write is queued, so a call from the main thread fails
                // here rather than inside the executor.
                ThreadChecks.checkNotMainThread("Tried to perform Realm write on the Main Thread!");
                RealmExecutor.execute(new WriteRunnable(task, 0));
                return;
            }
            case 4: {
                // Uses the first stored progress record for this id. A missing, outdated or
                // invalid record gives a ResultWrapper around null, so either way subscribers get
                // exactly one item and then completion.
                UnitDb progress = (UnitDb) CollectionsKt.firstOrNull(
                        ((TestRepository) target).courseDb.getByGroup(this.id));
                if (progress != null && !ProgressUtils.isOutdated(progress) && !ProgressUtils.isInvalid(progress)) {
                    emitter.onNext(new ResultWrapper(progress));
                    emitter.onComplete();
                } else {
                    emitter.onNext(new ResultWrapper(null));
                    emitter.onComplete();
                }
                return;
            }
            default: { /* unit together with its progress */
                UnitLoader service = (UnitLoader) target;
                UnitStore unitStore = service.dbDownloads;
                int id = this.id;
                // Each path emits exactly one Pair. It is (null, null) when no valid entity is
                // stored and (entity, null) when the entity is not downloaded. Otherwise it is the
                // entity with a copy of its stored progress, or null if no progress exists.
                UnitEntity entity = (UnitEntity) CollectionsKt.firstOrNull(unitStore.findByUnitId(id));
                UnitDb progress = null;
                if (entity != null && RealmObject.isValid(entity)) {
                    if (!DownloadUtils.isDownloaded(entity)) {
                        emitter.onNext(new Pair(entity, null));
                    } else {
                        UnitDb stored = (UnitDb) CollectionsKt.firstOrNull(
                                service.dbCourses.getByGroup(id));
                        if (stored != null) {
                            progress = UnitUtils.copyUnit(stored);
                        }
                        // When a refresh is due, the entity's download status is set to
                        // completed_but_refreshing before the pair is emitted, so subscribers
                        // receive the updated status.
                        if (progress != null && service.unitContentDownloader.isRefreshDue(progress, entity)) {
                            entity.setDownloadStatus(UnitDownloadStatusEnum.completed_but_refreshing);
                            emitter.onNext(new Pair(entity, progress));
                        } else {
                            emitter.onNext(new Pair(entity, progress));
                        }
                    }
                } else {
                    emitter.onNext(new Pair(null, null));
                }
                return;
            }
        }
    }

    /**
     * Casts target to BugReportOptions and passes it with id to BugReporting.i; this path runs
     * only when the object is used as a BackgroundTask.
     */
    @Override
    public void run() {
        BugReporting.i((BugReportOptions) target, id);
    }
}
