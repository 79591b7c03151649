/* Stand-in for the announcement screen's presenter in the embedded reporting library (declared nowhere in the tree; see README
 * "Stand-ins"). SwitchingRunnable kind 23 is its submit step: it saves the answered announcement and, while its view is alive,
 * updates that screen. */
package announcements;

public class AnnouncementPresenter extends presenter.BasePresenter {

    public AnnouncementPresenter(AnnouncementView view) {
        super(view);
    }
}
