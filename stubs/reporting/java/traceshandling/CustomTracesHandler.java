/* Stand-in for part of the embedded reporting library's core: the custom traces handler of the diagnostics (declared nowhere in the tree; see README "Stand-ins"). */
package traceshandling;

import java.util.List;

import app.data2.EncodedValue;
import helpers.TaskHandler;
import kotlin.collections.CollectionsKt;
import tracesmodel.CustomTrace;

/**
 * The stored custom traces ("diagnostics_custom_traces", with the columns extras.ParamSet2 sends
 * them from): once the diagnostics request has sent them (tasks.TaskRunnable kind 3, on executor),
 * each sent trace is deleted, so it is not sent again.
 */
public final class CustomTracesHandler {
    public final java.util.concurrent.Executor executor = com.instabug.library.util.threading.c_2.g("diagnostics-custom-traces");

    /** Deletes the sent traces by name and start time; null (none sent) deletes nothing. */
    public void deleteSynced(List traces) {
        if (traces == null) {
            return;
        }
        TaskHandler database = new TaskHandler();
        for (Object trace : traces) {
            CustomTrace sent = (CustomTrace) trace;
            database.delete("diagnostics_custom_traces", "name = ? and start_time = ?",
                    CollectionsKt.listOf(new EncodedValue[]{new EncodedValue(sent.name, true), new EncodedValue(String.valueOf(sent.startTime), true)}));
        }
    }
}
