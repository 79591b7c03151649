/* Stand-in for the bug-report library's missing-file error (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): thrown when a file the operation needs is not on disk. */
package app.monitoring;

import java.io.FileNotFoundException;

public class FileMissingException extends FileNotFoundException {

    public FileMissingException(String message) {
        super(message);
    }
}
