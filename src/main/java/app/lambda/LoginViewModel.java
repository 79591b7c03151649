package app.lambda;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Kind 0 is the body of schema version 9: session_table gets stitching_state, the one column of a
 * new database's session_table that no other step adds (existing rows read NULL). Any other kind
 * builds variant 14 (version 8), the predecessor of variant 15.
 */
public final class LoginViewModel extends Lambda implements Function0 {
    public final int kind;
    public final CoreDbMigration owner;

    public LoginViewModel(final CoreDbMigration owner, final int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                owner.database.execSQL("ALTER TABLE session_table ADD COLUMN stitching_state TEXT DEFAULT NULL");
                return Unit.INSTANCE;
            }
            default: {
                return new CoreDbMigration(owner.database, 14);
            }
        }
    }
}
