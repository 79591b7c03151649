/*
 * Names a directory after a launch id inside a DataHub; both arguments are null-checked only after
 * they have been passed to the superclass.
 */
package datahub;

import kotlin.jvm.internal.Intrinsics;

import storage.Directory;

public final class LaunchDirectory extends Directory {
    public LaunchDirectory(DataHub dataHub, String str) {
        super(dataHub, str);
        Intrinsics.checkNotNullParameter(dataHub, "parent");
        Intrinsics.checkNotNullParameter(str, "launchId");
    }
}
