package app.continuation;

import app.monitoring.CompressionException;
import java.util.List;

/** Works on all the session directories of the replay folder at once (SessionTask kind 1). */
public interface SessionFilesProcessor {

    /** Takes the sessions' SessionFiles and gives the result of the work. */
    Object process(List sessionFiles) throws CompressionException;
}
