package com.ixnolor.android.core.application.ui.administrator.domain_user_profile;

import functions.ActionCallback;
import runtime.LambdaBase;
import runtime.Reflection;

import app.download.AccountsStore;
import injection.InjectionHelpers;
import app.media.ResourceLoader;
import reflection.KClass;

/* Lazily supplies the fragment's dependencies; the type selects which one. */
public final class DomainUserProfileProvider extends LambdaBase implements ActionCallback {

    /**
     * Type 0 supplies AccountsStore, 1 supplies ResourceLoader, and any other value supplies the
     * view model.
     */
    public final int type;

    public final DomainUserProfileFragment fragment;

    public DomainUserProfileProvider(DomainUserProfileFragment domainUserProfileFragment, int i) {
        // Arity 0: these suppliers take no arguments.
        super(0);
        this.type = i;
        this.fragment = domainUserProfileFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Each call asks Koin again, so whether the same instance comes back depends on
                // how it is registered.
                return InjectionHelpers.getKoin(this.fragment).get(null, null, Reflection.factory.getOrCreateKotlinClass(AccountsStore.class));
            case 1:
                return InjectionHelpers.getKoin(this.fragment).get(null, null, Reflection.factory.getOrCreateKotlinClass(ResourceLoader.class));
            default:
                KClass kClass = Reflection.factory.getOrCreateKotlinClass(DomainUserProfileViewModel.class);
                return com.google.common.reflect.e_2.c0(this.fragment, null, kClass, null);
        }
    }
}
