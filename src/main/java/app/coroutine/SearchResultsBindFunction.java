/*
 * Wraps FragmentSearchResultsBinding.bind as a one-argument Kotlin function reference, shared
 * through the single static bindFunction instance, so a view can be turned into its binding
 * wherever a Function1 is expected.
 */
package app.coroutine;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import app.binding.FragmentSearchResultsBinding;

public final class SearchResultsBindFunction extends FunctionReferenceImpl implements Function1 {
    public static final SearchResultsBindFunction bindFunction = new SearchResultsBindFunction(1, FragmentSearchResultsBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentSearchResultsBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here, before bind runs.
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentSearchResultsBinding.bind(view);
    }

    public SearchResultsBindFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
