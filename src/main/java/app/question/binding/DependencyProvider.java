package app.question.binding;

import Gf.Function0;
import Hf.Lambda;
import Hf.Reflection;
import Nf.KClass;

import app.media.HtmlContentBuilder;

/**
 * Deferred supplier tied to one fragment. The value of kind decides what invoke returns.
 */
public final class DependencyProvider extends Lambda implements Function0 {
    public final int kind;
    public final DragAndDropQuestionFragment scope;

    public DependencyProvider(DragAndDropQuestionFragment expandableTextQuestionFragment, int i10) {
        super(0);
        this.kind = i10;
        this.scope = expandableTextQuestionFragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 resolves an HtmlContentBuilder. Any other kind resolves a QuestionAnswersHolder
        // scoped to the fragment.
        switch (this.kind) {
            case 0:
                return Q9.o_2.x(this.scope).a(null, null, Reflection.factory.getOrCreateKotlinClass(HtmlContentBuilder.class));
            default: {
                KClass kClass = Reflection.factory.getOrCreateKotlinClass(QuestionAnswersHolder.class);
                return com.google.common.reflect.e_2.c0(this.scope, null, kClass, null);
            }
        }
    }
}
