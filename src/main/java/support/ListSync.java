package support;

/** Joins the pieces of a text in order (HtmlContentBuilder.baseCss). */
public final class ListSync {

    private ListSync() {
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
