/* Stand-in for the announcement screen's presenter as TaskRunnable kind 15 calls it (embedded reporting library, declared nowhere in the tree; see README "Stand-ins").
 * show puts the announcement on screen; announcements are off in the stand-in (scheduling.AnnouncementScheduler shows none, and the tree holds
 * no concrete announcement fragment), so there is nothing to show. */
package presenters;

import androidx.fragment.app.FragmentManager;

import announcements.Announcement;

public final class AnnouncementPresenter {
    private AnnouncementPresenter() {
    }

    public static void show(FragmentManager fragmentManager, Announcement announcement) {
    }
}
