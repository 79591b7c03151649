/*
 * Immutable value holding a required text and a boolean flag, compared field by field.
 */
package app.search;

public final class DeleteRecentSearch {
    public final boolean flag;
    public final String text;

    public DeleteRecentSearch(String str, boolean z10) {
        // A null text throws here, before either field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "string");
        this.flag = z10;
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteRecentSearch)) {
            return false;
        }
        DeleteRecentSearch deleteRecentSearch = (DeleteRecentSearch) obj;
        if (this.flag != deleteRecentSearch.flag) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.text, deleteRecentSearch.text);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so a true flag
        // gives text.hashCode() + 38161.
        return this.text.hashCode() + ((this.flag ? 1231 : 1237) * 31);
    }

    @Override
    public final String toString() {
        return "DeleteRecentSearch(boolean=" + this.flag + ", string=" + this.text + ")";
    }
}
