package app.units.assignment;

public final class ReadyMarker implements io.reactivex.rxjava3.functions.Function {
    public final AssignmentUnitFragment fragment;

    public ReadyMarker(AssignmentUnitFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The form the fragment's other reply clicks, the cancel click and the back press use (their
     * kinds 11, 13 and 14 all set this flag and return Unit). NONE and CAMERA ignore the flag and
     * clear it.
     */
    public ReadyMarker(int kind, AssignmentUnitFragment fragment) {
        this(fragment);
    }

    @Override
    public Object apply(Object input) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) input, "it");
        // Only sets the flag; nothing here clears it.
        this.fragment.reopenSheet = true;
        return kotlin.Unit.INSTANCE;
    }
}
