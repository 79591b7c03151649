package scrolling

import androidx.recyclerview.widget.RecyclerView
import app.course.unit.CourseUnitListFragment

/**
 * Scroll listener of the unit list, attached in portrait only: scrolling the list down takes the
 * downloads bar (the list's bottom sheet) out of the way.
 */
class UnitListScrollListener(private val fragment: CourseUnitListFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            fragment.toggleSheet(false, true, null)
        }
    }
}
