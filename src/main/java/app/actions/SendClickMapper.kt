package app.actions

import app.units.assignment.AssignmentUnitFragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/**
 * The assignment's camera reply click (flat-mapped, [kind] 14): the camera menu (photo, video,
 * dismiss) opens, and the click goes on to the camera editing state.
 */
class SendClickMapper(val kind: Int, private val fragment: AssignmentUnitFragment) : Function<Any, Observable<Unit>> {

    override fun apply(click: Any): Observable<Unit> {
        fragment.openCameraMenu()
        return Observable.just(Unit)
    }
}
