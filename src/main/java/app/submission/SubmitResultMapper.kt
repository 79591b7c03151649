package app.submission

import app.units.assignment.AssignmentUnitViewModel
import io.reactivex.rxjava3.functions.Function

/**
 * Turns the result of an assignment submission into the Unit signal that the fragment's
 * submit-result consumer (WeakDelegateCallback 9: hides the overlay, refreshes the unit page)
 * takes. [kind] is the view model's event case (12).
 */
class SubmitResultMapper(val kind: Int, private val viewModel: AssignmentUnitViewModel) : Function<Any, Unit> {

    override fun apply(result: Any) = Unit
}
