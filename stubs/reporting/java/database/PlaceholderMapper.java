/* Stand-in for the placeholder mapper of the embedded reporting library's database helpers (declared nowhere in the tree; see
 * README "Stand-ins"): each value of an SQL "IN (...)" list becomes a "?" placeholder, so the values go in as arguments
 * (AttachmentUtils.formatList). */
package database;

import kotlin.jvm.functions.Function1;

public final class PlaceholderMapper implements Function1<Object, CharSequence> {
    public static final PlaceholderMapper INSTANCE = new PlaceholderMapper();

    private PlaceholderMapper() {
    }

    @Override
    public CharSequence invoke(Object value) {
        return "?";
    }
}
