package app.feedback2;

import kotlin.jvm.internal.Intrinsics;

import app.attachments.TaskDispatcher;
import app.device2.Logger2;
import app.trees.LogTrees;

public final class TaggedLogger implements Logger2 {
    /**
     * Stores the tag in every tree's thread-local for the current thread. A null tag leaves the
     * previously set tag in place.
     */
    public static void setThreadTag(String tag) {
        if (tag != null) {
            for (TaskDispatcher taskDispatcher : LogTrees.trees) {
                ((ThreadLocal) taskDispatcher.delegate).set(tag);
            }
            TaskDispatcher[] taskDispatcherArr2 = LogTrees.trees;
        }
    }

    public final void logError(String message, String tag) {
        Intrinsics.checkNotNullParameter(message, "message");
        setThreadTag(tag);
        LogTrees.forest.error(message, new Object[0]);
    }

    public final void logDebug(String message, String tag) {
        Intrinsics.checkNotNullParameter(message, "message");
        setThreadTag(tag);
        LogTrees.forest.debug(message, new Object[0]);
    }

    public final void logWarn(String message, String tag) {
        Intrinsics.checkNotNullParameter(message, "message");
        setThreadTag(tag);
        LogTrees.forest.warn(message, new Object[0]);
    }
}
