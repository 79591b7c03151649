/* Stand-in for an asset of an announcement item (core of the embedded reporting library, declared nowhere in the tree;
 * see README "Stand-ins"): where it is downloaded from, and the file it was downloaded to. */
package app.announcements;

import java.io.File;

public class AnnouncementAsset {
    public String url;
    public File file;
}
