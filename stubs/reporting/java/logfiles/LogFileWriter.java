/* Stand-in for the bug-report library's log-file writer (declared nowhere in the tree; see README "Stand-ins"). */
package logfiles;

import android.content.Context;

/** The writer of the SDK's log file, in the given context's files (logbuild.LoggingConfig.writer). */
public final class LogFileWriter {
    public final Context context;

    public LogFileWriter(Context context) {
        this.context = context;
    }
}
