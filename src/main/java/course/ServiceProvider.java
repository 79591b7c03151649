/*
 * Zero-argument Kotlin function that looks up an object in the Koin root scope of the given course
 * when invoked. Kind 0 yields a DateFormatter and any other kind an AccountsStore. Nothing is
 * cached in this object, so each invoke performs a new scope lookup.
 */
package course;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;



import app.download.AccountsStore;
import app.ui.core.DateFormatter;

/**
 * Lazily resolves a dependency of a course from the root scope.
 */
public final class ServiceProvider extends Lambda implements Function0 {
    public final int kind;
    public final CourseInfo course;

    public ServiceProvider(int kind, CourseInfo course) {
        // Arity 0 matches the Function0 contract.
        super(0);
        this.kind = kind;
        this.course = course;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((Scope) course.getKoin().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(DateFormatter.class), null, null);
            default:
                return ((Scope) course.getKoin().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(AccountsStore.class), null, null);
        }
    }
}
