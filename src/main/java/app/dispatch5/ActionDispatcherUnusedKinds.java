/*
 * Bodies of ActionDispatcher that each branch on this.kind and cast this.primary and
 * this.secondary to that kind's collaborators. The request success (J) and failure (f0) bodies
 * share kind 5 and a default branch, so one dispatcher gets matching handling for both outcomes.
 * readExecutionTraces rebuilds trace records from a cursor plus one attribute query per trace.
 * accept records download progress. apply maps its input to a result or an insert chain. run_2
 * inserts one row and answers its row id or -1.
 */
package app.dispatch5;

// Kinds of app.dispatch5.ActionDispatcher that nothing builds, moved here verbatim from ActionDispatcher.java;
// this file stays out of the build (raw code, not compiled). The tree builds ActionDispatcher only as kinds
// 2 (app.feedback.TaskHandler), 3 (app.flags.FlagAction), 4 (getFeatureRequestsStore), 7 (app.device.DeviceUtils,
// N4.a_2 constructor), 9 (app.testreport.ReportLambda) and 12 (PendingUnitViewUpdatesSubmitter), plus the
// kind-0 getInstance that nothing calls and gapsmap.GapsMapper that nothing builds; none of them is used as a
// Consumer, as request callbacks (J/f0) or as Y6.ReturningRunnable (run_2), and readExecutionTraces has no caller
// (getDecryptedString and the Context constructor, kind 11, went back: app.legacy.LegacyStorage builds it). They are written against obfuscated embedded-library and
// old-model names (q8.b_2, v7.b_2, W4.b_2, x3.b_2, m8.b_2, I9.b_2, Od.a_2, qe.o_2, me.c_2, Va.e_2 ...).

import app.profile.s_2;
import app.courses.testing.r_2;
import app.domain.m_2;
import app.download.g_2;
import t.e_2;
import app.collections.y_2;

final class ActionDispatcherUnusedKinds {


    // J(Object), request success callback:
        switch (this.kind) {
            // Kind 5: primary is a v7.b_2 and secondary an M8.b_2; the result is cast to
            // RequestResponse, and nothing else reads it.
            case 5:
                {
                    RequestResponse response = (RequestResponse) result;
                    q8.b_2.B("Uploading termination attachment succeeded");
                    ((v7.b_2) this.primary).J((M8.b_2) this.secondary);
                    return;
                }
            default:
                {
                    // The cast throws ClassCastException when a non-null result is not a Boolean.
                    Boolean uploaded = (Boolean) result;
                    Ka.a_2.l("IBG-BR", "Bug attachments uploaded successfully");
                    W4.b_2 bug = (W4.b_2) this.secondary;
                    Context context = (Context) this.primary;
                    // With a null context in primary, x8.a_2.s is skipped and a message naming
                    // bug.b goes to Ka.a_2.m instead.
                    if (context != null) {
                        x8.a_2.s(bug, context);
                    } else {
                        Ka.a_2.m("IBG-BR",
                                "unable to delete state file for Bug with id: " + bug.b + "due to null context reference");
                    }
                    return;
                }
        }

    // readExecutionTraces (no caller):

