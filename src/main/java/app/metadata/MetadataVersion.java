package app.metadata;

import runtime.Intrinsics;

import versioning.VersionArray;

import java.util.Arrays;

public final class MetadataVersion extends VersionArray {

    /**
     * Version 1.0.7.
     */
    public static final MetadataVersion DEFAULT = new MetadataVersion(1, 0, 7);

    static {
        new MetadataVersion(new int[0]);
    }

    public MetadataVersion(int... versionArray) {
        // The numbers are copied, so changing the caller's array later leaves this version
        // unchanged.
        super(Arrays.copyOf(versionArray, versionArray.length));
        Intrinsics.checkNotNullParameter(versionArray, "numbers");
    }
}
