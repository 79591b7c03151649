/*
 * Builds one event whose arguments each hold a distinct value, so that each event type's expected
 * list shows which fields its wording uses. textOf reads the format arguments of the item's
 * message, compared in order. The viewer's id 1 differs from both the sender's (2) and the
 * receiver's (3).
 */
package app.ui.message

import com.ixnolor.android.core.domain.entities.user.responses.UserEventType
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.UserEventArgumentsJson
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.UserEventJson
import org.junit.Assert.assertEquals
import org.junit.Test

/** A domain user's event is worded with that event's own argument (as the domain user's events list it). */
class UserEventItemTest {
    private val viewer = object : account.UserProfile {
        override fun getId() = 1
        override fun getName() = "Dana Demo"
    }

    /**
     * Only eventType changes between calls; the users and arguments are the same for every type.
     */
    private fun textOf(type: UserEventType) = UserEventItem(UserEventJson().apply {
        eventType = type
        userIdFrom = 2
        userNameFrom = "Anna"
        userIdTo = 3
        userNameTo = "Ben"
        arguments = UserEventArgumentsJson().apply {
            groupName = "Red team"
            branchName = "North branch"
            domainName = "demo.coursehost.example"
            certificationName = "First aid"
            notificationName = "Weekly digest"
            automationName = "Auto enrol"
            reportName = "Completions"
            courseName = "Safety"
        }
    }, viewer).message.message.args

    @Test
    fun eachEventNamesItsOwnSubject() {
        // Events about a user pair the receiver, Ben, with their subject; the group-course event
        // instead pairs the course with the group. The sender, Anna, appears in none of these
        // lists.
        assertEquals(listOf("Ben", "Red team"), textOf(UserEventType.ef_event_group_add_user))
        assertEquals(listOf("Ben", "North branch"), textOf(UserEventType.ef_event_branch_add_user))
        assertEquals(listOf("Safety", "Red team"), textOf(UserEventType.ef_event_group_add_course))
        assertEquals(listOf("Ben", "demo.coursehost.example"), textOf(UserEventType.ef_event_domain_create))
        assertEquals(listOf("Ben", "Weekly digest"), textOf(UserEventType.ef_event_notification_create_notification))
        assertEquals(listOf("Ben", "Auto enrol"), textOf(UserEventType.ef_event_automation_update_automation))
        assertEquals(listOf("Ben", "Completions"), textOf(UserEventType.ef_event_reports_delete_custom_report))
    }
}
