/*
 * Runs one change to a ReproScreenshotsDirManager's dirStates map for a single dirId, with kind
 * choosing the change. Registering adds a false entry only when the id is absent. Removing an
 * entry or marking it true acts only on an id that is already tracked, and then calls
 * cleanseOldDirs, which deletes old dirs once every remaining entry is true.
 */
package app.repro;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DirStateUpdater implements Runnable {
    // 0 removes the dir state, 1 marks it true, otherwise registers it as false
    public final int kind;
    public final ReproScreenshotsDirManager manager;
    public final int dirId;

    public DirStateUpdater(ReproScreenshotsDirManager reproScreenshotsDirManager, int i2, int i4) {
        this.kind = i4;
        this.manager = reproScreenshotsDirManager;
        this.dirId = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ReproScreenshotsDirManager reproScreenshotsDirManager = this.manager;
                Intrinsics.checkNotNullParameter(reproScreenshotsDirManager, "this$0");
                Map dirStates = reproScreenshotsDirManager.dirStates;
                int i2 = this.dirId;
                // An untracked id does nothing here and triggers no cleanse. Removing an entry can
                // leave only true entries, or none, so the cleanse runs after the removal.
                if (dirStates.containsKey(Integer.valueOf(i2))) {
                    dirStates.remove(Integer.valueOf(i2));
                    reproScreenshotsDirManager.cleanseOldDirs();
                }
                break;
            case 1:
                ReproScreenshotsDirManager reproScreenshotsDirManager2 = this.manager;
                Intrinsics.checkNotNullParameter(reproScreenshotsDirManager2, "this$0");
                Map dirStates2 = reproScreenshotsDirManager2.dirStates;
                int i4 = this.dirId;
                // An id that was never registered is not added, so marking it true before
                // registering it has no effect.
                if (dirStates2.containsKey(Integer.valueOf(i4))) {
                    dirStates2.put(Integer.valueOf(i4), Boolean.TRUE);
                    reproScreenshotsDirManager2.cleanseOldDirs();
                }
                break;
            default:
                ReproScreenshotsDirManager reproScreenshotsDirManager3 = this.manager;
                Intrinsics.checkNotNullParameter(reproScreenshotsDirManager3, "this$0");
                Map dirStates3 = reproScreenshotsDirManager3.dirStates;
                int i5 = this.dirId;
                // An existing entry is left alone, so registering a dir that is already marked
                // true does not reset it to false.
                if (!dirStates3.containsKey(Integer.valueOf(i5))) {
                    dirStates3.put(Integer.valueOf(i5), Boolean.FALSE);
                }
                break;
        }
    }
}
