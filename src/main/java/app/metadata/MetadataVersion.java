/*
 * Holds a binary version as a list of integer parts and passes a copy of the caller's array to
 * BinaryVersion. DEFAULT is version 1, 0, 7.
 */
package app.metadata;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion;

import java.util.Arrays;

public final class MetadataVersion extends BinaryVersion {

    public static final MetadataVersion DEFAULT = new MetadataVersion(1, 0, 7);

    static {
        new MetadataVersion(new int[0]);
    }

    public MetadataVersion(int... versionArray) {
        super(Arrays.copyOf(versionArray, versionArray.length));
        Intrinsics.checkNotNullParameter(versionArray, "numbers");
    }
}
