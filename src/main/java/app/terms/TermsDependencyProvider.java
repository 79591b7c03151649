package app.terms;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import Q9.o_2;

import app.dialog.DialogManager;
import app.ui.core.WebViewUtil;

/**
 * Lazy supplier picked by mode: 0 resolves a WebViewUtil, 1 resolves a DialogManager, and any
 * other value resolves the TermsViewModel for this fragment.
 */
public final class TermsDependencyProvider extends Lambda implements Function0 {
    public final int mode;
    public final TermsFragment fragment;

    public TermsDependencyProvider(TermsFragment termsFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = termsFragment;
    }

    @Override
    public final Object invoke() {
        TermsFragment termsFragment = this.fragment;
        switch (this.mode) {
            case 0:
                return o_2.x(termsFragment).a(null, null, Reflection.a.b(WebViewUtil.class));
            case 1:
                return o_2.x(termsFragment).a(null, null, Reflection.a.b(DialogManager.class));
            default:
                return com.google.common.reflect.e_2.c0(termsFragment, null, Reflection.a.b(TermsViewModel.class), null);
        }
    }
}
