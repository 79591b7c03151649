package flow;

public final class Steps {
    /** Editable fields (flag 2). */
    public static final Step DEFAULT = new Step(2);

    private Steps() {
    }
}
