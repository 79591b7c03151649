/*
 * Value object pairing a shared-file display model with its position in the list, compared field
 * by field so that an equal file at the same index counts as the same item.
 */
package app.course.files;

import kotlin.jvm.internal.Intrinsics;

import app.sharedfiles.SharedFileViewModel;

public final class SharedFileAndIndex {
    public final int index;
    public final SharedFileViewModel sharedFile;

    public SharedFileAndIndex(SharedFileViewModel sharedFileViewModel, int index) {
        this.sharedFile = sharedFileViewModel;
        this.index = index;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SharedFileAndIndex)) {
                return false;
            }
            SharedFileAndIndex sharedFileAndIndex = (SharedFileAndIndex) obj;
            // Intrinsics.areEqual compares with equals and treats two nulls as equal.
            if (!Intrinsics.areEqual(this.sharedFile, sharedFileAndIndex.sharedFile)) {
                return false;
            }
            if (this.index != sharedFileAndIndex.index) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The file's hash times 31 plus the index, so the same file at index 2 and at index 3
        // hashes exactly one apart.
        return (this.sharedFile.hashCode() * 31) + this.index;
    }

    public final String toString() {
        return "SharedFileAndIndex(sharedFile=" + this.sharedFile + ", index=" + this.index + ")";
    }
}
