/*
 * Tracks which users of the repro screenshots directory have finished with it, and deletes the old
 * subdirectories once all of them have. The root directory sits in the app's internal directory.
 * The current subdirectory is named subdirName, which is read at construction, and every other
 * child of the root counts as old. getDirectory runs its work on the executor under the
 * "repro-screenshots-dir-op-exec" name and blocks until the result is ready.
 */
package app.repro;

import android.content.Context;

import app.instabug.util.InstabugUtils;
import app.support.ErrorHandler;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.io.FilesKt;

public final class ReproScreenshotsDirManager {

    public final com.instabug.library.util.threading.k_2 executor;

    /**
     * Insertion-ordered map from dir id to a flag that is true once that user is done; when the
     * map is empty, nothing holds back cleansing.
     */
    public final LinkedHashMap dirStates;
    public final String subdirName;

    public ReproScreenshotsDirManager(com.instabug.library.util.threading.k_2 executor) {
        this.executor = executor;
        // Read once, so this manager keeps the same current subdir name for its whole lifetime.
        this.subdirName = (String) com.instabug.library.b_2.a.getValue();
        this.dirStates = new LinkedHashMap();

        // Queues a task on the same named executor that getDirectory uses.
        executor.b("repro-screenshots-dir-op-exec", new gesture.LambdaTask(7, this));
    }

    // Old dirs are deleted only when every tracked state is true; all states are then reset to false.
    public final void cleanseOldDirs() {
        Object result;
        LinkedHashMap linkedHashMap = this.dirStates;
        try {
            boolean canCleanse = true;
            // An empty map leaves canCleanse true, so old dirs are also deleted when no state is
            // tracked.
            if (!linkedHashMap.isEmpty()) {
                for (Object entry : linkedHashMap.entrySet()) {
                    if (!(Boolean) ((Map.Entry) entry).getValue()) {
                        canCleanse = false;
                        break;
                    }
                }
            }
            if (canCleanse) {
                // Passing false leaves out the current subdir, so only old subdirs are deleted.
                Iterator<File> it = listOldDirs(false).iterator();
                while (it.hasNext()) {
                    FilesKt.deleteRecursively(it.next());
                }
                // Keeps every id but sets it back to false, so each one must be marked true again
                // before the next deletion. Replacing the value of an existing key is not a
                // structural change, so the iteration continues safely.
                Iterator<Integer> it2 = linkedHashMap.keySet().iterator();
                while (it2.hasNext()) {
                    linkedHashMap.put(it2.next().intValue(), Boolean.FALSE);
                }
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A failure is reported here and is not thrown to the caller.
        ErrorHandler.reportIfFailed(result, "Couldn't cleanse repro screenshots dirs.", null, 6);
    }

    public final File getScreenshotsDir() {
        File internalDirectory;
        Context context = com.instabug.library.f_2.c();
        // Returns null when there is no context or no internal directory. The directory is not
        // created here.
        if (context != null && (internalDirectory = InstabugUtils.getInternalDirectory(context)) != null) {
            return new File(internalDirectory, "repro-screenshots");
        }
        return null;
    }

    public final List listOldDirs(boolean includeAll) {
        Object result;
        EmptyList emptyList = EmptyList.INSTANCE;
        try {
            result = emptyList;
            File screenshotsDir = getScreenshotsDir();
            if (screenshotsDir != null && screenshotsDir.exists()) {
                // listFiles returns null when the path is not a directory or cannot be read, and
                // the result then stays the empty list.
                File[] files = screenshotsDir.listFiles(new OldDirFilter(this, includeAll));
                if (files != null) {
                    result = ArraysKt.toList(files);
                }
            }
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // After a failure is reported, the empty list is returned.
        return (List) ErrorHandler.getOrReport(result, emptyList, "Couldn't retrieve repro screenshots old dirs.", null, 12);
    }

    public final File getDirectory() {
        try {
            // Blocks until the executor finishes the kind-0 callable. Anything thrown, including
            // checked exceptions from get, is rethrown as is.
            return (File) this.executor.c("repro-screenshots-dir-op-exec", new ScreenshotsDirCallable(this, 0)).get();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /** getDirectory under the name CoreUtils.drawableToIconUri writes the icons by. */
    public final File getCacheDirectory() {
        return getDirectory();
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
