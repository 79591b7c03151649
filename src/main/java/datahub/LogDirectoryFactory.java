/*
 * Maps a launch directory to its log subdirectory: kind 0 gives "ibg-logs" and any other kind
 * gives "network-logs".
 */
package datahub;

import kotlin.jvm.internal.Intrinsics;

import storage.Directory;
import storage.DirectorySelector;

public final class LogDirectoryFactory implements DirectorySelector {
    public final int kind;
    public LogDirectoryFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object createDirectory(Object obj) {
        int i = this.kind;
        // The cast runs before the null check, so an argument that is not a LaunchDirectory throws
        // ClassCastException, while a null one fails the check.
        LaunchDirectory launchDirectory = (LaunchDirectory) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(launchDirectory, "launchDirectory");
                return new Directory(launchDirectory, "ibg-logs");
            default:
                Intrinsics.checkNotNullParameter(launchDirectory, "launchDirectory");
                return new Directory(launchDirectory, "network-logs");
        }
    }
}
