package app.craft.web;

import app.core.util.KoinAccess;
import app.repository.CraftRepository;
import app.ui.core.WebViewUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Lazy supplier keyed by kind. Kind 0 gets WebViewUtil and kind 1 gets CraftRepository from the
 * fragment's Koin instance.
 */
public final class ServiceProvider extends Lambda implements Function0 {
    public final int kind;
    public final UnitEmptyFragment fragment;

    public ServiceProvider(UnitEmptyFragment unitEmptyFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = unitEmptyFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;

        switch (i) {
            case 0:
                return KoinAccess.getKoinInstance(this.fragment).get(null, null, Reflection.getOrCreateKotlinClass(WebViewUtil.class));
            case 1:
                return KoinAccess.getKoinInstance(this.fragment).get(null, null, Reflection.getOrCreateKotlinClass(CraftRepository.class));
            // Every other kind passes CraftUnitViewModel's KClass and the fragment to c0. There is
            // no separate case 2.
            default:
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(CraftUnitViewModel.class);
                return com.google.common.reflect.e_2.c0(this.fragment, null, orCreateKotlinClass, null);
        }
    }
}
