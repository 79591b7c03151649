/*
 * Locates per-launch directories under a directory named "data-hub" inside a given parent. The
 * current launch, when its id is known, maps to one LaunchDirectory, and every entry accepted by
 * the file-name filter is returned as a LaunchDirectory too. Listing failures fall back to an
 * empty list instead of propagating.
 */
package datahub;

import kotlin.collections.EmptyList;

import app.continuation.FileNameFilter;

import kotlin.jvm.internal.Intrinsics;

import storage.Directory;
import storage.NamedDirectory;

import app.support.ErrorHandler;

import utils.ViewHierarchyUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DataHub extends NamedDirectory implements OperationsDirectory {
    public final String launchId;
    public DataHub(String str, Directory directory) {
        super(directory, "data-hub");
        this.launchId = str;
    }

    @Override
    public final List getOldDirectories() {
        // Both a null listing and any thrown error end in this empty list, so callers never
        // receive null.
        EmptyList emptyList = EmptyList.INSTANCE;
        Object result;
        try {
            File[] files = listFiles(new FileNameFilter(2, this));
            if (files != null) {
                int length = files.length;
                ArrayList list = new ArrayList<>(length);
                result = list;
                for (File file : files) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "file.name");
                    list.add(new LaunchDirectory(this, name));
                }
            } else {
                result = null;
            }
            if (result == null) {
                result = emptyList;
            }
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        return (List) ViewHierarchyUtils.getOrDefault(result, emptyList, "Error while getting hub old directories.", null, 12);
    }

    @Override
    public final Directory getCurrentDirectory() {
        // A null launch id means there is no current launch, so null is returned and no directory
        // object is built.
        String str = this.launchId;
        if (str == null) {
            return null;
        }
        return new LaunchDirectory(this, str);
    }
}
