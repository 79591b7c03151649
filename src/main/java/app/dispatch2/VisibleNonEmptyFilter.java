/*
 * Predicate over Screen objects that returns true only when the screen reports itself visible and
 * its timestamp is above zero, so a timestamp of 0 or below is rejected; it is shared through a
 * single INSTANCE of arity one.
 */
package app.dispatch2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VisibleNonEmptyFilter extends Lambda implements Function1 {
    public static final VisibleNonEmptyFilter INSTANCE = new VisibleNonEmptyFilter(1);

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Screen screen = (Screen) obj;
        Intrinsics.checkNotNullParameter(screen, "it");
        return Boolean.valueOf(screen.isVisible() && screen.getTimestamp() > 0);
    }

    public VisibleNonEmptyFilter(int i) {
        super(i);
    }
}
