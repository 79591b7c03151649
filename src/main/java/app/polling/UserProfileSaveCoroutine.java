/*
 * Packs the session manager and a profile into a Kotlin suspend lambda, which
 * AccountSwitchCallback launches on the manager's IO coroutine scope. create, invoke and
 * invokeSuspend follow the coroutine runtime's protocol for building and running it.
 */
package app.polling;

import kotlinx.coroutines.CoroutineScope;

import com.ixnolor.android.core.platform.data.entities.generated.user.UserProfileJson;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine that saves the given profile to the user database.
 */
public final class UserProfileSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserSessionManager manager;
    public final UserProfileJson profile;

    public UserProfileSaveCoroutine(UserSessionManager userSessionManager, UserProfileJson userProfileJson, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.manager = userSessionManager;
        this.profile = userProfileJson;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UserProfileSaveCoroutine(this.manager, this.profile, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs its body with
        // Unit as the resume value.
        return ((UserProfileSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. The body has no suspension point,
        // so it finishes within this call and returns Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        this.manager.userDatabase.saveProfile(this.profile);
        return Unit.INSTANCE;
    }
}
