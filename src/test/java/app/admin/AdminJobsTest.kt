package app.admin

import androidx.recyclerview.widget.RecyclerView
import com.ixnolor.android.AppDriver
import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * From the start: the profile's account card opens the domain statistics, their
 * "View users" the domain users, searched and paged as the user scrolls, and a tapped user
 * their profile with their events and without the signed-in user's own rows.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class AdminJobsTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start { portal ->
        // More users than one page (100) holds.
        for (i in 1..110) portal.addUser("pat$i", "pat12345", "pat$i@example.com", "Pat", "Page%03d".format(i))
    }

    @After
    fun stop() = app.stop()

    @Test
    fun statisticsThenDomainUsersThenAUsersProfile() {
        app.signIn()
        app.tap("tab_profile")
        app.tap("screen_content_details_layout")
        assertTrue(app.screen(), app.await("Active users") != null && app.shows("114") && app.shows("Logins this week")
                && !app.seen("Statistics could not be loaded"))
        app.tap("View users")
        assertTrue(app.screen(), app.await("Dana Demo") != null && !app.shows("Pat Page110"))
        // By surname, as the rows' letter headers read: Authenticator before Demo.
        val top = { name: String -> IntArray(2).also { app.find(name)!!.getLocationOnScreen(it) }[1] }
        assertTrue(app.screen(), top("Anna Authenticator") < top("Dana Demo"))
        val list = app.find("users_recycler_view") as RecyclerView
        // Each scroll to the end asks for the next page.
        assertTrue(app.screen(), app.until { list.scrollToPosition(list.adapter!!.itemCount - 1); app.shows("Pat Page110") })
        // A name no user has: the app's own message.
        app.type("search_view", "nobody")
        assertTrue(app.screen(), app.until { app.seen("No users found") && !app.shows("Dana Demo") })
        app.type("search_view", "anna")
        assertTrue(app.screen(), app.await("Anna Authenticator") != null && !app.seen("No users found"))
        app.tap("Anna Authenticator")
        assertTrue(app.screen(), app.await("Signed in") != null && app.shows("Anna Authenticator")
                && app.shows("screen_content_first_progress_label"))
        // The signed-in user's own rows are not on another user's profile.
        assertTrue(app.screen(), !app.shows("Sign out") && !app.shows("Help"))
        // Back goes the way it came: the users list, the statistics, the profile.
        app.back()
        app.back()
        assertTrue(app.screen(), app.await("Active users") != null)
        app.back()
        assertTrue(app.screen(), app.await("Sign out") != null && !app.shows("Active users"))
    }

    @Test
    fun theUsersListIsToldOfEachRowWhereItIs() {
        app.signIn()
        app.tap("tab_profile")
        app.tap("screen_content_details_layout")
        app.tap("View users")
        assertTrue(app.screen(), app.await("Dana Demo") != null)
        // Before any scroll: the list's reset after the first page asks for the next one from Idle.
        assertTrue(app.screen(), app.until { app.portal.received().any { "afterId:" in it } })
        val list = app.find("users_recycler_view") as RecyclerView
        val adapter = list.adapter as InfiniteAdapter
        // The rows as the adapter's notices place them.
        val told = ArrayList<Any?>(adapter.items)
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { told.clear(); told.addAll(adapter.items) }
            override fun onItemRangeInserted(start: Int, count: Int) { told.addAll(start, adapter.items.subList(start, start + count)) }
            override fun onItemRangeRemoved(start: Int, count: Int) { repeat(count) { told.removeAt(start) } }
        })
        // A search (reset, loader, first page, next page), then scrolls to the end (loader, an empty page).
        app.type("search_view", "Pat")
        assertTrue(app.screen(), app.until { list.scrollToPosition(list.adapter!!.itemCount - 1); app.shows("Pat Page110") })
        assertTrue(app.screen(), app.until { adapter.dataSourceState == InfiniteAdapter.DataSourceState.ReachedTheEnd })
        assertEquals(adapter.items.toList(), told)
    }
}
