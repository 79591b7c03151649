package app.dialog;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import app.media.HtmlLoader;

/**
 * With kind 0, this resolves the HtmlLoader (the dialog's Markdown renderer) from the fragment's Koin instance. Any other
 * kind returns the fragment itself.
 */
public final class DialogProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DialogMessageFragment fragment;

    public final int kind;

    public DialogProvider(DialogMessageFragment dialogMessageFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = dialogMessageFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HtmlLoader.class), null, null);
            default:
                return this.fragment;
        }
    }
}
