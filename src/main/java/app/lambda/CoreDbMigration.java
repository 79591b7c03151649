/*
 * Builds the schema-migration steps of one SQLite database from a single class, where the integer
 * variant picks the SQL a step runs, the step before it and the schema version it reports.
 * Variants 0 to 8 report versions 10 to 18, variants 9 to 14 report 3 to 8, and variant 15 reports
 * 9. DbMigrationStep.migrateTo walks getPrevious back from a step while versions stay above the
 * target, then runs migrate on the way out, so older steps finish before newer ones. Steps create
 * tables, add columns or rebuild tables, and a failing step rethrows its original throwable, which
 * halts the rest of the chain.
 */
package app.lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;

import lambda.PreviousMigrationFactory;


import logging.AccessUtils;

import kotlin.Unit;

/**
 * One instance is one step; all three fields are final and set once in the constructor, so a
 * step's variant, database and predecessor source never change after construction.
 */
public final class CoreDbMigration extends DbMigrationStep {
    /**
     * Read directly by helper functions such as SessionReplayDbMigration, which runs SQL on it and
     * passes it to the variant 7 step it builds, so that step shares this connection.
     */
    public final SQLiteDatabase database;
    /**
     * Kotlin lazy runs its function on the first getValue call and caches the result, so a
     * predecessor step is constructed only when migrateTo recurses past this step, and at most
     * once per instance.
     */
    public final Lazy previousMigration;
    // Selects the step variant; the schema version it migrates to is returned by getVersion().
    public final int version;

    /**
     * Every branch makes the same null check and assignments and differs only in the function
     * given to lazy, which is not run here; a null database is rejected before the database field
     * is assigned.
     */
    public CoreDbMigration(final SQLiteDatabase sqLiteDatabase, final int version) {
        super();
        this.version = version;
        // Variant 0 and any value outside 1 to 15 take the default branch.
        switch (version) {
            default: {
                Intrinsics.checkNotNullParameter(sqLiteDatabase, "db");
                this.database = sqLiteDatabase;
                // The factory object is built now, but lazy invokes it only on the first
                // getPrevious.
                this.previousMigration = kotlin.LazyKt.lazy(new PreviousMigrationFactory(18, this));
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(sqLiteDatabase, "db");
                this.database = sqLiteDatabase;
                this.previousMigration = kotlin.LazyKt.lazy(new PreviousMigrationFactory(19, this));
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(sqLiteDatabase, "db");
                this.database = sqLiteDatabase;
                this.previousMigration = kotlin.LazyKt.lazy(new PreviousMigrationFactory(20, this));
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(sqLiteDatabase, "db");
                this.database = sqLiteDatabase;
                this.previousMigration = kotlin.LazyKt.lazy(new PreviousMigrationFactory(21, this));
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(sqLiteDatabase, "db");
                this.database = sqLiteDatabase;
                this.previousMigration = kotlin.LazyKt.lazy(new PreviousMigrationFactory(22, this));
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(sqLiteDatabase, "db");
                this.database = sqLiteDatabase;
                this.previousMigration = kotlin.LazyKt.lazy(new PreviousMigrationFactory(23, this));
                break;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(sqLiteDatabase, "db");
                this.database = sqLiteDatabase;
                this.previousMigration = kotlin.LazyKt.lazy(new PreviousMigrationFactory(24, this));
                break;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(sqLiteDatabase, "db");
                this.database = sqLiteDatabase;
                this.previousMigration = kotlin.LazyKt.lazy(new PreviousMigrationFactory(25, this));
                break;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(sqLiteDatabase, "db");
                this.database = sqLiteDatabase;
                // Traceable case: SessionReplayDbMigration with kind 1 returns new
                // CoreDbMigration(database, 7), whose getVersion is 17, one below the 18 this
                // variant reports.
                this.previousMigration = kotlin.LazyKt.lazy(new SessionReplayDbMigration(this, 1));
                break;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(sqLiteDatabase, "db");
                this.database = sqLiteDatabase;
                this.previousMigration = kotlin.LazyKt.lazy(new PreviousMigrationFactory(27, this));
                break;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(sqLiteDatabase, "db");
                this.database = sqLiteDatabase;
                this.previousMigration = kotlin.LazyKt.lazy(new PreviousMigrationFactory(28, this));
                break;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(sqLiteDatabase, "db");
                this.database = sqLiteDatabase;
                this.previousMigration = kotlin.LazyKt.lazy(new PreviousMigrationFactory(29, this));
                break;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(sqLiteDatabase, "db");
                this.database = sqLiteDatabase;
                this.previousMigration = kotlin.LazyKt.lazy(new DispatchLambda(0, this));
                break;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(sqLiteDatabase, "db");
                this.database = sqLiteDatabase;
                this.previousMigration = kotlin.LazyKt.lazy(new DispatchLambda(1, this));
                break;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(sqLiteDatabase, "db");
                this.database = sqLiteDatabase;
                // Helper classes here serve two roles, told apart by their int:
                // SessionReplayDbMigration, BaseRealm and LoginViewModel get 1 in this constructor
                // and 0 where migrate runs them, and in SessionReplayDbMigration kind 0 is the
                // step body while other kinds build the predecessor.
                this.previousMigration = kotlin.LazyKt.lazy(new BaseRealm(this, 1));
                break;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(sqLiteDatabase, "db");
                this.database = sqLiteDatabase;
                this.previousMigration = kotlin.LazyKt.lazy(new LoginViewModel(this, 1));
                break;
            }
        }
    }

