package courseunits

import app.units.assignment.AssignmentUnitFragment
import java.lang.ref.WeakReference

/**
 * A delayed step on a weakly held assignment screen; nothing runs once the screen is gone.
 * Kind 1 clears the warning that app.attachments.TaskDispatcher.test() put in the reply hint.
 */
class WeakTask(private val reference: WeakReference<AssignmentUnitFragment>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val fragment = reference.get() ?: return
        if (kind == 1 && fragment.view != null) {
            fragment.binding.fileHintText.text = null
        }
    }
}
