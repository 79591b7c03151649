/* Stand-in for the holder of the screen recording attached to a report (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package videofile;

import java.io.File;

public class VideoFileHolder {
    public volatile File file;
}
