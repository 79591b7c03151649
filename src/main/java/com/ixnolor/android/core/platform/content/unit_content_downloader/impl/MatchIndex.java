/*
 * Holds the character range of one asset URL found in page text; equality and hashing use that
 * range alone.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

public final class MatchIndex {

    /**
     * End-exclusive range made with until from the matcher's start and end offsets.
     */
    public final IntRange range;

    public MatchIndex(IntRange range) {
        Intrinsics.checkNotNullParameter(range, "range");
        this.range = range;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchIndex)) {
            return false;
        }
        MatchIndex other = (MatchIndex) obj;
        if (!Intrinsics.areEqual(this.range, other.range)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.range.hashCode();
    }

    @Override
    public final String toString() {
        return "HtmlUnitDownloaderFile(range=" + this.range + ")";
    }
}
