/*
 * Maps an integer id to a class and resolves an instance of that class from the holder's Koin on
 * each invoke. The id is fixed at construction, and unknown ids throw rather than return null.
 * Nothing is cached here, so every call asks Koin again.
 */
package lazyinit;

import account.UserCredentials;

import app.device2.Logger2;
import app.device2.ServiceRegistry;
import app.mapping.AttachmentLimitUseCase;
import app.mapping.CoursesHolder;
import app.mapping.CourseSearchController;
import app.mapping.ProxyMediator;
import app.mapping.SessionHolder;
import app.mapping.UserSessionProvider;
import app.network2.KoinHolder;
import app.polling.UserSessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * KoinHolder's lookups: each id resolves one type from the holder's Koin (the dependencies
 * container). Only the ids that KoinHolder's callers use are here.
 */
public final class KoinLookup implements Function0 {
    /**
     * Set once in the constructor; only 4, 7, 8, 9, 11, 12, 18, 19, 28 and 29 resolve, for example
     * 12 gives the Logger2.
     */
    public final int id;
    public final KoinHolder holder;

    public KoinLookup(int id, KoinHolder holder) {
        this.id = id;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        Class type;
        switch (this.id) {
            case 4:
                type = CourseSearchController.class;
                break;
            case 7:
                type = AttachmentLimitUseCase.class;
                break;
            case 8:
                type = ProxyMediator.class;
                break;
            case 9:
                type = UserSessionProvider.class;
                break;
            case 11:
                type = ServiceRegistry.class;
                break;
            case 12:
                type = Logger2.class;
                break;
            case 18:
                type = UserSessionManager.class;
                break;
            case 19:
                type = UserCredentials.class;
                break;
            case 28:
                type = SessionHolder.class;
                break;
            case 29:
                type = CoursesHolder.class;
                break;
            default:
                // For example, id 5 throws "No KoinHolder lookup 5".
                throw new IllegalArgumentException("No KoinHolder lookup " + this.id);
        }
        // No qualifier and no parameters are passed, so Koin resolves the type's unqualified
        // definition.
        return holder.getKoin().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }
}
