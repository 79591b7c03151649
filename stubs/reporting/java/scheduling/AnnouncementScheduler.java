/* Stand-in for the announcement scheduler of the embedded reporting library (declared nowhere in the tree; see README
 * "Stand-ins"). SwitchingRunnable kind 7 waits the announcement's delay and then calls show. Announcements are off in the stand-in,
 * as surveys are (com.instabug.survey.SurveyPlugin): show opens no screen. */
package scheduling;

import announcements.Announcement;

public final class AnnouncementScheduler {

    public static void show(Announcement announcement) {
    }
}
