/*
 * The three modes apply the same test and differ only in the label given to the monitor's null
 * check. Only the file name is compared, never the path, so a file with that name is rejected in
 * any directory.
 */
package app.crashes;

import java.io.File;
import java.io.FileFilter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Accepts every file except the one named after the monitor's current session.
 */
public final class ExcludeNameFilter implements FileFilter {

    public final int mode;

    public final CrashesMonitor crashesMonitor;

    public ExcludeNameFilter(CrashesMonitor crashesMonitor, int i) {
        this.mode = i;
        this.crashesMonitor = crashesMonitor;
    }

    @Override
    public final boolean accept(File file) {
        switch (this.mode) {
            case 0:
                CrashesMonitor crashesMonitor = this.crashesMonitor;
                Intrinsics.checkNotNullParameter(crashesMonitor, "$this_runCatching");
                // The session id is read on each call. When it is null, no name matches because
                // getName() is never null, so every file is accepted.
                return !Intrinsics.areEqual(file.getName(), crashesMonitor.sessionId);
            case 1:
                CrashesMonitor crashesMonitor2 = this.crashesMonitor;
                Intrinsics.checkNotNullParameter(crashesMonitor2, "$this_runCatching");
                return !Intrinsics.areEqual(file.getName(), crashesMonitor2.sessionId);
            default:
                CrashesMonitor crashesMonitor3 = this.crashesMonitor;
                Intrinsics.checkNotNullParameter(crashesMonitor3, "this$0");
                return !Intrinsics.areEqual(file.getName(), crashesMonitor3.sessionId);
        }
    }
}
