/*
 * Filters the entries of the screenshots root for listOldDirs. It accepts every entry whose name
 * differs from the manager's subdirName, and it also accepts that entry when includeAll is true.
 */
package app.repro;

import java.io.File;
import java.io.FileFilter;

import kotlin.jvm.internal.Intrinsics;

public final class OldDirFilter implements FileFilter {
    public final ReproScreenshotsDirManager $this_runCatching;
    public final boolean $includeAll;

    public OldDirFilter(ReproScreenshotsDirManager reproScreenshotsDirManager, boolean includeAll) {
        this.$this_runCatching = reproScreenshotsDirManager;
        this.$includeAll = includeAll;
    }

    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        ReproScreenshotsDirManager reproScreenshotsDirManager = this.$this_runCatching;
        Intrinsics.checkNotNullParameter(reproScreenshotsDirManager, "$this_runCatching");
        // With includeAll false, the current subdir is left out, so cleanseOldDirs does not delete
        // the dir that is in use.
        return !Intrinsics.areEqual(file.getName(), reproScreenshotsDirManager.subdirName) || this.$includeAll;
    }
}
