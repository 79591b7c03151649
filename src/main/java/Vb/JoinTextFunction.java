package Vb;

import app.media.QuestionValidationResult;

import kotlin.jvm.functions.Function1;

/**
 * Maps an item to the text it is joined by. Kind 19 (the test report of
 * app.dispatch5.ActionDispatcher kind 9): a question's result gives its built report markup.
 */
public final class JoinTextFunction implements Function1 {
    public final int kind;

    public JoinTextFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 19:
                return ((QuestionValidationResult) item).html;
            default:
                throw new UnsupportedOperationException("JoinTextFunction kind " + kind);
        }
    }
}
