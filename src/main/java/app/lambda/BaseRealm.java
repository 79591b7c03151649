package app.lambda;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Kind 0 is the body of schema version 8: the session_incident table, in the layout a new
 * database gets (CompositeCallback's create step). Any other kind builds variant 13 (version 7),
 * the predecessor of variant 14.
 */
public final class BaseRealm extends Lambda implements Function0 {
    public final int kind;
    public final CoreDbMigration owner;

    public BaseRealm(final CoreDbMigration owner, final int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                owner.database.execSQL("CREATE TABLE IF NOT EXISTS session_incident ( id INTEGER,session_id TEXT,incident_id TEXT,incident_type TEXT,validation_status INTEGER DEFAULT 0 )");
                return Unit.INSTANCE;
            }
            default: {
                return new CoreDbMigration(owner.database, 13);
            }
        }
    }
}
