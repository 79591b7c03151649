/* Stand-in for the announcement screen's view side in the embedded reporting library (declared nowhere in the tree; see README
 * "Stand-ins"): what announcements.AnnouncementPresenter holds weakly. */
package announcements;

public interface AnnouncementView extends app.mvp.BaseView {
}
