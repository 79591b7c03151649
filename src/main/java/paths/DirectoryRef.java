package paths;

import java.io.File;

/**
 * A directory of the reporting library's file store (storage.Directory) under the name the data
 * hub's set-up uses (SwitchingRunnable's hub initialization: the hub lives under it).
 */
public class DirectoryRef extends storage.Directory {
    public DirectoryRef(File parent, String child) {
        super(parent, child);
    }
}
