package app.units.assignment;

public final class ReadyMarker implements io.reactivex.rxjava3.functions.Function {
    public final AssignmentUnitFragment fragment;

    public ReadyMarker(AssignmentUnitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object input) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) input, "it");
        // Only sets the flag; nothing here clears it.
        this.fragment.reopenSheet = true;
        return kotlin.Unit.INSTANCE;
    }
}
