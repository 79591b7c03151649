/*
 * A configuration-aware task for the repro screenshots directory: its run policy is the
 * screenshots flag, and its cleanup deletes the directory with all its contents once no listener
 * is left.
 */
package app.repro;

import app.support.ErrorHandler;
import com.instabug.library.util.threading.k_2;
import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import timing.Clock;

public final class ScreenshotsCleanupTask extends ConfigAwareTask {
    public final ReproScreenshotsDirManager savingDirectory;
    public final Clock clock;

    public ScreenshotsCleanupTask(ReproScreenshotsDirManager reproScreenshotsDirManager, k_2 executor) {
        super(executor, "repro-screenshots-exec");
        Clock defaultClock = Clock.INSTANCE;
        Intrinsics.checkNotNullParameter(reproScreenshotsDirManager, "savingDirectory");
        this.clock = defaultClock;
        this.savingDirectory = reproScreenshotsDirManager;
    }

    @Override
    public final Function1 getRunPolicy() {
        return ProviderSelector.SCREENSHOTS;
    }

    /**
     * Does nothing while any listener remains; a null or missing directory is left alone, and any
     * error from the lookup or the deletion goes to ErrorHandler.reportError instead of
     * propagating.
     */
    @Override
    public final void cleanup() {
        File file;
        if (hasListeners()) {
            return;
        }
        try {
            File directory = savingDirectory.getDirectory();
            if (directory != null) {
                if (!directory.exists()) {
                    directory = null;
                }
                if (directory != null) {
                    file = directory;
                    // deleteRecursively removes the directory itself as well as everything under
                    // it.
                    kotlin.io.FilesKt.deleteRecursively(file);
                }
            }
        } catch (Throwable throwable) {
            ErrorHandler.reportError(throwable);
        }
    }
}
