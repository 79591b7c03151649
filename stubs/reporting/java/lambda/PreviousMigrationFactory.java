/* Stand-in for the bug-report library's database-migration predecessor lambdas (core database module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). app.lambda.CoreDbMigration builds one per step (kinds 18 to 29) and reads it lazily as its previous step: each kind builds the CoreDbMigration variant whose schema version is one lower, on the same database, as app.lambda.DispatchLambda kinds 0 and 1 and SessionReplayDbMigration do for the steps between. */
package lambda;

import app.lambda.CoreDbMigration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreviousMigrationFactory extends Lambda implements Function0 {
    public final int kind;
    public final CoreDbMigration owner;

    public PreviousMigrationFactory(int kind, CoreDbMigration owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 18 (before version 10) gives variant 15 (version 9); kinds 19 to 25 (before versions 11
     * to 17) give variants 0 to 6 (versions 10 to 16); kinds 28 and 29 (before versions 4 and 5)
     * give variants 9 and 10 (versions 3 and 4). Kind 27 stands before version 3, the oldest step
     * of the chain: it gives null, which ends DbMigrationStep.migrateTo.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 18:
                return new CoreDbMigration(this.owner.database, 15);
            case 27:
                return null;
            default:
                return new CoreDbMigration(this.owner.database, this.kind - 19);
        }
    }
}
