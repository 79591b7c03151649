/*
 * One Function1 implementation that dispatches on a mode and keeps its inputs in five untyped
 * slots whose meaning changes with the mode, so each caller must fill owner, source, holder,
 * support and sink with the types its branch casts them to. The five-argument constructor always
 * builds mode 1 from a download task's values, while the six-argument one takes any mode. Mode 0
 * keeps state across calls through the Ref objects it is given: a first-load flag and the last
 * folder shown. The other modes write their results straight into the objects passed in and return
 * Unit.
 */
package app.messages;

import kotlin.jvm.internal.Ref;

import cache.CacheFunction;

import com.ixnolor.android.core.domain.entities.message.MessageFolder;
import com.ixnolor.android.core.domain.entities.unit.AssignmentReplyType;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionMethod;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;
import com.ixnolor.android.core.domain.entities.unit.UnitType;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateAssignmentReplyType;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson;

import content.DownloadMetadata;

import data.MessagesRemoteSource;
import app.realm.UnitRepository;

import app.data.realm.LinkedAssignmentEntity;
import app.data.realm.AssignmentReplyEntity;
import entity.ScormDataEntity;
import entity.ScormValues;
import entity.UnitContentEntity;
import entity.UnitEntity;

import errors.ErrorTracker;

import flags.FlagFunction;

import folders.FolderFunction;

import helpers.CommonExtensions;
import app.util2.CoreUtils;

import io.realm.RealmResults;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import json.JsonSerializer;

import app.collections.CommonUtils;

import local.MessagesLocalSource;

import com.ixnolor.android.core.domain.entities.unit.Assignment;
import domain.AssignmentReply;
import model.ScormData;
import model.ScormUpdate;
import model.UnitContent;
import model.UnitDownloadStatusModel;
import model.UnitUpdate;
import model.UnitUpdateDetails;

import persist.FolderConsumer;

import ui.rxbinding.ViewEventObservable;

import app.courses.testing.MessagesRepository;


import scorm.ScormMapper;

import sync.RemoteMessagesFunction;

import time.Clock;

import units.UnitTypes;

import usecase.MessagesUseCase;

/**
 * Shared function body: mode 0 refreshes the message list, mode 1 updates a unit's download
 * status and any other mode applies unit updates inside a Realm transaction.
 */
public final class UnitUpdateTask implements kotlin.jvm.functions.Function1 {
    public final int mode;
    /**
     * In mode 0, owner is the MessageListBase, source the first-load BooleanRef, holder the
     * last-folder ObjectRef, support an optional ViewEventObservable and sink the ErrorTracker. In
     * the Realm mode, source is the id list, support the update list, sink the list of updated ids
     * and holder the result map.
     */
    public final Object owner;
    public final Object source;
    public final Serializable holder;
    public final Object support;
    public final Object sink;

    /**
     * Captures a finished download: the status to store, the task whose unit version is copied,
     * and Refs to the local path and metadata. These Refs are read only when invoke runs, so
     * values set on them after construction are seen.
     */
    public UnitUpdateTask(UnitDownloadStatusEnum status, UnitContentDownloadTask task, Ref.ObjectRef pathRef,
            UnitContentDownloader downloader, Ref.ObjectRef metadataRef) {
        this.mode = 1;
        this.owner = status;
        this.source = task;
        this.holder = pathRef;
        this.support = downloader;
        this.sink = metadataRef;
    }

