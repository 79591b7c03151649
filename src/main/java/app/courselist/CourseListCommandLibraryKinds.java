package app.courselist;

/**
 * Second copy of androidx.activity (OnBackPressedDispatcher: the two `::updateEnabledCallbacks`
 * references that addCallback and addCancellableCallback hand to a callback, kinds 6 and 7) code
 * that was merged into CourseListCommand; nothing in the tree builds these kinds (the only
 * constructor calls build kinds 0, 2 and 8). The lines are moved here verbatim; this file stays
 * out of the build: the build takes that code from the library itself.
 */
public final class CourseListCommandLibraryKinds {
    public final int kind;
    /**
     * The bound receiver (the reference's receiver), under the name the cases read.
     */
    public final Object b;

    public CourseListCommandLibraryKinds(Object obj, int kind) {
        this.kind = kind;
        this.b = obj;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 6:
                ((c.B_2) this.b).e();
                return kotlin.Unit.INSTANCE;
            case 7:
                ((c.B_2) this.b).e();
                return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
