package app.dispatch2;

import functions.Function1;
import runtime.Intrinsics;
import runtime.LambdaBase;

public final class VisibleNonEmptyFilter extends LambdaBase implements Function1 {
    public static final VisibleNonEmptyFilter INSTANCE = new VisibleNonEmptyFilter(1);

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Screen screen = (Screen) obj;
        Intrinsics.checkNotNullParameter(screen, "it");
        // Keeps a screen only if it is visible and its timestamp is above zero. A zero or negative
        // timestamp is filtered out.
        return Boolean.valueOf(screen.isVisible() && screen.getTimestamp() > 0);
    }

    public VisibleNonEmptyFilter(int i) {
        super(i);
    }
}
