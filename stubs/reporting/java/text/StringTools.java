/* Stand-in name for kotlin.text's replace (see README "Stand-ins"), under the name app.dispatch.FatalHangDetector calls it by. */
package text;

import kotlin.text.StringsKt;

public final class StringTools {
    private StringTools() {
    }

    public static String replaceAll(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
