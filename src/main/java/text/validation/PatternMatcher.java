/*
 * Predicate over SdkEvent values that returns true when IbgLogger.pattern finds a match anywhere
 * in the event key with one space appended. A single shared instance is exposed as a Function1.
 */
package text.validation;

import app.event.SdkEvent;

import app.storage.IbgLogger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

public final class PatternMatcher extends Lambda implements Function1 {
    public static final PatternMatcher instance = new PatternMatcher(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SdkEvent it = (SdkEvent) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Regex patternHolder = IbgLogger.pattern;
        String key = it.key;
        Intrinsics.checkNotNullParameter(key, "<this>");
        return Boolean.valueOf(IbgLogger.pattern.containsMatchIn(key.concat(" ")));
    }

    /**
     * Arity 1 is passed to Lambda to match the one-argument invoke.
     */
    public PatternMatcher(int arity) {
        super(arity);
    }
}
