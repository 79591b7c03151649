package screens

/**
 * A screen that handles a click event handed to it (app.feedback.TaskHandler kind 17 passes each
 * click on to its target).
 */
interface ClickableScreen {
    fun handleClick()
}
