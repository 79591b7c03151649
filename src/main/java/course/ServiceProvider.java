package course;

import di.ServiceResolver;

import lambdas.ActionCallback;

import kotlin.jvm.internal.Lambda;
import runtime.Reflection;

import injection.KoinExtensions;

import app.download.AccountsStore;
import app.ui.core.DateFormatter;

/**
 * Lazily resolves a dependency of a course from the root scope.
 */
public final class ServiceProvider extends Lambda implements ActionCallback {
    public final int kind;
    public final CourseInfo course;

    public ServiceProvider(int kind, CourseInfo course) {
        super(0);
        this.kind = kind;
        this.course = course;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((ServiceResolver) KoinExtensions.getKoin(course).scopeRegistry.rootScope)
                        .resolve(null, null, Reflection.factory.getOrCreateKotlinClass(DateFormatter.class));
            default:
                return ((ServiceResolver) KoinExtensions.getKoin(course).scopeRegistry.rootScope)
                        .resolve(null, null, Reflection.factory.getOrCreateKotlinClass(AccountsStore.class));
        }
    }
}
