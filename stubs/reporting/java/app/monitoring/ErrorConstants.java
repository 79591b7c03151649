/* Stand-in for the bug-report library's session-replay monitoring directory (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). app.monitoring.DeleteSessionTask makes it; it holds one span directory (SpanDirectory) per session, named by the session id. The current span is that of the session it was made for (none when it was made for none); the old spans are the others. */
package app.monitoring;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import storage.Directory;
import storage.NamedDirectory;

public class ErrorConstants extends NamedDirectory {
    public final String sessionId;

    public ErrorConstants(File parent, String sessionId) {
        super(parent, "sr-monitoring");
        this.sessionId = sessionId;
    }

    /** Every span directory in this directory (empty when it does not exist or can't be listed). */
    public ArrayList listDirectories() {
        ArrayList directories = new ArrayList();
        File[] files = listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    directories.add(new SpanDirectory(this, file.getName()));
                }
            }
        }
        return directories;
    }

    @Override
    public List getOldDirectories() {
        ArrayList old = new ArrayList();
        for (Object span : listDirectories()) {
            if (!((SpanDirectory) span).path.equals(this.sessionId)) {
                old.add(span);
            }
        }
        return old;
    }

    /** The span directory of the current session (it need not exist yet); null when there is none. */
    @Override
    public Directory getCurrentDirectory() {
        return this.sessionId == null ? null : new SpanDirectory(this, this.sessionId);
    }
}
