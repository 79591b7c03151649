/*
 * Lazily resolves one of two dependencies for a DragAndDropQuestionFragment through Koin, picked
 * by the kind given at construction. Kind 0 fetches an HtmlContentBuilder from the fragment's Koin
 * scope. Any other kind resolves a QuestionAnswersHolder as a view model bound to the fragment's
 * view model store and default creation extras.
 */
package app.question.binding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.media.HtmlContentBuilder;

public final class DependencyProvider extends Lambda implements Function0 {
    /**
     * Chooses the branch in invoke. Only 0 is special, and every other value yields the view
     * model.
     */
    public final int kind;
    public final DragAndDropQuestionFragment scope;

    public DependencyProvider(DragAndDropQuestionFragment expandableTextQuestionFragment, int i10) {
        super(0);
        this.kind = i10;
        this.scope = expandableTextQuestionFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.scope).get(Reflection.getOrCreateKotlinClass(HtmlContentBuilder.class), null, null);
            default: {
                KClass kClass = Reflection.getOrCreateKotlinClass(QuestionAnswersHolder.class);
                return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(kClass, this.scope.getViewModelStore(), null, this.scope.getDefaultViewModelCreationExtras(), null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.scope), null);
            }
        }
    }
}
