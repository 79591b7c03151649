/*
 * Supplies the predicates, mappers and side effects that a reactive pipeline uses to drive the
 * file viewer, each kind reading or writing the shared State of its owning view model. Kinds 1 and
 * 2 work as a pair: 1 passes a result only on the first appearance when no error has occurred, and
 * 2 clears the first-appearance flag. After 2 runs, later results are filtered out unless the flag
 * is set again.
 */
package app.callbacks;

import app.html.ResultWrapper;
import app.unit2.RefreshParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventHandler implements Function1{
    // Selects which check or state update this instance performs.
    public final int kind;
    public final UnifiedFileViewerViewModel owner;
    public EventHandler(UnifiedFileViewerViewModel unifiedFileViewerViewModel, int i){
        this.kind=i;
        this.owner=unifiedFileViewerViewModel;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((RefreshParams) obj, "it");
                // Wraps whatever fileDetails holds at the moment of the refresh, which may be
                // null.
                return new ResultWrapper(this.owner.state.fileDetails);
            case 1:
                Intrinsics.checkNotNullParameter((ResultWrapper) obj, "it");
                return Boolean.valueOf(!this.owner.state.didEncounterError && this.owner.state.isFirstAppearance);
            case 2:
                Intrinsics.checkNotNullParameter((ResultWrapper) obj, "it");
                this.owner.state.isFirstAppearance = false;
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((RefreshParams) obj, "it");
                return Boolean.valueOf(this.owner.state.didEncounterError);
            case 4:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return Boolean.valueOf(this.owner.state.fileDetails != null);
            default:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                this.owner.state.didEncounterError = true;
                return Unit.INSTANCE;
        }
    }
}
