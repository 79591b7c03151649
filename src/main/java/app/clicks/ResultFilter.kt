package app.clicks

import app.units.assignment.AssignmentUnitFragment
import app.units.assignment.UnitActionHandler
import io.reactivex.rxjava3.functions.Predicate

/**
 * Lets the assignment's submit clicks through only while no submission of its view model is
 * running, so a second click during an upload or a send does not submit twice, and only while the
 * reply can be submitted (the view model's kind 9: in TEXT the button stays shown, but a blank
 * text is not sent). [kind] is the fragment's event case (13).
 */
class ResultFilter(val kind: Int, private val fragment: AssignmentUnitFragment) : Predicate<Any> {

    override fun test(click: Any): Boolean =
        fragment.viewModel.submitTask.loading.value != true && UnitActionHandler(fragment.viewModel, 9).invoke(click) as Boolean
}
