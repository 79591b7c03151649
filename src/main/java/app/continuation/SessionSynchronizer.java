/*
 * Evaluates stored session-replay data against core sessions that are not yet marked sr_evaluated,
 * then signals that sync has finished. execute indexes the stored replay metadata by uuid, queries
 * session_table for rows whose sr_evaluated is false, and drops the session that is currently
 * running. Sessions with no stored metadata are marked evaluated straight away. The rest go
 * through a filter lambda and a mapping lambda, both built with this synchronizer, and the filter
 * also gets the metadata map. Each record that comes out is marked evaluated. A failed query is
 * reported and logged, and the run continues with no records.
 */
package app.continuation;

import android.support.v4.media.session.ErrorReporter;

import kotlin.collections.CollectionsKt;
import app.collections.CollectionUtils;
import app.collections.CommonUtils;
import kotlin.collections.EmptyList;
import app.anr.AnrSessionLambda;
import app.dispatch.DispatchingLambda;
import app.attachments.AttachmentUtils;
import app.util2.CoreUtils;
import app.instabug.util.CoreUtilsKt;
import app.data2.CursorWrapper;
import app.data2.EncodedValue;
import app.data2.SessionDatabase;
import app.monitoring.MonitoringStore;
import app.database.migration.DatabaseMigrations;
import app.evaluation.SessionEvaluationStore;
import kotlin.Pair;
import app.limits.ReplayLimits;
import logging.AccessUtils;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import sessionapi.CommonSession;
import session.SessionRecord;
import app.sessionstate.CurrentSessionHolder;
import app.sync.SyncNotifier;
import surveys.ErrorLogger;
import session.SessionModule;
import eh.RecipientInfoMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SessionSynchronizer implements SyncTask {
    /**
     * Source of the stored replay metadata that is read at the start of every execute.
     */
    public final SessionMetadataStore metadataHandler;
    public final SessionExecutorConfig sessionSyncListener;

    public SessionSynchronizer(final SessionExecutorConfig executorConfig, final SessionMetadataStore sessionMetadataStore, final SessionReplayDirectory sessionReplayDirectory, final MonitoringStore monitoringStore) {
        SessionEvaluationStore instance = SessionEvaluationStore.instance;
        int defaultLimit = ReplayLimits.defaultLimit;
        this.sessionSyncListener = executorConfig;
        this.metadataHandler = sessionMetadataStore;
    }

    @Override
    public final void execute() {
        final Iterable<SessionMetadata> multithreaded = this.metadataHandler.getStoredSessionsMetadata();
        // The map is sized from the metadata count through mapCapacity, with a floor of 16, so a
        // count of 0 or 3 still gets capacity 16.
        final int capacity = CommonUtils.mapCapacity(CollectionUtils.sizeOrDefault(multithreaded));
        int n;
        if (capacity < 16) {
            n = 16;
        }
        else {
            n = capacity;
        }
        final Map pop = new LinkedHashMap<>(n);
        for (final SessionMetadata next : multithreaded) {
            // A later entry with the same uuid replaces the earlier one.
            pop.put(next.uuid, next);
        }
        final SessionEvaluationStore instance = SessionEvaluationStore.instance;
        final SessionModule module = SessionModule.instance;
        final SessionDatabase default1 = SessionModule.provideDefault();
        Object l;
        try {
            // Matches rows whose sr_evaluated column equals the integer form of false, passed as a
            // single bound argument.
            l = AttachmentUtils.queryWithDefaults(default1, "session_table", null, null, null, new Pair("sr_evaluated = ?", CoreUtilsKt.toSingletonList(new EncodedValue(String.valueOf(DatabaseMigrations.booleanToInt(Boolean.FALSE)), true))), 62);
        }
        catch (Throwable e) {
            l = kotlin.ResultKt.createFailure(e);
        }
        final Throwable exception;
        // The Failure check runs before the cast below, so a failed query reaches the cast as
        // null.
        if ((exception = (l instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) l).exception : null)) != null) {
            final String concat = RecipientInfoMapper.withCause("Something went wrong while query sessions by sr_evaluated value", exception);
            ErrorReporter.report(concat, 0, exception);
            AccessUtils.logError("IBG-Core", concat, exception);
        }
        final CursorWrapper cursor = (CursorWrapper) (l instanceof kotlin.Result.Failure ? null : l);
        Iterable<SessionRecord> a;
        if (cursor != null) {
            // The cursor is closed whether reading succeeds or fails
            try {
                final ArrayList<SessionRecord> records = new ArrayList<SessionRecord>();
                a = records;
                while (cursor.cursor.moveToNext()) {
                    records.add(ErrorLogger.readSessionRecord(cursor));
                }
            }
            catch (Throwable e1) {
                // Rethrowing inside try/finally closes the cursor with the original error
                // attached, then lets that error propagate out of execute.
                try {
                    throw e1;
                }
                finally {
                    CoreUtils.closeFinally(cursor, e1);
                }
            }
            // On the success path the cursor is closed with no cause.
            CoreUtils.closeFinally(cursor, null);
        }
        else {
            a = null;
        }
        Iterable<SessionRecord> emptyList = a;
        // A null here means the query failed, so processing goes on with an empty list.
        if (a == null) {
            emptyList = EmptyList.INSTANCE;
        }
        final ArrayList<SessionRecord> pop2 = new ArrayList<SessionRecord>();
        for (final SessionRecord record : emptyList) {
            final CurrentSessionHolder holder = CurrentSessionHolder.instance;
            final CommonSession current = holder.getSession();
            // The current session is read again for every record; when no session is running,
            // id.equals(null) is false and every record is kept.
            if (!record.id.equals(current != null ? current.getId() : null)) {
                pop2.add(record);
            }
        }
        final ArrayList<SessionRecord> pop3 = new ArrayList<SessionRecord>();
        for (final SessionRecord record : pop2) {
            // Records whose id has no metadata entry are set aside here and marked evaluated below
            // without passing through the filter.
            if (pop.get(record.id) == null) {
                pop3.add(record);
            }
        }
        final Iterator<SessionRecord> iterator3 = pop3.iterator();
        while (iterator3.hasNext()) {
            SessionEvaluationStore.instance.markEvaluated(iterator3.next().id);
        }
        // The sequence is lazy: the filter and mapper run for a record only when the loop below
        // pulls it, so records are handled one at a time.
        final Sequence sequence = CollectionsKt.asSequence(pop2);
        final AnrSessionLambda predicate = new AnrSessionLambda(pop, 2, this);
        final Sequence filtered = SequencesKt.filter(sequence, predicate);
        final DispatchingLambda mapper = new DispatchingLambda(1, this);
        // The mapper is wrapped in a second DispatchingLambda before mapping, and the loop casts
        // each mapped item back to SessionRecord.
        final Sequence mapped = SequencesKt.map(filtered, new DispatchingLambda(7, mapper));
        final Iterator iterator = mapped.iterator();
        while (iterator.hasNext()) {
            final SessionRecord record = (SessionRecord) iterator.next();
            SessionEvaluationStore.instance.markEvaluated(record.id);
        }
        // Sent after every record is handled, including when the query failed and no record was
        // read.
        SyncNotifier.instance.notifySyncFinished();
    }

    /** The executor config, under the name the session-evaluation step reads. */
    @Override
    public final SessionExecutorConfig getA() {
        return this.sessionSyncListener;
    }
}
