package gapsmap;

import app.dispatch5.ActionDispatcher;
import io.reactivex.rxjava3.functions.Function;

/**
 * Builds the fill-the-gaps page for the parsed gaps: ActionDispatcher kind 13 does the work (it
 * stores the page in the question's view model, seeds one empty answer per gap and returns the
 * page). primary is the question's view model, secondary the question text.
 */
public final class GapsMapper implements Function<Object, Object> {
    public final Object primary;
    public final int kind;
    public final Object secondary;

    public GapsMapper(Object primary, int kind, Object secondary) {
        this.primary = primary;
        this.kind = kind;
        this.secondary = secondary;
    }

    @Override
    public Object apply(Object gaps) throws Throwable {
        return new ActionDispatcher(this.primary, this.kind, this.secondary).apply(gaps);
    }
}
