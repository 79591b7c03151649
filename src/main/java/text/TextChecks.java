package text;

import kotlin.text.StringsKt;

/**
 * Null-safe blank check for Java callers (Kotlin's isNullOrBlank is inline-only): null, empty and
 * whitespace-only text count as blank.
 */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }
}
