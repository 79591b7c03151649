/* Stand-in for the session cache directory of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"): the members the app's code calls. */
package com.instabug.commons.caching;

import java.io.File;
import java.util.List;

public interface SessionCacheDirectory {

    File getCurrentSessionDirectory();

    List getOldSessionsDirectories();

    void addWatcher(int watcherId);

    void removeWatcher(int watcherId);

    void consentOnCleansing(int watcherId);
}
