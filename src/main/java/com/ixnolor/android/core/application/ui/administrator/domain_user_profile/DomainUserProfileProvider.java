/*
 * Supplies one of the fragment's dependencies on demand, chosen by the type fixed at construction.
 * Type 0 fetches the accounts store and type 1 the resource loader, both from the fragment's Koin
 * scope, and any other type resolves the screen's view model. Nothing is looked up until invoke is
 * called.
 */
package com.ixnolor.android.core.application.ui.administrator.domain_user_profile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import app.download.AccountsStore;
import app.media.ResourceLoader;
import kotlin.reflect.KClass;

/* Lazily supplies the fragment's dependencies; the type selects which one. */
public final class DomainUserProfileProvider extends Lambda implements Function0 {

    public final int type;

    public final DomainUserProfileFragment fragment;

    public DomainUserProfileProvider(DomainUserProfileFragment domainUserProfileFragment, int i) {
        // Arity 0, so invoke takes no arguments.
        super(0);
        this.type = i;
        this.fragment = domainUserProfileFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(AccountsStore.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(ResourceLoader.class), null, null);
            default:
                KClass kClass = Reflection.getOrCreateKotlinClass(DomainUserProfileViewModel.class);
                // Resolved against the fragment's ViewModelStore and default creation extras, so
                // repeated calls within the same store return the same view model rather than a
                // new one.
                return GetViewModelKt.resolveViewModel(kClass, this.fragment.getViewModelStore(), null, this.fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.fragment), null);
        }
    }
}
