package app.events2;

/**
 * A presenter that acts when its bound action is triggered. CourseListCommand kind 3 is the
 * function reference to onAction on such a presenter.
 */
public interface EventsPresenter {
    void onAction();

    static void onAction(EventsPresenter presenter) {
        presenter.onAction();
    }
}
