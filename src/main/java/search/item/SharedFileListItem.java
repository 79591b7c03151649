/*
 * Wraps one shared file view model as a search list entry, with value semantics based on that
 * model.
 */
package search.item;

import kotlin.jvm.internal.Intrinsics;

import app.sharedfiles.SharedFileViewModel;

/**
 * A list item that represents a shared file.
 */
public final class SharedFileListItem extends SearchListItem {

    public final SharedFileViewModel sharedFile;

    public SharedFileListItem(SharedFileViewModel sharedFile) {
        super();
        this.sharedFile = sharedFile;
    }

    @Override
    public final String toString() {
        return "SharedFileItem(sharedFile=" + sharedFile + ")";
    }

    /**
     * Hash code and equality come from sharedFile alone, so two items count as the same entry
     * exactly when their view models are equal.
     */
    @Override
    public final int hashCode() {
        return sharedFile.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SharedFileListItem)) return false;
        SharedFileListItem that = (SharedFileListItem) other;
        if (!Intrinsics.areEqual(sharedFile, that.sharedFile)) return false;
        return true;
    }

}
