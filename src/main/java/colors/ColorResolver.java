package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Resolves a colour resource against a context's theme (HtmlContentBuilder's page colours). */
public final class ColorResolver {

    private ColorResolver() {
    }

    public static int resolveColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
