package navigation

import presenters.ListPresenter

/**
 * Opens screens for event consumers (app.attachments.TaskDispatcher kind 18).
 */
object Navigator {
    @JvmStatic
    fun open(presenter: ListPresenter) {
        presenter.open()
    }
}
