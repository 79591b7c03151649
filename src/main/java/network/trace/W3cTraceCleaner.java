/*
 * Clears W3C trace data or stale rows from the network log tables, with mode choosing the job. The
 * host's b_3 field leads, through its target, to the database holding apm_network_log. Its c_3
 * field leads to the database for dangling_apm_network_log and also takes follow-up removal calls.
 * Modes 0 and 2 delete rows and then call a removal method on c_3; modes 1, 3 and the default null
 * trace columns in both tables.
 */
package network.trace;

import android.content.ContentValues;
import app.callback.ErrorActionListener;
import app.feedback2.FileUriProvider;
import com.instabug.featuresrequest.ui.custom.o_2;
import app.instabug.core.CompositeCallback;
import database.ProfileCallback;
import logging.ListSync;

public final class W3cTraceCleaner implements Runnable {
    // Selects which rows or trace columns get cleared in run().
    public final int mode;
    /**
     * Its b_3 and c_3 fields are cast only when run executes, not at construction.
     */
    public final o_2 host;

    public W3cTraceCleaner(o_2 errorConstants, int i) {
        this.mode = i;
        this.host = errorConstants;
    }

    /**
     * Deletes every row that has a gRPC method name, skipping that step when there is no listener
     * or no database, then calls removeGrpcLogs on c_3 either way.
     */
    private final void clearGrpcLogs() {
        o_2 errorConstants = this.host;
        CompositeCallback compositeCallback = (CompositeCallback) errorConstants.b_3;
        ErrorActionListener errorActionListener = (ErrorActionListener) compositeCallback.target;
        if (errorActionListener != null) {
            ProfileCallback profileCallback = errorActionListener.getDatabase();
            if (profileCallback != null) {
                // The null argument means the where clause has no bound parameters.
                profileCallback.delete("apm_network_log", "grpc_method_name IS NOT NULL", null);
                synchronized (profileCallback) {
                }
            }
        }
        ((FileUriProvider) errorConstants.c_3).removeGrpcLogs();
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            // Removes rows with response code 0 and neither a gRPC method nor an error message;
            // this call has no try, so if it throws, removeIncompleteLogs is not reached.
            case 0:
                o_2 errorConstants = this.host;
                CompositeCallback compositeCallback = (CompositeCallback) errorConstants.b_3;
                ErrorActionListener errorActionListener = (ErrorActionListener) compositeCallback.target;
                if (errorActionListener != null) {
                    ProfileCallback database = errorActionListener.getDatabase();
                    database.execSQL("delete from apm_network_log where response_code = 0 and grpc_method_name is NULL and error_message is NULL");
                    synchronized (database) {
                    }
                }
                ((FileUriProvider) errorConstants.c_3).removeIncompleteLogs();
                return;
            case 1:
                o_2 errorConstants2 = this.host;
                CompositeCallback compositeCallback2 = (CompositeCallback) errorConstants2.b_3;
                ErrorActionListener errorActionListener2 = (ErrorActionListener) compositeCallback2.target;
                if (errorActionListener2 != null) {
                    ProfileCallback database1 = errorActionListener2.getDatabase();
                    ContentValues contentValues = new ContentValues();
                    // The update below has a null where clause, so the generated id is cleared in
                    // every row of the table.
                    contentValues.putNull("generated_w3c_trace_id");
                    try {
                        // Errors are logged rather than thrown so the dangling table below is
                        // still attempted.
                        database1.update("apm_network_log", contentValues, null, null);
                    } catch (Throwable e) {
                        ListSync.logError(e, new StringBuilder("Error occurred while clearing generated w3c external trace id From APMNetworkLog table: "), e, 0);
                    }
                }
                // The dangling table's database comes from c_3's own target; when that target is
                // null only the first table is cleared.
                ErrorActionListener errorActionListener3 = (ErrorActionListener) ((FileUriProvider) errorConstants2.c_3).target;
                if (errorActionListener3 != null) {
                    ProfileCallback danglingDatabase1 = errorActionListener3.getDatabase();
                    ContentValues contentValues2 = new ContentValues();
                    contentValues2.putNull("generated_w3c_trace_id");
                    try {
                        danglingDatabase1.update("dangling_apm_network_log", contentValues2, null, null);
                        return;
                    } catch (Throwable e) {
                        ListSync.logError(e, new StringBuilder("Error occurred while clearing generated w3c external trace id From DanglingAPMNetworkLog table: "), e, 0);
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                clearGrpcLogs();
                return;
            case 3:
                o_2 errorConstants3 = this.host;
                CompositeCallback compositeCallback3 = (CompositeCallback) errorConstants3.b_3;
                ErrorActionListener errorActionListener4 = (ErrorActionListener) compositeCallback3.target;
                if (errorActionListener4 != null) {
                    ProfileCallback database3 = errorActionListener4.getDatabase();
                    ContentValues contentValues3 = new ContentValues();
                    // Same steps as mode 1, but for the captured id column instead of the
                    // generated one.
                    contentValues3.putNull("captured_w3c_trace_id");
                    try {
                        database3.update("apm_network_log", contentValues3, null, null);
                    } catch (Throwable e) {
                        ListSync.logError(e, new StringBuilder("Error occurred while clearing generated captured w3c external trace id From DanglingAPMNetworkLog table: "), e, 0);
                    }
                }
                ErrorActionListener errorActionListener5 = (ErrorActionListener) ((FileUriProvider) errorConstants3.c_3).target;
                if (errorActionListener5 != null) {
                    ProfileCallback danglingDatabase3 = errorActionListener5.getDatabase();
                    ContentValues contentValues4 = new ContentValues();
                    contentValues4.putNull("captured_w3c_trace_id");
                    try {
                        danglingDatabase3.update("dangling_apm_network_log", contentValues4, null, null);
                        return;
                    } catch (Throwable e) {
                        ListSync.logError(e, new StringBuilder("Error occurred while clearing generated captured w3c external trace id From DanglingAPMNetworkLog table: "), e, 0);
                        return;
                    }
                } else {
                    return;
                }
            // Any mode above 3 nulls all five W3C columns (capture flag, pid, timestamp and both
            // ids) in every row of each table.
            default:
                o_2 errorConstants4 = this.host;
                CompositeCallback compositeCallback4 = (CompositeCallback) errorConstants4.b_3;
                ErrorActionListener errorActionListener6 = (ErrorActionListener) compositeCallback4.target;
                if (errorActionListener6 != null) {
                    ProfileCallback database4 = errorActionListener6.getDatabase();
                    ContentValues contentValues5 = new ContentValues();
                    contentValues5.putNull("is_w3c_trace_id_captured");
                    contentValues5.putNull("w3c_trace_id_pid");
                    contentValues5.putNull("w3c_trace_id_timestamp");
                    contentValues5.putNull("generated_w3c_trace_id");
                    contentValues5.putNull("captured_w3c_trace_id");
                    try {
                        database4.update("apm_network_log", contentValues5, null, null);
                    } catch (Throwable e) {
                        ListSync.logError(e, new StringBuilder("Error occurred while clearing w3c external trace data From APMNetworkLog table: "), e, 0);
                    }
                }
                ErrorActionListener errorActionListener7 = (ErrorActionListener) ((FileUriProvider) errorConstants4.c_3).target;
                // Without a dangling-log listener, only the main table has been reset.
                if (errorActionListener7 == null) {
                    return;
                }
                ProfileCallback danglingDatabase4 = errorActionListener7.getDatabase();
                ContentValues contentValues6 = new ContentValues();
                contentValues6.putNull("is_w3c_trace_id_captured");
                contentValues6.putNull("w3c_trace_id_pid");
                contentValues6.putNull("w3c_trace_id_timestamp");
                contentValues6.putNull("generated_w3c_trace_id");
                contentValues6.putNull("captured_w3c_trace_id");
                try {
                    danglingDatabase4.update("dangling_apm_network_log", contentValues6, null, null);
                    return;
                } catch (Throwable e) {
                    ListSync.logError(e, new StringBuilder("Error occurred while clearing w3c external trace data From DanglingAPMNetworkLog table: "), e, 0);
                    return;
                }
        }
    }
}
