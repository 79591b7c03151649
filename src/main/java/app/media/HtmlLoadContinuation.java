/*
 * Holds the suspended state of ResourceLoader.load. When resumed it stores the result, sets the
 * sign bit of labelIndex, and calls load again with itself so that the loader can continue from
 * where it suspended.
 */
package app.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HtmlLoadContinuation extends ContinuationImpl {
    public final ResourceLoader loader;
    public Object result;
    public int labelIndex;

    public HtmlLoadContinuation(ResourceLoader resourceLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.loader = resourceLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelIndex |= Integer.MIN_VALUE;
        return this.loader.load(null, this);
    }
}
