package app.lambda;

import java.util.Arrays;


import logging.AccessUtils;


import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public abstract class DbMigrationStep {
    public abstract DbMigrationStep getPrevious();

    public abstract int getVersion();

    public abstract void migrate();

    // Runs all earlier steps first, then this one, when this step's version is above the given one.
    public final void migrateTo(final int n) {
        // At or below n nothing runs, not even earlier steps. Above it, predecessors run oldest
        // first. For example, steps 3, 4 and 5 with n = 3 run 4, then 5.
        if (this.getVersion() > n) {
            final DbMigrationStep previous = this.getPrevious();
            // A null predecessor ends the chain.
            if (previous != null) {
                previous.migrateTo(n);
            }
            this.migrate();
        }
    }

    // Runs the step; a failure is logged with this step's version and rethrown unchecked.
    public final void runMigrationStep(final Function0 actionCallback) {
        Object result;
        try {
            result = actionCallback.invoke();
        } catch (final Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
        final Throwable error = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        if (error != null) {
            AccessUtils.logError("IBG-Core", String.format("Error while migrating to DB version: %d}", Arrays.copyOf(new Object[] { this.getVersion() }, 1)), error);
            // The original throwable is rethrown as it is, checked ones too, without wrapping.
            throw DbMigrationStep.<RuntimeException>sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
