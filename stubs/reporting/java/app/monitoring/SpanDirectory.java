/* Stand-in for the bug-report library's monitoring span directory (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the directory of one session inside the monitoring directory (ErrorConstants). path is its name there, the session id. */
package app.monitoring;

import java.io.File;

import storage.Directory;

public class SpanDirectory extends Directory {
    public final String path;

    public SpanDirectory(File parent, String path) {
        super(parent, path);
        this.path = path;
    }
}
