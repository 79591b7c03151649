package selection

/** An item was picked (MultiModeHandler's last mode). */
class SelectionEvent(@JvmField val item: Any?)

/** The selection that a SelectionHandler holds. */
interface SelectionState

/** Told of the picked item after the handler's state is replaced. */
interface SelectionListener {
    fun onItemSelected(item: Any?)
}

/** Holds the current selection and the listener told of each pick. */
interface SelectionHandler {
    var state: SelectionState
    val listener: SelectionListener?
}
