package app.usecase;

import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.Collection;

/**
 * TO_LIST takes the discussions a stream emits (cached or fresh) into a list of their own.
 */
public final class DiscussionsMappers implements Function {
    public static final DiscussionsMappers TO_LIST = new DiscussionsMappers();

    @Override
    public final Object apply(Object obj) {
        return new ArrayList((Collection) obj);
    }
}
