package app.rx3;

import io.reactivex.rxjava3.functions.Function;

/** Mappers for the activity indicator's counter stream. */
public final class ValueMappers {
    /** A running-task count to the loading flag: loading while the count is above 0. */
    public static final Function mapper = count -> ((Integer) count) > 0;

    private ValueMappers() {
    }
}
