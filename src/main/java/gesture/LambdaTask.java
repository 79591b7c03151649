package gesture;

import app.repro.ReproScreenshotsDirManager;

/**
 * Work queued on a named executor. Kind 7: a new ReproScreenshotsDirManager cleanses the old
 * screenshot dirs; with no dir tracked yet, every dir but the current one is deleted.
 */
public final class LambdaTask implements Runnable {
    public final int kind;
    public final Object target;

    public LambdaTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7:
                ((ReproScreenshotsDirManager) this.target).cleanseOldDirs();
                return;
        }
    }
}
