/*
 * Wipes stored non-fatal data. It first clears the state named "non_fatal_state". Next it deletes
 * from the non_fatal_occurrence table and then from the non_fatal table, each through the
 * TaskHandler of its store. A null handler skips that table, and a failed delete is logged rather
 * than thrown.
 */
package app.diagnostics3;

import app.instabug.util.CoreUtilsKt;

import app.logging.AccessUtils;

import app.nonfatal.cache.NonFatalStore;

import app.nonfatal.settings.NonFatalSettings;

import app.storage2.TaskHandler;

public final class NonFatalCleaner {
    public final NonFatalStore nonFatalsState;
    public final NonFatalSettings occurrencesState;
    /** nonFatalsState and occurrencesState under the names ReportTask reads. */
    public final NonFatalStore store;
    public final NonFatalSettings settings;

    public NonFatalCleaner(NonFatalStore nonFatalsState, NonFatalSettings occurrencesState) {
        this.nonFatalsState = nonFatalsState;
        this.occurrencesState = occurrencesState;
        this.store = nonFatalsState;
        this.settings = occurrencesState;
    }

    public final void clearNonFatals() {
        CoreUtilsKt.clearState("non_fatal_state");
        NonFatalStore cache = this.nonFatalsState;
        // The occurrence table is cleared before the non-fatal table.
        TaskHandler taskHandler = cache.occurrences.database;
        if (taskHandler != null) {
            // Each delete has its own try/catch, so a failure while clearing occurrences still
            // lets the non-fatal rows be deleted afterwards.
            try {
                taskHandler.delete("non_fatal_occurrence", null, null);
            } catch (Exception e) {
                AccessUtils.logError("IBG-Core", "Something went wrong while clearing occurrences", e);
            }
        }
        TaskHandler taskHandler2 = cache.nonFatals.database;
        if (taskHandler2 != null) {
            try {
                taskHandler2.delete("non_fatal", null, null);
            } catch (Exception e2) {
                AccessUtils.logError("IBG-Core", "Something went wrong while deleting non-fatals", e2);
            }
        }
    }
}
