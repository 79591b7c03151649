package text;

import android.content.Context;

import java.util.Locale;

/**
 * app.bindings.ViewBindings's getString under the name the survey thanks screen calls.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** The string resId in the given locale, formatted with formatArgs when they are given. */
    public static String resolveString(Locale locale, int resId, Context context, Object[] formatArgs) {
        return app.bindings.ViewBindings.getString(locale, resId, context, formatArgs);
    }
}
