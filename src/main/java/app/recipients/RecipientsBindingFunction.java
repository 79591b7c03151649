/*
 * Function reference that binds an inflated View to FragmentSelectRecipientsBinding. A single
 * shared INSTANCE serves every caller. The reference is declared with arity 1 to match its one
 * View argument, and invoke forwards that view to FragmentSelectRecipientsBinding.bind.
 */
package app.recipients;

import app.binding.FragmentSelectRecipientsBinding;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RecipientsBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final RecipientsBindingFunction INSTANCE = new RecipientsBindingFunction(1, FragmentSelectRecipientsBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentSelectRecipientsBinding;",
            0);

    public RecipientsBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here before bind is reached.
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentSelectRecipientsBinding.bind(view);
    }
}
