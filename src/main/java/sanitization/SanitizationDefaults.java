/*
 * Default set of keywords for sanitization, holding application_token and uuid.
 */
package sanitization;

import java.util.Set;

import kotlin.collections.ArraysKt;

public abstract class SanitizationDefaults {
    public static final Set defaultKeywords;

    static {
        defaultKeywords = ArraysKt.toSet(new String[]{"application_token", "uuid"});
    }
}
