/*
 * Holds two functions for CoreDbMigration, chosen by kind: kind 0 is the body of the step
 * reporting version 18, and any other kind builds that step's predecessor. Both use the owner's
 * database, so the new step shares its connection.
 */
package app.lambda;

import kotlin.jvm.internal.Lambda;

import android.content.ContentValues;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SessionReplayDbMigration extends Lambda implements Function0 {
    public final int kind;
    public final CoreDbMigration owner;

    public SessionReplayDbMigration(final CoreDbMigration owner, final int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                final CoreDbMigration coreDbMigration = owner;
                coreDbMigration.database.execSQL("ALTER TABLE session_table ADD COLUMN sr_evaluated   INTEGER  DEFAULT 1");
                final ContentValues contentValues = new ContentValues();
                contentValues.put("status", "READY_FOR_SYNC");
                // Only rows whose status is OFFLINE change; the count that update returns is
                // ignored, and having no matching rows is not an error.
                coreDbMigration.database.update("session_replay_metadata", contentValues, "status = ?", new String[] { "OFFLINE" });
                return Unit.INSTANCE;
            }
            default: {
                return new CoreDbMigration(owner.database, 7);
            }
        }
    }
}
