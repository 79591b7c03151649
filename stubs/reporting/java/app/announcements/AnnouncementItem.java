/* Stand-in for an item of an announcement (core of the embedded reporting library, declared nowhere in the tree; see
 * README "Stand-ins"): its id and its assets (AnnouncementAsset). */
package app.announcements;

import java.util.ArrayList;

public class AnnouncementItem {
    public long id;
    public ArrayList assets;
}
