package settings;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * A task that keeps the ids of the configurations it runs for (app.anr.SwitchLambda kind 7):
 * app.repro.ConfigAwareTask is the full class (its listeners are selectedIds, its run policy the
 * selection predicate, and its cleanup runs when the set may have changed).
 */
public abstract class SelectionTracker {
    public Set selectedIds;

    public abstract Function1 selectionPredicate();

    public abstract void notifyChanged();
}
