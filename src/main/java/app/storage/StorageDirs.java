/*
 * Pairs each directory provider with a LazyValue, one shared holder per directory.
 */
package app.storage;


public abstract class StorageDirs {
    public static final LazyValue EXTERNAL_FILES = new LazyValue(FilesDirProvider.EXTERNAL_FILES_DIR, null);
    public static final LazyValue FILES = new LazyValue(FilesDirProvider.FILES_DIR, null);
}
