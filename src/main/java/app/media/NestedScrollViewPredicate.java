/*
 * A shared, stateless predicate that returns true when its argument is a NestedScrollView and
 * false for anything else, null included.
 */
package app.media;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NestedScrollViewPredicate extends Lambda implements Function1 {
    public static final NestedScrollViewPredicate INSTANCE = new NestedScrollViewPredicate(1);

    public NestedScrollViewPredicate(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof NestedScrollView);
    }
}
