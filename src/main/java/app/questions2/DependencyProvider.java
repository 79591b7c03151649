package app.questions2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.core.util.DownloadQueueCleaner;

import app.dialog.DialogManager;

/**
 * Lazy provider scoped to a QuestionFillTheGapsFragment. With kind 0 it resolves a DialogManager
 * from the fragment's Koin instance; with any other kind it resolves a FillGapsBridge.
 */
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
                return DownloadQueueCleaner.getKoinInstance(this.scope).a(null, null, Hf.A_2.a.b(DialogManager.class));
            // Every kind other than 0 ends here, not only 1.
            default:
                QuestionFillTheGapsFragment questionFillTheGapsFragment = this.scope;
                Nf.c_2 kClass = Hf.A_2.a.b(FillGapsBridge.class);
                return com.google.common.reflect.e_2.c0(questionFillTheGapsFragment, null, kClass, null);
        }
    }
}
