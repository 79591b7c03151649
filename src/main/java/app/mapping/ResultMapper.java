package app.mapping;

import app.html.ResultWrapper;

import kotlin.jvm.functions.Function1;

/**
 * Maps a loaded result to the state a screen keeps; kind selects the mapping.
 * Kind 13 (ListActionFunction 3, the domain user's profile): the profile wrapped in a
 * ResultWrapper, as the profile permission stream carries it.
 */
public final class ResultMapper implements Function1 {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            default:
                return new ResultWrapper(value);
        }
    }
}
