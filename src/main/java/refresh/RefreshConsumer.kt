package refresh

import app.course.unit.CourseUnitListFragment
import io.reactivex.rxjava3.functions.Consumer

/**
 * Merged refresh consumer. Kind 13 is the unit list's pull-to-refresh: it marks the units as
 * reloading (CourseViewState.isReloadingUnits), so CourseUnitListFragment.onPageScrolled keeps the
 * downloads sheet closed until download progress shows again.
 */
class RefreshConsumer(private val kind: Int, private val target: Any) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            13 -> (target as CourseUnitListFragment).viewModel.viewState.isReloadingUnits = true
        }
    }
}
