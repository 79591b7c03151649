package providers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The initializer of a lazy value that the owner builds but never reads: BaseSwipeRecyclerFragment
 * makes kind 13 in its constructor and drops the Lazy, and ResponseHandler's type-7 constructor
 * (which nothing calls) keeps one as its target. No code reads such a value, so no kind has a
 * body here; asking for one fails with the kind named.
 */
public final class LazyProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public LazyProvider(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("LazyProvider: no case " + this.kind);
    }
}
