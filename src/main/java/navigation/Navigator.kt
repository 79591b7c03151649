package navigation

import android.app.Activity
import presenters.ListPresenter

/**
 * Opens screens for event consumers (app.attachments.TaskDispatcher kind 18), and closes them
 * (SheetClickHandler kind 4).
 */
object Navigator {
    @JvmStatic
    fun open(presenter: ListPresenter) {
        presenter.open()
    }

    /** Leaves the screen shown in host (a fragment's activity) as the back button does. */
    @JvmStatic
    fun close(host: Any?) {
        (host as Activity).onBackPressed()
    }
}
