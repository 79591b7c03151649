/*
 * Filters directory listings so callers can skip the entry that belongs to the current session or
 * launch, matching on the exact file name only. The mode fixed at construction decides which type
 * source is cast to inside accept. A source of the wrong type for its mode therefore fails with
 * ClassCastException when the filter is applied, not when it is built.
 */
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionReplayDirectory, "this$0");
                // Names are compared with null-safe equality, so when path is null no name matches
                // and every entry, directories included, is accepted.
                return !kotlin.jvm.internal.Intrinsics.areEqual(it.getName(), sessionReplayDirectory.path);
            case 1:
                SessionDirectoryInfo sessionDirectoryInfo = (SessionDirectoryInfo) this.source;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionDirectoryInfo, "$this_runCatching");
                // Unlike mode 0, plain files are rejected here before the name is compared.
                return it.isDirectory() && !kotlin.jvm.internal.Intrinsics.areEqual(it.getName(), sessionDirectoryInfo.directoryName);
            default:
                DataHub dataHub = (DataHub) source;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataHub, "$this_runCatching");
                return it.isDirectory() && !kotlin.jvm.internal.Intrinsics.areEqual(it.getName(), dataHub.launchId);
        }
    }

}
