/*
 * Wraps ScreenContentBinding.bind as a one-argument function that turns a fragment's root view
 * into its view binding, shared through a single instance.
 */
package com.ixnolor.android.core.application.ui.administrator.domain_user_profile;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.binding.ScreenContentBinding;

import android.view.View;

public final class ProfileBindingFunction extends FunctionReferenceImpl implements Function1 {

    /**
     * Arity 1, with the bound method's name and JVM signature, which record that bind returns the
     * profile fragment's binding type.
     */
    public static final ProfileBindingFunction INSTANCE = new ProfileBindingFunction(1, ScreenContentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentProfileBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view throws here, before bind runs.
        Intrinsics.checkNotNullParameter(view, "p0");
        return ScreenContentBinding.bind(view);
    }

    public ProfileBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