    /**
     * Expects the database to already hold what earlier versions created, since migrateTo runs
     * predecessors first and several branches alter or fill tables an earlier step made. Most
     * inline branches copy runMigrationStep's catch, log and rethrow pattern but log a literal
     * version, which matches getVersion for the same variant, for example variant 13 logs 7 and
     * getVersion returns 7. No transaction is opened here, so statements before a failing one in
     * the same branch stay applied.
     */
    @Override
    public final void migrate() {
        // Reached by variant 15 and any value outside 0 to 14; runMigrationStep logs a failure
        // with getVersion, which is 9 for variant 15.
        switch (this.version) {
            default: {
                this.runMigrationStep(new LoginViewModel(this, 0));
                break;
            }
            case 14: {
                this.runMigrationStep(new BaseRealm(this, 0));
                break;
            }
            case 13: {
                // Unit marks success; only the catch below swaps in a Failure wrapping the
                // throwable.
                Object result = Unit.INSTANCE;
                try {
                    // The drop discards any existing fatal hang rows and columns, so afterwards
                    // the table has exactly the column list below with no rows; variant 10
                    // (version 4) makes the same table only when it is missing.
                    this.database.execSQL("DROP TABLE IF EXISTS fatal_hangs_table");
                    this.database.execSQL("CREATE TABLE IF NOT EXISTS fatal_hangs_table ( id TEXT,temporary_server_token TEXT,message TEXT,fatal_hang_state TEXT,state TEXT,main_thread_details TEXT,threads_details TEXT,last_activity TEXT,uuid TEXT DEFAULT NULL)");
                    // IF NOT EXISTS leaves an existing session_table as it is, so these columns
                    // and defaults apply only when the table is new. The list already holds
                    // columns other variants add by ALTER TABLE, such as locale and sr_evaluated,
                    // and gives sr_enabled a default of 0 where variant 3 adds it with default 1.
                    this.database.execSQL("CREATE TABLE IF NOT EXISTS session_table ( session_serial INTEGER PRIMARY KEY AUTOINCREMENT,session_id TEXT,foreground_start_time INTEGER,background_start_time INTEGER,nano_start_time INTEGER,duration INTEGER,user_attributes TEXT,user_events TEXT,user_email TEXT,uuid TEXT,user_name TEXT,os TEXT,app_token TEXT,device TEXT,sdk_version TEXT,app_version TEXT,users_page_enabled INTEGER,v2_session_sent INTEGER,sync_status TEXT,production_usage TEXT,session_random_id INTEGER,locale TEXT,screen_size TEXT,stitching_state TEXT,rating_dialog_detection TEXT,sr_enabled INTEGER DEFAULT  0,sr_evaluated INTEGER DEFAULT  1 )");
                    // UNIQUE session_serial allows one experiment row per session, and ON DELETE
                    // CASCADE removes that row with its session only while SQLite foreign key
                    // enforcement is on for the connection, which SQLite leaves off unless
                    // enabled.
                    this.database.execSQL("CREATE TABLE IF NOT EXISTS session_experiment_table ( id INTEGER PRIMARY KEY AUTOINCREMENT,experiment_array TEXT,session_serial INTEGER UNIQUE ,experiments_dropped_count INTEGER, CONSTRAINT session_serial_foreign_key FOREIGN KEY (session_serial) REFERENCES session_table(session_serial) ON DELETE CASCADE )");
                } catch (final Throwable throwable) {
                    result = kotlin.ResultKt.createFailure(throwable);
                }
                // Pulls the throwable back out; for the Unit success value it is null and the
                // branch ends normally.
                final Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                if (error != null) {
                    // The literal 7 is this variant's getVersion value; copying a one-element
                    // array just passes that number as the single format argument.
                    AccessUtils.logError("IBG-Core", String.format("Error while migrating to DB version: %d}", Arrays.copyOf(new Object[] { 7 }, 1)), error);
                    // The RuntimeException return type of sneakyThrow only lets this be written as
                    // a throw; the original throwable, checked or not, leaves migrate unwrapped,
                    // so migrateTo runs no later step.
                    throw CoreDbMigration.<RuntimeException>sneakyThrow(error);
                }
                break;
            }
            case 12: {
                Object result = Unit.INSTANCE;
                try {
                    // Made only when missing; an existing terminations_table keeps its columns and
                    // rows.
                    this.database.execSQL("CREATE TABLE IF NOT EXISTS terminations_table ( id INTEGER,temporary_server_token TEXT,termination_state TEXT,state TEXT,uuid TEXT DEFAULT NULL)");
                } catch (final Throwable throwable) {
                    result = kotlin.ResultKt.createFailure(throwable);
                }
                final Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                if (error != null) {
                    AccessUtils.logError("IBG-Core", String.format("Error while migrating to DB version: %d}", Arrays.copyOf(new Object[] { 6 }, 1)), error);
                    throw CoreDbMigration.<RuntimeException>sneakyThrow(error);
                }
                break;
            }
            case 11: {
                Object result = Unit.INSTANCE;
                try {
                    // Clearing occurrences comes first, and if non_fatal_occurrence does not exist
                    // SQLite reports no such table, so the step fails before non_fatal is touched.
                    // On success neither table holds old data: occurrences are deleted, and
                    // non_fatal is rebuilt empty with a priority column defaulting to 0.
                    this.database.execSQL("DELETE FROM non_fatal_occurrence");
                    this.database.execSQL("DROP TABLE IF EXISTS non_fatal");
                    this.database.execSQL("CREATE TABLE IF NOT EXISTS non_fatal ( id INTEGER PRIMARY KEY AUTOINCREMENT,exception_type TEXT,declaring_class TEXT,file_name TEXT,method_name TEXT,message TEXT,stackTrace TEXT,line_number INTEGER,priority INTEGER DEFAULT 0)");
                } catch (final Throwable throwable) {
                    result = kotlin.ResultKt.createFailure(throwable);
                }
                final Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                if (error != null) {
                    AccessUtils.logError("IBG-Core", String.format("Error while migrating to DB version: %d}", Arrays.copyOf(new Object[] { 5 }, 1)), error);
                    throw CoreDbMigration.<RuntimeException>sneakyThrow(error);
                }
                break;
            }
            case 10: {
                Object result = Unit.INSTANCE;
                try {
                    // Made only when missing; variant 13 (version 7) later drops and remakes it
                    // with the same column list.
                    this.database.execSQL("CREATE TABLE IF NOT EXISTS fatal_hangs_table ( id TEXT,temporary_server_token TEXT,message TEXT,fatal_hang_state TEXT,state TEXT,main_thread_details TEXT,threads_details TEXT,last_activity TEXT,uuid TEXT DEFAULT NULL)");
                } catch (final Throwable throwable) {
                    result = kotlin.ResultKt.createFailure(throwable);
                }
                final Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                if (error != null) {
                    AccessUtils.logError("IBG-Core", String.format("Error while migrating to DB version: %d}", Arrays.copyOf(new Object[] { 4 }, 1)), error);
                    throw CoreDbMigration.<RuntimeException>sneakyThrow(error);
                }
                break;
            }
            case 9: {
                Object result = Unit.INSTANCE;
                try {
                    // Made only when missing, so an existing bugs_table keeps its own columns; the
                    // columns after bug_state are the same ones variants 4, 6 and 7 (versions 14,
                    // 16 and 17) add by ALTER TABLE.
                    this.database.execSQL("CREATE TABLE IF NOT EXISTS bugs_table ( id TEXT PRIMARY KEY,temporary_server_token TEXT,type TEXT,message TEXT,state TEXT,bug_state TEXT,view_hierarchy TEXT,categories_list TEXT,connection_error TEXT DEFAULT NULL,actionable_consent TEXT DEFAULT NULL,initial_frustrating_experience_id INTEGER,backend_frustrating_experience_id TEXT DEFAULT NULL )");
                } catch (final Throwable throwable) {
                    result = kotlin.ResultKt.createFailure(throwable);
                }
                final Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                if (error != null) {
                    AccessUtils.logError("IBG-Core", String.format("Error while migrating to DB version: %d}", Arrays.copyOf(new Object[] { 3 }, 1)), error);
                    throw CoreDbMigration.<RuntimeException>sneakyThrow(error);
                }
                break;
            }
            case 8: {
                // The body is SessionReplayDbMigration kind 0, run through runMigrationStep so a
                // failure is logged with getVersion, 18. It updates session_replay_metadata, which
                // variant 2 (version 12) creates, so that step must already have run.
                this.runMigrationStep(new SessionReplayDbMigration(this, 0));
                break;
            }
            case 7: {
                Object result = Unit.INSTANCE;
                try {
                    // Each ALTER is a separate statement, so if the second fails the first column
                    // stays added. Existing rows get 0 for the initial id and NULL for the backend
                    // id.
                    this.database.execSQL("ALTER TABLE bugs_table ADD COLUMN initial_frustrating_experience_id INTEGER DEFAULT 0");
                    this.database.execSQL("ALTER TABLE bugs_table ADD COLUMN backend_frustrating_experience_id TEXT DEFAULT NULL");
                } catch (final Throwable throwable) {
                    result = kotlin.ResultKt.createFailure(throwable);
                }
                final Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                if (error != null) {
                    AccessUtils.logError("IBG-Core", String.format("Error while migrating to DB version: %d}", Arrays.copyOf(new Object[] { 17 }, 1)), error);
                    throw CoreDbMigration.<RuntimeException>sneakyThrow(error);
                }
                break;
            }
            case 6: {
                Object result = Unit.INSTANCE;
                try {
                    // Existing bug rows get NULL for actionable_consent.
                    this.database.execSQL("ALTER TABLE bugs_table ADD COLUMN actionable_consent TEXT DEFAULT NULL");
                } catch (final Throwable throwable) {
                    result = kotlin.ResultKt.createFailure(throwable);
                }
                final Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                if (error != null) {
                    AccessUtils.logError("IBG-Core", String.format("Error while migrating to DB version: %d}", Arrays.copyOf(new Object[] { 16 }, 1)), error);
                    throw CoreDbMigration.<RuntimeException>sneakyThrow(error);
                }
                break;
            }
            case 5: {
                Object result = Unit.INSTANCE;
                try {
                    // ON CONFLICT IGNORE on the unique key makes an insert with an already stored
                    // features_flags_key skip without error, so the first row for a key is kept.
                    this.database.execSQL("CREATE TABLE IF NOT EXISTS features_flags ( features_flags_id INTEGER PRIMARY KEY  AUTOINCREMENT ,features_flags_key TEXT NOT NULL,features_flags_value TEXT NULL , UNIQUE (features_flags_key) ON CONFLICT IGNORE);");
                    // UNIQUE session_serial keeps at most one flags row per session; the cascade
                    // deletes it with its session only while foreign key enforcement is on.
                    this.database.execSQL("CREATE TABLE IF NOT EXISTS session_features_flags_table ( id INTEGER PRIMARY KEY  AUTOINCREMENT ,session_serial INTEGER UNIQUE ,features_flags_array TEXT, CONSTRAINT session_serial_foreign_key FOREIGN KEY (session_serial) REFERENCES session_table(session_serial) ON DELETE CASCADE);");
                } catch (final Throwable throwable) {
                    result = kotlin.ResultKt.createFailure(throwable);
                }
                final Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                if (error != null) {
                    AccessUtils.logError("IBG-Core", String.format("Error while migrating to DB version: %d}", Arrays.copyOf(new Object[] { 15 }, 1)), error);
                    throw CoreDbMigration.<RuntimeException>sneakyThrow(error);
                }
                break;
            }
            case 4: {
                Object result = Unit.INSTANCE;
                try {
                    // Existing bug rows get NULL for connection_error.
                    this.database.execSQL("ALTER TABLE bugs_table ADD COLUMN connection_error TEXT DEFAULT NULL");
                } catch (final Throwable throwable) {
                    result = kotlin.ResultKt.createFailure(throwable);
                }
                final Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                if (error != null) {
                    AccessUtils.logError("IBG-Core", String.format("Error while migrating to DB version: %d}", Arrays.copyOf(new Object[] { 14 }, 1)), error);
                    throw CoreDbMigration.<RuntimeException>sneakyThrow(error);
                }
                break;
            }
            case 3: {
                Object result = Unit.INSTANCE;
                try {
                    // Existing sessions get sr_enabled 1 from this default, and rows inserted
                    // later without a value also get 1 in a table altered here.
                    this.database.execSQL("ALTER TABLE session_table ADD COLUMN sr_enabled  INTEGER DEFAULT 1");
                } catch (final Throwable throwable) {
                    result = kotlin.ResultKt.createFailure(throwable);
                }
                final Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                if (error != null) {
                    AccessUtils.logError("IBG-Core", String.format("Error while migrating to DB version: %d}", Arrays.copyOf(new Object[] { 13 }, 1)), error);
                    throw CoreDbMigration.<RuntimeException>sneakyThrow(error);
                }
                break;
            }
            case 2: {
                Object result = Unit.INSTANCE;
                try {
                    // Made only when missing; variant 8 (version 18) later rewrites rows whose
                    // status is OFFLINE to READY_FOR_SYNC.
                    this.database.execSQL("CREATE TABLE IF NOT EXISTS session_replay_metadata ( suuid TEXT,start_time INTEGER,partial_id INTEGER,status TEXT )");
                } catch (final Throwable throwable) {
                    result = kotlin.ResultKt.createFailure(throwable);
                }
                final Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                if (error != null) {
                    AccessUtils.logError("IBG-Core", String.format("Error while migrating to DB version: %d}", Arrays.copyOf(new Object[] { 12 }, 1)), error);
                    throw CoreDbMigration.<RuntimeException>sneakyThrow(error);
                }
                break;
            }
            case 1: {
                Object result = Unit.INSTANCE;
                try {
                    // Existing sessions get session_random_id -1 and NULL locale and screen_size;
                    // the three statements run one by one, so a failure can leave earlier columns
                    // added.
                    this.database.execSQL("Alter Table session_table ADD COLUMN  session_random_id  INTEGER DEFAULT -1 ");
                    this.database.execSQL("ALTER TABLE session_table ADD COLUMN  locale  TEXT DEFAULT NULL ");
                    this.database.execSQL("ALTER TABLE session_table ADD COLUMN  screen_size  TEXT DEFAULT NULL ");
                } catch (final Throwable throwable) {
                    result = kotlin.ResultKt.createFailure(throwable);
                }
                final Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                if (error != null) {
                    AccessUtils.logError("IBG-Core", String.format("Error while migrating to DB version: %d}", Arrays.copyOf(new Object[] { 11 }, 1)), error);
                    throw CoreDbMigration.<RuntimeException>sneakyThrow(error);
                }
                break;
            }
            case 0: {
                // The only branch without the catch, log and rethrow wrapper: an SQL error leaves
                // migrate without being logged, though it still halts the chain. The return ends
                // the method just as break would.
                this.database.execSQL("ALTER TABLE session_table ADD COLUMN rating_dialog_detection  TEXT DEFAULT NULL");
                return;
            }
        }
    }

