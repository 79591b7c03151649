/*
 * Provides a lazily called dependency for a fill-the-gaps fragment, chosen by kind. Kind 0 returns
 * the DialogManager from the fragment's Koin scope. Any other kind resolves FillGapsBridge as a
 * view model.
 */
package app.questions2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


import app.dialog.DialogManager;

public final class DependencyProvider extends Lambda implements Function0 {
    public final int kind;
    public final QuestionFillTheGapsFragment scope;

    public DependencyProvider(QuestionFillTheGapsFragment questionFillTheGapsFragment, int i) {
        super(0);
        this.kind = i;
        this.scope = questionFillTheGapsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The lookup happens on each invoke, against whatever Koin scope the fragment has
                // at that moment.
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.scope).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DialogManager.class), null, null);
            default:
                QuestionFillTheGapsFragment questionFillTheGapsFragment = this.scope;
                kotlin.reflect.KClass kClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FillGapsBridge.class);
                // The result is bound to the fragment's ViewModelStore, so repeated calls while
                // that store lives return the same instance.
                return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(kClass, questionFillTheGapsFragment.getViewModelStore(), null, questionFillTheGapsFragment.getDefaultViewModelCreationExtras(), null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(questionFillTheGapsFragment), null);
        }
    }
}
