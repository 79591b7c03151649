package app.units.assignment;

public final class ReadyMarker implements Fe.f_2 {
    public final AssignmentUnitFragment fragment;

    public ReadyMarker(AssignmentUnitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object input) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((tf.n_2) input, "it");
        // Only sets the flag; nothing here clears it.
        this.fragment.reopenSheet = true;
        return tf.n_2.a;
    }
}