    /**
     * Every branch returns the same cached lazy value; the first call runs the function picked in
     * the constructor and later calls get the same step back. The cast expects a DbMigrationStep
     * or null, and migrateTo treats null as having no predecessor.
     */
    @Override
    public final DbMigrationStep getPrevious() {
        switch (this.version) {
            case 15: {
                return (DbMigrationStep)this.previousMigration.getValue();
            }
            case 14: {
                return (DbMigrationStep)this.previousMigration.getValue();
            }
            case 13: {
                return (DbMigrationStep)this.previousMigration.getValue();
            }
            case 12: {
                return (DbMigrationStep)this.previousMigration.getValue();
            }
            case 11: {
                return (DbMigrationStep)this.previousMigration.getValue();
            }
            case 10: {
                return (DbMigrationStep)this.previousMigration.getValue();
            }
            case 9: {
                return (DbMigrationStep)this.previousMigration.getValue();
            }
            case 8: {
                return (DbMigrationStep)this.previousMigration.getValue();
            }
            case 7: {
                return (DbMigrationStep)this.previousMigration.getValue();
            }
            case 6: {
                return (DbMigrationStep)this.previousMigration.getValue();
            }
            case 5: {
                return (DbMigrationStep)this.previousMigration.getValue();
            }
            case 4: {
                return (DbMigrationStep)this.previousMigration.getValue();
            }
            case 3: {
                return (DbMigrationStep)this.previousMigration.getValue();
            }
            case 2: {
                return (DbMigrationStep)this.previousMigration.getValue();
            }
            case 1: {
                return (DbMigrationStep)this.previousMigration.getValue();
            }
            default: {
                return (DbMigrationStep)this.previousMigration.getValue();
            }
        }
    }

