/* Stand-in for the announcement screen of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * Announcements are off in the stand-in (scheduling.AnnouncementScheduler shows none), so nothing starts this screen. */
package com.instabug.survey.announcements.ui.activity;

import announcements.AnnouncementView;
import ui.BaseActivityView;

public class AnnouncementActivity extends BaseActivityView implements AnnouncementView {
    /** The announcement shown, taken from the starting intent (TaskRunnable kind 15); its fragments read it. */
    public announcements.Announcement O;
    /** Set once the SDK lets this screen show an announcement (TaskRunnable kind 15 closes the screen otherwise); the stand-in never sets it. */
    public boolean M;

    /** The screen's fragment manager, which the announcement is shown in. */
    public androidx.fragment.app.FragmentManager A() {
        return getSupportFragmentManager();
    }
}
