package app.unit2

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Drives the unit lifecycle of the pager's pages: the page that the pager resumes (the one shown)
 * displays its unit, every other page is suspended.
 */
class PageTransactionCallback : FragmentStateAdapter.FragmentTransactionCallback() {

    override fun onFragmentMaxLifecyclePreUpdated(
        fragment: Fragment,
        maxLifecycleState: Lifecycle.State
    ): OnPostEventListener {
        val page = fragment as? UnitContainerFragment
        if (page != null) {
            // The page's unit (UnitContainerFragment.showUnit commits it) is added first, so its
            // view model can be asked for its lifecycle.
            if (page.isAdded) page.childFragmentManager.executePendingTransactions()
            if (maxLifecycleState == Lifecycle.State.RESUMED) {
                page.displayUnit()
            } else {
                page.suspendUnit()
            }
        }
        return super.onFragmentMaxLifecyclePreUpdated(fragment, maxLifecycleState)
    }
}
