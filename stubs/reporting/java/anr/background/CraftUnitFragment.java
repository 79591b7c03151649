/* Stand-in for the ANR-v2 migration's session-pair steps (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"), over (session directory, start time) pairs:
 * MIGRATION_FILTER is true for a session with no start time (markAsMigratedIfNoStartTime has marked it migrated, so it is left out); DIRECTORY_SELECTOR logs the session taken into the migration.
 * DIRECTORY_SELECTOR's one caller is BackgroundAnrPlugin's DispatchingLambda kind 7. */
package anr.background;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CraftUnitFragment implements Function1 {
    public static final CraftUnitFragment MIGRATION_FILTER = new CraftUnitFragment(0);
    public static final CraftUnitFragment DIRECTORY_SELECTOR = new CraftUnitFragment(1);

    public final int kind;

    private CraftUnitFragment(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Pair dirAndStartTime = (Pair) value;
        if (kind == 0) {
            return dirAndStartTime.getSecond() == null;
        }
        app.instabug.util.CoreUtilsKt.logCrashInfo("ANRs-V2 -> Migrating session " + ((File) dirAndStartTime.getFirst()).getName());
        return Unit.INSTANCE;
    }
}
