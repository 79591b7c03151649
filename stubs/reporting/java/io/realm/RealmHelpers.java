/* Stand-in for the APM preference store of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package io.realm;

import android.content.SharedPreferences;

public final class RealmHelpers {
    public final int kind;
    public final SharedPreferences preferences;

    public RealmHelpers(int kind, SharedPreferences preferences) {
        this.kind = kind;
        this.preferences = preferences;
    }

    /** One step of a data class hashCode: (seed + value's hash) times factor. */
    public static int hashWithSeed(Object value, int seed, int factor) {
        return (seed + value.hashCode()) * factor;
    }

    /** Appends each text in order (Kotlin's StringBuilder.append(vararg)), and returns the builder. */
    public static StringBuilder appendAll(StringBuilder builder, String... values) {
        for (String value : values) {
            builder.append(value);
        }
        return builder;
    }

    /** The two texts joined (app.crash.CrashReportUtils.logError's message and ": "). */
    public static String concat(String first, String second) {
        return first.concat(second);
    }

    /** Appends the object and then the suffix, and returns the whole text. */
    public static String appendObjectAndString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** A new builder holding the two texts in order (CoreUtils.saveBitmapToFile's "prefix" + "_"). */
    public static StringBuilder startBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
