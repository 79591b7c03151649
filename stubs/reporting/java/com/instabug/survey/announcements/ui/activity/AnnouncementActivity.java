/* Stand-in for the announcement screen of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * Announcements are off in the stand-in (scheduling.AnnouncementScheduler shows none), so nothing starts this screen. */
package com.instabug.survey.announcements.ui.activity;

import announcements.AnnouncementView;
import ui.BaseActivityView;

public class AnnouncementActivity extends BaseActivityView implements AnnouncementView {
}
