package app.nonfatal.cache;

import app.nonfatal.settings.NonFatalSettings;
import app.persistence.DatabaseHolder;
import app.persistence.NonFatalStorage;
import app.storage2.TaskHandler;

/**
 * The reporting library's non-fatal cache: its two tables, the non-fatals ("non_fatal") and their
 * occurrences ("non_fatal_occurrence"), each with the database helper it goes through (null when
 * there is none), and the non-fatal settings the cache trims by.
 */
public class NonFatalStore {
    public final DatabaseHolder nonFatals;
    public final NonFatalStorage occurrences;
    public final NonFatalSettings settings;

    public NonFatalStore(TaskHandler nonFatalsDatabase, TaskHandler occurrencesDatabase, NonFatalSettings settings) {
        this.nonFatals = new DatabaseHolder(nonFatalsDatabase);
        this.occurrences = new NonFatalStorage(occurrencesDatabase);
        this.settings = settings;
    }

    public static class Table {
        public final TaskHandler database;

        public Table(TaskHandler database) {
            this.database = database;
        }
    }
}
