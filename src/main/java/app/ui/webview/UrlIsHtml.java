/*
 * Immutable value pairing a URL string with a flag saying whether it is HTML, with equality and
 * hashing over both fields.
 */
package app.ui.webview;

import kotlin.jvm.internal.Intrinsics;

public final class UrlIsHtml {
    public final boolean isHtml;
    public final String url;

    public UrlIsHtml(final String url, final boolean isHtml) {
        this.url = url;
        this.isHtml = isHtml;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UrlIsHtml)) {
            return false;
        }
        final UrlIsHtml urlIsHtml = (UrlIsHtml) o;
        // Intrinsics.areEqual treats two null URLs as equal, so instances with null URLs and the
        // same flag compare equal.
        return Intrinsics.areEqual(this.url, urlIsHtml.url) && this.isHtml == urlIsHtml.isHtml;
    }

    /**
     * Combines the URL hash (0 for null) with 1231 or 1237 for the flag, the same constants
     * Boolean.hashCode uses; a null URL with isHtml true gives 0 * 31 + 1231 = 1231.
     */
    public final int hashCode() {
        final String url = this.url;
        int hashCode;
        if (url == null) {
            hashCode = 0;
        }
        else {
            hashCode = url.hashCode();
        }
        int n;
        if (this.isHtml) {
            n = 1231;
        }
        else {
            n = 1237;
        }
        return hashCode * 31 + n;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("UrlIsHTML(url=");
        sb.append(this.url);
        sb.append(", isHtml=");
        sb.append(this.isHtml);
        sb.append(")");
        return sb.toString();
    }
}