    public ArrayList readExecutionTraces(m8.b_2 database, Cursor cursor) {
        // A null cursor gives an empty list; otherwise the list holds one x3.b_2 per row, in
        // cursor order.
        ArrayList traces = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                x3.b_2 trace = new x3.b_2();
                trace.a = cursor.getLong(cursor.getColumnIndex("trace_id"));
                trace.b = cursor.getString(cursor.getColumnIndex("name"));
                trace.c = cursor.getLong(cursor.getColumnIndex("start_time"));
                trace.d = cursor.getLong(cursor.getColumnIndex("duration"));
                // Background flags are stored as integers and only 1 maps to true, so 0 or any
                // other value gives false.
                trace.f = cursor.getInt(cursor.getColumnIndex("started_on_background")) == 1;
                trace.g = cursor.getInt(cursor.getColumnIndex("ended_on_background")) == 1;
                // Each trace gets its own attributes query keyed by the numeric trace_id, e.g.
                // trace 42 gives "... where trace_id = 42".
                String query = "select* from execution_traces_attributes where trace_id = " + trace.a;
                Cursor attributesCursor = null;
                // Failures of the attribute query are caught per trace and reported to
                // this.secondary (as T3.a_2) and to NonFatalReporter, and the trace is still
                // added.
                try {
                    attributesCursor = database.D(query, null);
                    // trace.e is set only when the attribute cursor is non-null; a query with no
                    // rows still sets it to an empty e_2.
                    if (attributesCursor != null) {
                        e_2 attributes = new e_2();
                        while (attributesCursor.moveToNext()) {
                            attributes.put(attributesCursor.getString(attributesCursor.getColumnIndex("attribute_key")),
                                    attributesCursor.getString(attributesCursor.getColumnIndex("attribute_value")));
                        }
                        trace.e = attributes;
                    }
                } catch (Exception exception) {
                    ((T3.a_2) this.secondary).b("DB execution a sql failed: " + exception.getMessage(), exception);
                    android.support.v4.media.session.NonFatalReporter.report("DB execution a sql failed: " + exception.getMessage(),
                            0, exception);
                } finally {
                    // Closes the attribute cursor on both success and failure, once for each
                    // trace.
                    if (attributesCursor != null) {
                        attributesCursor.close();
                    }
                }
                traces.add(trace);
            }
        }
        return traces;
    }

    // accept(Object) (no Consumer use):
        Integer progress = (Integer) value;
        Intrinsics.checkNotNullParameter(progress, "progress");
        com.ixnolor.android.core.platform.content.unit_content_downloader.impl.d_2 downloader = (com.ixnolor.android.core.platform.content.unit_content_downloader.impl.d_2) this.primary;
        /**
         * The phase switches to POST_PROCESSING before the progress values change.
         */
        downloader.w.a(DownloadProgress.Phase.POST_PROCESSING);
        g_2 tracker = downloader.w;
        int current = progress;
        /**
         * The values shift: the old e moves to b and the new progress becomes e, e.g. e 40 then
         * progress 55 gives b 40 and e 55.
         */
        int previous = tracker.e;
        tracker.e = current;
        tracker.b = previous;
        downloader.g((Ke.h_2) this.secondary);

    // apply(Object), kind 10:
                case 10:
                    /**
                     * Kind 10 only checks that the input is non-null; the result is built from
                     * this.primary's e.a(true) and from this.secondary.
                     */
                    Intrinsics.checkNotNullParameter((tf.n_2) input, "it");
                    return y_2.M(((s_2) this.primary).e.a(true), (Va.e_2) this.secondary);

    // apply(Object), kind 15:
                case 15:
                    {
                        Throwable error = (Throwable) input;
                        Intrinsics.checkNotNullParameter(error, "it");
                        // Kind 15 maps the error together with the request from this.secondary's
                        // v(). It passes the mapped value to u8.a_2.r, then wraps the same value
                        // with Be.l_2.e as the result.
                        me.c_2 errorMapper = (me.c_2) ((m_2) this.primary).d;
                        Ug.D_2 request = ((Lh.y_2) this.secondary).v();
                        Intrinsics.checkNotNullExpressionValue(request, "request(...)");
                        ne.f_2 mappedError = errorMapper.b(error, request);
                        u8.a_2.r((se.e_2) ((tf.e_2) new ne.d_2(4).b).getValue(), mappedError, 6);
                        return Be.l_2.e(mappedError);
                    }

    // apply(Object), every other kind (recent search):
                default:
                    {
                        // Default: the Boolean input is only null-checked, and the search text
                        // comes from this.primary.
                        Intrinsics.checkNotNullParameter((Boolean) input, "it");
                        Od.a_2 recentSearch = new Od.a_2();
                        recentSearch.a = (String) this.primary;
                        RecentSearchContext searchContext = RecentSearchContext.UNIFIED;
                        Intrinsics.checkNotNullParameter(searchContext, "value");
                        recentSearch.b = searchContext.toString();
                        recentSearch.c = od.b_2.b();
                        qe.o_2 searchViewModel = (qe.o_2) this.secondary;
                        ArrayList searches = uf.l_2.L0((Collection) searchViewModel.e);
                        // Index 0 puts the new search ahead of every existing entry, so the list
                        // runs newest first; an entry with the same text is not removed.
                        searches.add(0, recentSearch);
                        searchViewModel.e = searches;
                        r_2 repository = searchViewModel.d;
                        // getClass() throws NullPointerException when repository is null, before
                        // any insert is built.
                        repository.getClass();
                        de.y_2 dataSource = repository.a;
                        dataSource.getClass();
                        de.w_2 insertAction = new de.w_2(0, recentSearch);
                        ue.c_2 schedulers = (ue.c_2) ((tf.e_2) new Cb.o_2(19).b).getValue();
                        jb.c_2 insertCallable = new jb.c_2(28, insertAction);
                        Be.l_2 single = new Ua.b_2(1, insertCallable);
                        ue.b_2 schedulerProvider = (ue.b_2) schedulers;
                        // searchViewModel.e is updated before this chain is built, so the
                        // in-memory list holds the search whatever the insert's outcome.
                        return single.q(schedulerProvider.b()).n(schedulerProvider.b()).n(((ue.b_2) dataSource.a).e());
                    }

    // f0(Object), request failure callback:
        switch (this.kind) {
            case 5:
                {
                    Throwable error = (Throwable) failure;
                    // A null error gives the text "null" in the message, since StringBuilder
                    // appends null that way; the error itself is then handed to this.primary's f0.
                    q8.b_2.B(new StringBuilder("Uploading termination attachment failed with error ")
                            .append(error != null ? error.getMessage() : null).toString());
                    ((v7.b_2) this.primary).f0(error);
                    return;
                }
            default:
                {
                    Throwable error = (Throwable) failure;
                    Ka.a_2.l("IBG-BR", "Something went wrong while uploading bug attachments");
                    // A new Exception with a fixed message is reported, not the received error, so
                    // the report does not carry the original stack trace.
                    app.util.DispatchPolicy.INSTANCE.reportFailure(new Exception("Something went wrong while uploading bug attachments"));
                    // Only an IOException clears X4.b_2.b; other failures leave it unchanged.
                    if (error instanceof IOException) {
                        X4.b_2.b = false;
                    }
                    return;
                }
        }

    // run_2():
        v7.b_2 database = (v7.b_2) this.secondary;
        /**
         * D() is called on this.secondary before v() is checked.
         */
        database.D();
        Long rowId;
        try {
            if (database.v()) {
                // On success, the row id from insertOrThrow is boxed into rowId; the values come
                // from this.primary's l().
                rowId = ((SQLiteDatabase) database.d).insertOrThrow("diagnostics_custom_traces", null, ((N.j_2) this.primary).l());
            } else {
                database.u("DB insertion failed, database not initialized");
                // -1 marks every failure path: an uninitialized database, any Exception, or an
                // OutOfMemoryError, each after a message goes to database.u.
                rowId = -1L;
            }
        } catch (Exception exception) {
            database.u(b0_2.u(exception, new StringBuilder("DB insertion failed: "), exception, 0, "DB insertion failed due to: ")
                    .append(exception.getMessage()).append(Arrays.toString(exception.getStackTrace())).toString());
            rowId = -1L;
        } catch (OutOfMemoryError error) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch to reach
            // the -1 path.
            database.u(b0_2.v(error, new StringBuilder("DB insertion failed: "), error, 0, "DB insertion failed due to: ")
                    .append(error.getMessage()).append(Arrays.toString(error.getStackTrace())).toString());
            rowId = -1L;
        }
        return rowId;
}
