package app.nonfatal.cache;

import app.storage2.TaskHandler;

/**
 * The reporting library's non-fatal cache: its two tables, the non-fatals ("non_fatal") and their
 * occurrences ("non_fatal_occurrence"), each with the database helper it goes through (null when
 * there is none).
 */
public class NonFatalStore {
    public final Table nonFatals;
    public final Table occurrences;

    public NonFatalStore(TaskHandler nonFatalsDatabase, TaskHandler occurrencesDatabase) {
        this.nonFatals = new Table(nonFatalsDatabase);
        this.occurrences = new Table(occurrencesDatabase);
    }

    public static class Table {
        public final TaskHandler database;

        public Table(TaskHandler database) {
            this.database = database;
        }
    }
}
