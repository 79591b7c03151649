/*
 * Kotlin function object that turns a root view into a RootOnlyBinding, exposed through a single
 * shared INSTANCE so callers can pass it wherever a one-argument view-to-binding function is
 * expected.
 */
package app.unit.youtube;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.binding.RootOnlyBinding;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Shared function reference to RootOnlyBinding.bind. The root view must be a
 * ConstraintLayout, otherwise the cast throws ClassCastException.
 */
public final /* synthetic */ class YoutubeUnitBinder extends FunctionReferenceImpl implements Function1 {

    /**
     * The arguments describe the referenced function: arity 1, owner RootOnlyBinding, name bind,
     * its JVM signature, and flags 0.
     */
    public static final YoutubeUnitBinder INSTANCE = new YoutubeUnitBinder(1, RootOnlyBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/RootOnlyBinding;", 0);

    public YoutubeUnitBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null argument is rejected here with p0 as the reported parameter name, before the cast
        // is attempted.
        Intrinsics.checkNotNullParameter(view, "p0");
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        return new RootOnlyBinding(constraintLayout);
    }
}
