package app.persistence;

import app.nonfatal.cache.NonFatalStore;
import app.storage2.TaskHandler;

/** The non-fatal cache's "non_fatal_occurrence" table (NonFatalStore.occurrences) and its database helper. */
public class NonFatalStorage extends NonFatalStore.Table {

    public NonFatalStorage(TaskHandler database) {
        super(database);
    }
}
