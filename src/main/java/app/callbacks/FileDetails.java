/*
 * Immutable pair of a file's url and display name, with value equality over both fields.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

public final class FileDetails {
    public final String name;
    public final String url;

    /**
     * The first argument is the url and the second the name, the reverse of the field declaration
     * order. A null for either throws before anything is assigned.
     */
    public FileDetails(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(str2, "name");
        this.url = str;
        this.name = str2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileDetails)) {
            return false;
        }
        FileDetails fileDetails = (FileDetails) obj;
        if (!Intrinsics.areEqual(this.url, fileDetails.url) || !Intrinsics.areEqual(this.name, fileDetails.name)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The constructor guarantees non-null fields, so hashing never fails. The value is name
        // plus url times 31, wrapping silently on int overflow.
        return this.name.hashCode() + (this.url.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FileDetails(url=");
        sb.append(this.url);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(")");
        return sb.toString();
    }
}
