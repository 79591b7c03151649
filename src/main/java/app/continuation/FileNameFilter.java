package app.continuation;

import app.monitoring.SessionDirectoryInfo;
import datahub.DataHub;

import java.io.File;
import java.io.FileFilter;

/**
 * Mode 0 accepts every file except the current session's one; the other modes accept
 * directories whose name differs from the given directory name or launch id.
 */
public final class FileNameFilter implements FileFilter {

    public final int mode;
    public final Object source;

    public FileNameFilter(int mode, Object source) {
        this.source = source;
        this.mode = mode;
    }

    @Override
    public final boolean accept(File it) {
        switch (mode) {
            case 0:
                SessionReplayDirectory sessionReplayDirectory = (SessionReplayDirectory) this.source;
                Hf.l_2.e(sessionReplayDirectory, "this$0");
                // Mode 0 does not check isDirectory, so plain files pass too. Only the entry named
                // after the current path is rejected.
                return !Hf.l_2.a(it.getName(), sessionReplayDirectory.path);
            case 1:
                SessionDirectoryInfo sessionDirectoryInfo = (SessionDirectoryInfo) this.source;
                Hf.l_2.e(sessionDirectoryInfo, "$this_runCatching");
                // Modes 1 and 2 accept directories only, rejecting plain files and the one
                // directory with the given name.
                return it.isDirectory() && !Hf.l_2.a(it.getName(), sessionDirectoryInfo.directoryName);
            default:
                DataHub dataHub = (DataHub) source;
                Hf.l_2.e(dataHub, "$this_runCatching");
                return it.isDirectory() && !Hf.l_2.a(it.getName(), dataHub.launchId);
        }
    }

}
