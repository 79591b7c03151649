/*
 * Picks one copy file out of a SessionFiles, as a one-argument Kotlin function: the kind fixed at
 * construction decides which file invoke returns, and the two shared instances cover both choices.
 */
package app.continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionFileSelector extends Lambda implements Function1, app.functions.Transformer {
    public static final SessionFileSelector logsFileSelector = new SessionFileSelector(1, 0);
    public static final SessionFileSelector screenshotsFileSelector = new SessionFileSelector(1, 1);
    public final int kind;

    public SessionFileSelector(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 gives the logs copy; any other kind falls to the default branch and gives the
        // screenshots copy, so an unknown kind still yields a file.
        switch (this.kind) {
            case 0:
                SessionFiles sessionFiles = (SessionFiles) obj;
                Intrinsics.checkNotNullParameter(sessionFiles, "dir");
                return sessionFiles.getLogsCpFile();
            default:
                SessionFiles sessionFiles2 = (SessionFiles) obj;
                Intrinsics.checkNotNullParameter(sessionFiles2, "dir");
                return sessionFiles2.getScreenshotsCpFile();
        }
    }
}
