/*
 * Resolves a dependency from Koin's root scope when invoked. Id 0 returns the AppSchedulers
 * instance and any other id returns the Sentinel instance. No qualifier and no parameters are
 * used. Each call repeats the lookup through the holder's Koin instance, and nothing is cached
 * here.
 */
package app.course.unit;


import app.threading.AppSchedulers;

import app.ui.core.Sentinel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ServiceLookupLambda extends Lambda implements Function0 {
    public final int $r8$classId;
    public final UnitListAdapter koinHolder;

    public ServiceLookupLambda(UnitListAdapter unitListAdapter, int i) {
        // The argument 0 declares the lambda's arity, which matches Function0.
        super(0);
        this.$r8$classId = i;
        this.koinHolder = unitListAdapter;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return this.koinHolder.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null);
            default:
                return this.koinHolder.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Sentinel.class), null, null);
        }
    }
}
