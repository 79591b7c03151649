/*
 * Static helpers: one runs a suspending block directly in the current call and hands its result to
 * a continuation, two derive a new ApmConfigurator from an existing one with a lazily computed
 * value, one checks a copy range bound, and one builds a HeaderList from alternating trimmed,
 * validated names and values. The helpers keep no shared state; each works only on its arguments.
 */
package app.instabug.util;

import intrinsics.ContinuationProbe;
import coroutines.CoroutineUtils;
import coroutines.Failure;
import continuations.Continuation;
import app.anr.SwitchLambda;
import app.config3.ApmConfigurator;
import descriptors.NameResolver;
import annotations.Annotations;
import components.Components;
import components.ParameterResolver;
import resolvers.LazyParameterResolver;
import functions.Function2;
import kotlin.Lazy;
import typeparams.DefaultValueSource;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import http.HeaderList;
import app.core.util.CommonHelpers;
import app.tracing.ConfigProvider;
import java.util.Arrays;

/**
 * Static helpers merged into app.instabug.util.InstabugUtils, moved here verbatim: second copies of
 * served libraries' code. Nothing in the tree calls them (grepped every name, also inside
 * InstabugUtils). Kept out of the build: the libraries supply this code.
 * - runSuspending: kotlinx-coroutines' undispatched start (startUndispatchedOrReturn).
 * - withLazyValue$default, withAdditionalAnnotations: kotlin-reflect's LazyJavaResolverContext
 *   child / copyWithNewDefaultTypeQualifiers.
 * - checkRangeBounds: Kotlin stdlib's toIndex range check (copyOfRange).
 * - buildHeaders: OkHttp's Headers.of(vararg namesAndValues) (trim, checkName/checkValue; moved by h8c).
 */
public abstract class InstabugUtilsLibraryKinds {

    /**
     * Any exception from block becomes a Failure result instead of propagating, so it still
     * reaches continuation.resume.
     */
    public static final Object runSuspending(Continuation continuation, Continuation receiver, Function2 block) throws Throwable {
        Object result;
        Object coroutineSingletons;
        Object pending;
        try {
            ContinuationProbe.probe(2, block);
            result = block.invoke(receiver, continuation);
        } catch (Throwable throwable) {
            result = new Failure(throwable, false);
        }
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A block that suspended returns COROUTINE_SUSPENDED at once, leaving continuation
        // untouched.
        if (result == coroutineSingletons) {
            return coroutineSingletons;
        }
        Object state = continuation.resume(result);
        pending = CoroutineUtils.PENDING;
        // A PENDING state from resume is also reported as suspension; a Failure state rethrows its
        // exception, and any other state is returned through CoroutineUtils.successOf.
        if (state == pending) {
            return coroutineSingletons;
        }
        if (state instanceof Failure)
            throw ((Failure) state).exception;
        return CoroutineUtils.successOf(state);
    }

    /**
     * The 2 bit of mask marks defaultValueSource as defaulted, so it is dropped even when passed:
     * mask 2 keeps the parent's parameterResolver. The result shares the parent's components, and
     * its lazy value is computed without locking, as LazyThreadSafetyMode.NONE gives.
     */
    public static ApmConfigurator withLazyValue$default(ApmConfigurator apmConfigurator, NameResolver frameNameResolver, DefaultValueSource defaultValueSource, int mask) {
        if ((mask & 2) != 0) {
            defaultValueSource = null;
        }
        Intrinsics.checkNotNullParameter(apmConfigurator, "<this>");
        Lazy lazyValue = android.support.v4.media.session.b_2.z(LazyThreadSafetyMode.NONE,
                new SwitchLambda(apmConfigurator, 15, frameNameResolver));
        Components components = (Components) apmConfigurator.components;
        ParameterResolver parameterResolver = defaultValueSource != null
                ? new LazyParameterResolver(apmConfigurator, frameNameResolver, defaultValueSource, 0)
                : (ParameterResolver) apmConfigurator.parameterResolver;
        return new ApmConfigurator(components, parameterResolver, lazyValue);
    }

    public static final ApmConfigurator withAdditionalAnnotations(ApmConfigurator apmConfigurator, Annotations additionalAnnotations) {
        Intrinsics.checkNotNullParameter(apmConfigurator, "<this>");
        Intrinsics.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");
        // Empty annotations return the same instance unchanged; otherwise only the lazy value is
        // new, and components and parameterResolver come from the parent.
        if (!additionalAnnotations.isEmpty()) {
            Lazy lazyValue = android.support.v4.media.session.b_2.z(LazyThreadSafetyMode.NONE,
                    new SwitchLambda(apmConfigurator, 16, additionalAnnotations));
            Components components = (Components) apmConfigurator.components;
            ParameterResolver parameterResolver = (ParameterResolver) apmConfigurator.parameterResolver;
            apmConfigurator = new ApmConfigurator(components, parameterResolver, lazyValue);
        }
        return apmConfigurator;
    }

    public static final void checkRangeBounds(int toIndex, int length) {
        // toIndex equal to length passes; toIndex 5 with length 4 throws with the message toIndex
        // (5) is greater than size (4).
        if (toIndex > length) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + length + ").");
        }
    }


    public static HeaderList buildHeaders(String... namesAndValues) {
        Intrinsics.checkNotNullParameter(namesAndValues, "inputNamesAndValues");
        // An odd count means a name without a value: 3 arguments fail here before any other check.
        if (namesAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Expected alternating header names and values");
        }
        // Works on a copy, so trimming never writes into the caller's array.
        String[] newNamesAndValues = Arrays.copyOf(namesAndValues, namesAndValues.length);
        int indexOf = newNamesAndValues.length;
        for (int index = 0; index < indexOf; ++index) {
            if (newNamesAndValues[index] == null) {
                throw new IllegalArgumentException("Headers cannot be null");
            }
            // Trims surrounding whitespace, so '  Accept ' is stored as 'Accept'; a null anywhere
            // fails before the rest is trimmed.
            newNamesAndValues[index] = StringsKt.trim((CharSequence) namesAndValues[index]).toString();
        }
        // The pair loop starts at 0, steps by 2 and stops after the index equal to this value; a
        // negative value skips validation.
        int progression = CommonHelpers.alignToStep(0, newNamesAndValues.length - 1, 2);
        if (progression >= 0) {
            int index = 0;
            while (true) {
                String name = newNamesAndValues[index];
                String value = newNamesAndValues[index + 1];
                // Each name and value is checked after trimming, so the checks see the strings
                // that end up stored.
                ConfigProvider.validateName(name);
                ConfigProvider.validateValue(value, name);
                if (index == progression) {
                    break;
                }
                index += 2;
            }
        }
        return new HeaderList(newNamesAndValues);
    }
}
