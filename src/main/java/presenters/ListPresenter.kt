package presenters

/**
 * A presenter whose list screen can be opened (app.attachments.TaskDispatcher kind 18 opens it on
 * each event it consumes).
 */
interface ListPresenter {
    fun open()
}
