package sanitization;

import java.util.Set;

import app.collections.j_2;

public abstract class SanitizationDefaults {
    public static final Set defaultKeywords;

    static {
        // These two keywords are used when no stored keyword list exists.
        defaultKeywords = j_2.f0(new String[]{"application_token", "uuid"});
    }
}