    @Override
    public final Object invoke(Object o) {
        kotlin.Unit done = kotlin.Unit.INSTANCE;
        Serializable holder = this.holder;
        Object sink = this.sink;
        String serialized = null;
        Object support = this.support;
        Object owner = this.owner;
        Object source = this.source;
        switch (mode) {
            case 0:
                {
                    MessagesRefreshParams params = (MessagesRefreshParams) o;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
                    MessageListBase viewModel = (MessageListBase) owner;
                    boolean empty = viewModel.messages.isEmpty();
                    boolean reload = params.reload;
                    // the kept list is reused unless a reload is asked for or it is empty
                    boolean fetch = reload || empty;
                    kotlin.jvm.internal.Ref.BooleanRef firstLoad = (kotlin.jvm.internal.Ref.BooleanRef) source;
                    MessageFolder folder = params.folder;
                    io.reactivex.rxjava3.core.Observable result;
                    // e.g. reload false with three kept messages re-emits those three without any
                    // fetch, while reload false with none kept still fetches.
                    if (fetch) {
                        MessagesUseCase useCase = viewModel.useCase;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folder, "folder");
                        MessagesRepository repository = useCase.repository;
                        kotlin.jvm.internal.Ref.BooleanRef loaded = new kotlin.jvm.internal.Ref.BooleanRef();
                        kotlin.jvm.internal.Ref.ObjectRef ref = new kotlin.jvm.internal.Ref.ObjectRef();
                        MessagesLocalSource localSource = repository.localSource;
                        io.reactivex.rxjava3.core.Observable stored;
                        // Inbox and the folder at ordinal 1 both read the locally stored inbox,
                        // while ordinal 2 reads sent; any further folder constant throws
                        // NoWhenBranchMatchedException.
                        switch (folder.ordinal()) {
                            case 1:
                            case 0:
                                stored = localSource.getMessages(MessageFolder.inbox);
                                break;
                            case 2:
                                stored = localSource.getMessages(MessageFolder.sent);
                                break;
                            default:
                                throw new kotlin.NoWhenBranchMatchedException();
                        }
                        io.reactivex.rxjava3.core.Observable storedMessages = stored.flatMap(new FolderFunction(repository, 20, folder));
                        FlagFunction flag = new FlagFunction(1, loaded);
                        // Errors from the local read end that source quietly when FlagFunction,
                        // which shares the loaded flag with the remote step, accepts them;
                        // otherwise the error is passed on.
                        io.reactivex.rxjava3.core.Observable cachedSource = storedMessages.onErrorComplete(flag);
                        MessagesRemoteSource remoteSource = repository.remoteSource;
                        // The remote fetch is flatMapped through RemoteMessagesFunction, which
                        // shares the loaded flag and the result Ref and receives the reload flag
                        // and the cached source.
                        io.reactivex.rxjava3.core.Observable remote = remoteSource.fetchMessages(folder, null)
                                .flatMap(new RemoteMessagesFunction(ref, loaded, reload, cachedSource));
                        // With reload, the remote result comes first and the cached source follows
                        // it. Without reload only the remote chain runs here, e.g. an empty kept
                        // list with reload false fetches remotely and adds no separate cached
                        // pass.
                        io.reactivex.rxjava3.core.Observable combined = reload ? io.reactivex.rxjava3.core.Observable.concat(remote, cachedSource) : remote;
                        // Every emitted list is handed to FolderConsumer for this folder before it
                        // goes downstream.
                        FolderConsumer saveConsumer = new FolderConsumer(repository, 18, folder);
                        io.reactivex.rxjava3.functions.Consumer emptyCallback = io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer();
                        io.reactivex.rxjava3.functions.Action emptyAction = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
                        // The optional handler in support is attached only when firstLoad is
                        // false, so a call made while the flag is still true runs without it. The
                        // whole chain is tracked by the ErrorTracker in sink, and each result is
                        // mapped through CacheFunction with the view model.
                        result = ErrorTracker.track(CommonUtils.applyOptionalHandler(
                                combined.doOnNext(saveConsumer),
                                firstLoad.element ? null : (ViewEventObservable) support), (ErrorTracker) sink)
                                .map(new CacheFunction(19, viewModel));
                    } else {
                        // No fetch: the kept list is emitted once as it is.
                        result = io.reactivex.rxjava3.core.Observable.just(viewModel.messages);
                    }
                    // Cleared on every call, so from the second call on the optional handler is
                    // attached.
                    firstLoad.element = false;
                    kotlin.jvm.internal.Ref.ObjectRef lastFolder = (kotlin.jvm.internal.Ref.ObjectRef) holder;
                    // Folders are enum constants, so the reference comparison tells whether this
                    // call shows a different folder from the previous one; the new folder is
                    // stored for the next call.
                    boolean folderChanged = lastFolder.element != folder;
                    lastFolder.element = folder;
                    kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
                    // a changed folder emits an empty list before the new messages
                    return CoreUtils.observeElement(
                            folderChanged ? io.reactivex.rxjava3.core.Observable.concat(io.reactivex.rxjava3.core.Observable.just(emptyList), result) : result, emptyList);
                }
            case 1:
                {
                    UnitDownloadStatusModel downloadStatus = (UnitDownloadStatusModel) o;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(downloadStatus, "downloadStatusToUpdate");
                    // Status and unit version are set whether or not a local path exists; the
                    // path-dependent fields below stay untouched when the path is null or empty.
                    downloadStatus.setDownloadStatus((UnitDownloadStatusEnum) owner);
                    downloadStatus.setVersion(((UnitContentDownloadTask) source).unit.getVersion());
                    Ref.ObjectRef pathRef = (Ref.ObjectRef) holder;
                    String path = (String) pathRef.element;
                    if (path != null && path.length() > 0) {
                        UnitContentDownloader downloader = (UnitContentDownloader) support;
                        downloadStatus.setDownloadedAt((long) Clock.now());
                        downloadStatus.markDownloaded();
                        downloadStatus.setLocalPath((String) pathRef.element);
                        // Missing metadata or missing values serialize as an empty map, so a
                        // download with a path gets JSON text unless serialization throws.
                        Map emptyMap = kotlin.collections.MapsKt.emptyMap();
                        DownloadMetadata metadata = (DownloadMetadata) ((Ref.ObjectRef) sink).element;
                        Map values;
                        if (metadata != null) {
                            values = metadata.values;
                        } else {
                            values = null;
                        }
                        try {
                            Map map = values != null ? values : emptyMap;
                            serialized = ((JsonSerializer) downloader.serializer).toJson(map);
                        } catch (Throwable ignored) {
                            // the extra data stays null when the metadata cannot be serialized
                        }
                        downloadStatus.setExtraData(serialized);
                    }
                    return done;
                }
            default:
                {
                    // The setters below change managed UnitEntity objects through this Realm
                    // instance, so the caller must run the branch where Realm writes are allowed.
                    io.realm.Realm realm = (io.realm.Realm) o;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realm, "realm");
                    ArrayList ids = (ArrayList) source;
                    // Only units whose ids are in the source list and that exist in Realm are
                    // visited; ids absent from Realm yield no result entry.
                    RealmResults results = UnitRepository.queryByIds(realm, ids).findAll();
                    Iterator iterator = results.iterator();
                    while (iterator.hasNext()) {
                        UnitEntity unit = (UnitEntity) iterator.next();
                        // The update list is scanned from its start for each unit and the first
                        // update with a matching id is used, so the cost grows with units times
                        // updates.
                        Iterator updates = ((List) support).iterator();
                        UnitUpdate update;
                        do {
                            if (!updates.hasNext()) {
                                update = null;
                                break;
                            }
                            update = (UnitUpdate) updates.next();
                        } while (unit.getUnitId() != update.getId());
                        // A unit with no matching update is left unchanged and adds nothing to the
                        // sink list or the holder map.
                        if (update != null) {
                            kotlin.jvm.internal.Intrinsics.checkNotNull(unit);
                            UnitUpdateStatus status = update.statusValue();
                            // A completed update marks the unit completed and skips the scorm and
                            // assignment handling; its completion date and result entry are still
                            // written below.
                            if (status != null && status == UnitUpdateStatus.completed) {
                                unit.setCompletionStatus(UnitCompletionStatus.completed);
                            } else {
                                // On a scorm unit, a non-completed update maps failed to failed
                                // and everything else, including a null status, to incomplete;
                                // non-scorm units become failed here.
                                if (UnitTypes.typeOf(unit) == UnitType.scorm) {
                                    unit.setCompletionStatus(update.statusValue() == UnitUpdateStatus.failed
                                            ? UnitCompletionStatus.failed
                                            : UnitCompletionStatus.incomplete);
                                    UnitUpdateDetails details = update.getDetails();
                                    ScormUpdate scormUpdate;
                                    if (details != null) {
                                        scormUpdate = details.getScorm();
                                    } else {
                                        scormUpdate = null;
                                    }
                                    // The scorm values are converted once and copied field by
                                    // field. Each copy re-reads the unit's content and scorm data
                                    // and is skipped if either is null, so a unit without scorm
                                    // data gets only the new completion status.
                                    if (scormUpdate != null) {
                                        ScormValues scormValues = ScormMapper.toValues(scormUpdate, null);
                                        UnitContent content = unit.getContent();
                                        if (content != null) {
                                            ScormData scormData = ((UnitContentEntity) content).getScormData();
                                            if (scormData != null) {
                                                ((ScormDataEntity) scormData).setValues(scormValues);
                                            }
                                        }
                                        UnitContent statusContent = unit.getContent();
                                        if (statusContent != null) {
                                            ScormData scormData = ((UnitContentEntity) statusContent).getScormData();
                                            if (scormData != null) {
                                                String scormStatus = scormValues.status;
                                                ((ScormDataEntity) scormData).setStatus(scormStatus);
                                            }
                                        }
                                        UnitContent suspendContent = unit.getContent();
                                        if (suspendContent != null) {
                                            ScormData scormData = ((UnitContentEntity) suspendContent).getScormData();
                                            if (scormData != null) {
                                                String suspendData = scormValues.suspendData;
                                                ((ScormDataEntity) scormData).setSuspendData(suspendData);
                                            }
                                        }
                                        UnitContent locationContent = unit.getContent();
                                        if (locationContent != null) {
                                            ScormData scormData = ((UnitContentEntity) locationContent).getScormData();
                                            if (scormData != null) {
                                                String location = scormValues.location;
                                                ((ScormDataEntity) scormData).setLocation(location);
                                            }
                                        }
                                    }
                                } else {
                                    unit.setCompletionStatus(UnitCompletionStatus.failed);
                                }
                                // The assignment step runs after the failed status above, so it
                                // decides the final status: e.g. an upload-method assignment with
                                // a failed update ends completed, and any other method, or none,
                                // ends pending.
                                if (UnitTypes.typeOf(unit) == UnitType.assignment) {
                                    Assignment assignment = unit.getAssignment();
                                    // A missing stored reply is created first so the type and text
                                    // below have a reply to write into; a unit whose Assignment is
                                    // null gets no reply at all.
                                    if ((assignment != null ? ((LinkedAssignmentEntity) assignment).getStoredReply() : null) == null) {
                                        Assignment emptyAssignment = unit.getAssignment();
                                        if (emptyAssignment != null) {
                                            AssignmentReplyEntity newReply = new AssignmentReplyEntity();
                                            ((LinkedAssignmentEntity) emptyAssignment).setStoredReply(newReply);
                                        }
                                    }
                                    // A null completion method counts as unknown, which leads to
                                    // pending.
                                    UnitCompletionMethod method = unit.getCompletionMethod();
                                    if (method == null) {
                                        method = UnitCompletionMethod.unknown;
                                    }
                                    if (method == UnitCompletionMethod.upload) {
                                        unit.setCompletionStatus(UnitCompletionStatus.completed);
                                    } else {
                                        unit.setCompletionStatus(UnitCompletionStatus.pending);
                                    }
                                    Assignment typedAssignment = unit.getAssignment();
                                    if (typedAssignment != null) {
                                        AssignmentReply reply = ((LinkedAssignmentEntity) typedAssignment).getStoredReply();
                                        if (reply != null) {
                                            UnitUpdateAssignmentReplyType updateType = update.replyTypeValue();
                                            AssignmentReplyType replyType;
                                            // file and textbox give the reply type of the same
                                            // name, null gives unknown; any other value throws.
                                            if (updateType != null) {
                                                switch (updateType) {
                                                    case file:
                                                    case textbox:
                                                        replyType = AssignmentReplyType.valueOf(updateType.name());
                                                        break;
                                                    default:
                                                        throw new kotlin.NoWhenBranchMatchedException();
                                                }
                                            } else {
                                                replyType = AssignmentReplyType.unknown;
                                            }
                                            ((AssignmentReplyEntity) reply).setReplyType(String.valueOf(replyType));
                                        }
                                    }
                                    Assignment textAssignment = unit.getAssignment();
                                    if (textAssignment != null) {
                                        AssignmentReply reply = ((LinkedAssignmentEntity) textAssignment).getStoredReply();
                                        if (reply != null) {
                                            // Reply text is normalized with CommonExtensions
                                            // before it is stored; a null text sets the stored
                                            // text to null.
                                            String text = update.getReplyText();
                                            String cleanedText = text != null ? CommonExtensions.normalize(text) : null;
                                            ((AssignmentReplyEntity) reply).setReplyText(cleanedText);
                                        }
                                    }
                                }
                            }
                            // From here on every matched unit, completed or not, gets the update's
                            // completion date and a success response.
                            unit.setCompletionDate(update.getCompletionDate());
                            // The response reports the unit's status and score as read back after
                            // the changes above, with an empty message.
                            UnitUpdateResponseJson json = new UnitUpdateResponseJson();
                            json.success = true;
                            json.setUnitStatus(unit.getStatusValue());
                            json.message = "";
                            json.setScore(unit.getScore());
                            // e.g. unit 42 adds 42 to the sink list and maps "42" to its response
                            // in the holder LinkedHashMap, which keeps the order in which units
                            // were visited.
                            Integer id = unit.getUnitId();
                            ((ArrayList) sink).add(id);
                            String key = String.valueOf(unit.getUnitId());
                            ((LinkedHashMap) holder).put(key, json);
                        }
                    }
                    return done;
                }
        }
    }

    /**
     * General constructor whose parameter order differs from the field order: callers pass owner,
     * source, support, sink, holder and then the mode.
     */
    public UnitUpdateTask(Object owner, Serializable source, Object support, Object sink, Serializable holder, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.source = source;
        this.support = support;
        this.sink = sink;
        this.holder = holder;
    }
}
