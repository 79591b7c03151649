package app.discussion2;

import kotlin.Pair;

/**
 * Pairs the outcome of a post request with the post it was made for. Kind 1: a delete's success
 * flag (false when it failed) with the deleted post.
 */
public final class BooleanResultMapper implements io.reactivex.rxjava3.functions.Function {
    public final Object post;
    public final int kind;

    public BooleanResultMapper(Object post, int kind) {
        this.post = post;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object result) {
        if (kind == 1) {
            return new Pair((Boolean) result, post);
        }
        throw new UnsupportedOperationException("BooleanResultMapper kind " + kind);
    }
}
