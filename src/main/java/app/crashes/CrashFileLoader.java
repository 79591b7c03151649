/*
 * Looks up crash storage for a CrashesMonitor when called, the lookup chosen by mode: mode 0
 * returns the current session's crash directory or null, and any other mode returns the crashes
 * listed from the file directory followed by those listed from the crashes directory. The result
 * is an untyped Object, so callers cast it according to the mode they chose.
 */
package app.crashes;

import app.attachments.AttachmentUtils;
import app.support.ErrorHandler;

import java.io.File;
import java.util.Collection;
import java.util.concurrent.Callable;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class CrashFileLoader implements Callable {

    public final int mode;

    public final CrashesMonitor crashesMonitor;

    public CrashFileLoader(CrashesMonitor crashesMonitor, int i) {
        this.mode = i;
        this.crashesMonitor = crashesMonitor;
    }

    @Override
    public final Object call() {
        Object result;
        CrashesMonitor crashesMonitor = this.crashesMonitor;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(crashesMonitor, "this$0");
                // The session id is read at call time, so a loader created before any session is
                // set returns null.
                String str = crashesMonitor.sessionId;
                if (str == null) {
                    result = null;
                } else {
                    File file = (File) crashesMonitor.crashesDir.getValue();
                    result = file != null ? AttachmentUtils.getSessionCrashDir(file, str) : null;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(crashesMonitor, "this$0");
                // Crashes from both directories; an empty list if listing fails.
                try {
                    // The combined list keeps the file-directory entries first.
                    result = CollectionsKt.plus((Collection) crashesMonitor.listCrashes(crashesMonitor.getFileDirectory()), (Iterable) crashesMonitor.listCrashes(crashesMonitor.getCrashesDirectory()));
                } catch (Throwable th) {
                    result = ErrorHandler.handleError(th);
                }
                // A successful list passes through unchanged; a failed Result from the handler
                // becomes an empty list.
                if (Result.exceptionOrNull(result) != null) {
                    result = EmptyList.INSTANCE;
                }
                break;
        }
        return result;
    }
}