    /**
     * migrateTo compares this value against its target. Worked example: variant 8 migrateTo(16)
     * sees 18 > 16 and asks for its predecessor, variant 7, which sees 17 > 16 and recurses into
     * its own predecessor; that call does nothing if its version is 16 or less, then variant 7
     * adds its two columns and variant 8 runs its body last.
     */
    @Override
    public final int getVersion() {
        switch (this.version) {
            // Variant 15 and any value outside 0 to 14 report 9.
            default: {
                return 9;
            }
            case 14: {
                return 8;
            }
            case 13: {
                return 7;
            }
            case 12: {
                return 6;
            }
            case 11: {
                return 5;
            }
            case 10: {
                return 4;
            }
            case 9: {
                return 3;
            }
            case 8: {
                return 18;
            }
            case 7: {
                return 17;
            }
            case 6: {
                return 16;
            }
            case 5: {
                return 15;
            }
            case 4: {
                return 14;
            }
            case 3: {
                return 13;
            }
            case 2: {
                return 12;
            }
            case 1: {
                return 11;
            }
            case 0: {
                return 10;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Type erasure makes the cast to T a no-op at run time, so the original throwable is
        // thrown as is; callers bind T to RuntimeException so the compiler demands no throws
        // clause, and no return value is ever produced.
        throw (T) thrown;
    }
}
