/*
 * Performs one job on the screenshots directory for a ReproScreenshotsDirManager, as a Callable
 * that can run on the manager's executor. The kind field chooses the job, and getDirectory submits
 * kind 0 and waits for its result.
 */
package app.repro;

import java.io.File;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenshotsDirCallable implements Callable {
    // 0 returns the current screenshots dir, creating it if needed; otherwise lists all old dirs
    public final int kind;
    public final ReproScreenshotsDirManager manager;

    public ScreenshotsDirCallable(ReproScreenshotsDirManager reproScreenshotsDirManager, int i2) {
        this.kind = i2;
        this.manager = reproScreenshotsDirManager;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i2 = 0;
        switch (this.kind) {
            case 0:
                ReproScreenshotsDirManager reproScreenshotsDirManager = this.manager;
                Intrinsics.checkNotNullParameter(reproScreenshotsDirManager, "this$0");
                File screenshotsDir = reproScreenshotsDirManager.getScreenshotsDir();
                if (screenshotsDir != null) {
                    String alid = reproScreenshotsDirManager.subdirName;
                    Intrinsics.checkNotNullParameter(alid, "alid");
                    File file = new File(screenshotsDir, alid);
                    // i2 becomes 1 only when the subdir is missing, so mkdirs runs only then. The
                    // File is returned either way.
                    if (!file.exists()) {
                        i2 = 1;
                    }
                    if (i2 != 0) {
                        file.mkdirs();
                    }
                    return file;
                }
                // Returned when there is no screenshots root; getDirectory then returns null.
                return null;
            default:
                ReproScreenshotsDirManager reproScreenshotsDirManager2 = this.manager;
                Intrinsics.checkNotNullParameter(reproScreenshotsDirManager2, "this$0");
                // Passing true also includes the current subdir, so every child of the root is
                // listed.
                return reproScreenshotsDirManager2.listOldDirs(true);
        }
    }
}
