/* Stand-in for a feature's file cache directory of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"): the members the app's code calls. */
package com.instabug.commons.caching;

import java.io.File;

public interface FileCacheDirectory {

    File getFileDirectory();

    void deleteFileDir();
}
