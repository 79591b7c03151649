package callbacks

import app.attachments.AttachmentUtils
import app.coursedetails.BaseSwipeRecyclerFragment
import app.coursedetails.CourseDetailsFragment

/**
 * Callbacks of a fragment, chosen by [kind]. Kind 15 is CourseDetailsFragment's BannerPresenter
 * callback, run with the banner view that has just closed (the presenter has already taken it out
 * of the activity's content frame): the screen lays out its current page again, as onResume does,
 * now that the banner no longer covers it.
 */
class FragmentCallback(private val kind: Int, private val fragment: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            else -> {
                val screen = fragment as CourseDetailsFragment
                if (screen.view == null) return
                (AttachmentUtils.findCurrentFragment(screen.binding.pager, screen.childFragmentManager) as? BaseSwipeRecyclerFragment)
                    ?.also { screen.applyPaddings(it) }
            }
        }
    }
}
