package app.continuation;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class SessionFiles {
    public final String sessionId;
    public final File parentDirectory;

    /**
     * Only builds paths and creates nothing on disk. For example, parent /x and id abc give
     * /x/abc/logs.txt.
     */
    public SessionFiles(File parent, String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.sessionId = sessionId;
        this.parentDirectory = parent;
    }

    public final File getLogsCpFile() {
        return new File(getSessionDirectory(), "logs-cp.txt");
    }

    /** The gzip copy of the logs file: the same file as getLogsCpFile. */
    public final File getCompressedLogsFile() {
        return getLogsCpFile();
    }

    public final File getLogsFile() {
        return new File(getSessionDirectory(), "logs.txt");
    }

    /** The folder of the session's screenshots, as the directory operations name it. */
    public final File getScreenshotsDirectory() {
        return new File(getSessionDirectory(), "screenshots");
    }

    public final File getScreenshotsCpFile() {
        return new File(getSessionDirectory(), "screenshots-cp.zip");
    }

    /**
     * Every file getter resolves inside this per-session folder.
     */
    public final File getSessionDirectory() {
        return new File(this.parentDirectory, this.sessionId);
    }
}
