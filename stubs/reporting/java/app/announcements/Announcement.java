/* Stand-in for an announcement as its asset download reads it (core of the embedded reporting library, declared nowhere
 * in the tree; see README "Stand-ins"): its id, its items (AnnouncementItem) and whether their assets are downloaded. */
package app.announcements;

import java.util.ArrayList;

public class Announcement {
    public long id;
    public ArrayList items = new ArrayList();
    /** 1 once the first item's assets are downloaded (AnnouncementObserver kind 1), else 0. */
    public int assetsStatus;
}
