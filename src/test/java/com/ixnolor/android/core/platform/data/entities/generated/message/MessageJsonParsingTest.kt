/*
 * Reads a messages response through a plain Moshi adapter and checks that each message's accessors
 * expose its snake_case fields, the nested sender and recipients, and the folder. A message that
 * lacks those objects reads them as nulls rather than failing.
 */
package com.ixnolor.android.core.platform.data.entities.generated.message

import com.ixnolor.android.core.domain.entities.message.MessageFolder
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The inbox and sent lists from the portal (messages), as the message screens read them. */
class MessageJsonParsingTest {
    private val adapter = Moshi.Builder().build().adapter(MessagesResponseJson::class.java)

    @Test
    fun readsMessagesWithSenderRecipientsAndFolder() {
        val response = adapter.fromJson(
            """{"total":2,"messages":[
                {"id":5,"title":"Hi","body":"<p>Hello</p>","body_simplified":"Hello","viewed":true,"timestamp":1700000000,
                 "timestamp_formatted":"14 Nov 2023","sender":{"id":2,"name_formatted":"Ann Smith","avatar":"a.png"},
                 "recipients":{"users":["Bob Ray","Cy Lee"],"courses_instructors":["Safety"]},"attachment":null,"folder":"sent"},
                {"id":6,"viewed":false,"folder":"archive"}]}"""
        )!!
        assertEquals(2, response.total)
        // Destructuring takes the first two messages in array order.
        val (sent, other) = response.messages!!
        assertEquals(5, sent.getId())
        assertEquals(true, sent.isRead())
        assertEquals("14 Nov 2023", sent.getDate())
        // The formatted date is passed through as sent, separate from the numeric timestamp, which
        // is read as a Long.
        assertEquals(1700000000L, sent.getTimestamp())
        assertEquals("Ann Smith", sent.getSender()!!.getFullName())
        assertEquals("a.png", sent.getSender()!!.getAvatarUrl())
        assertEquals(listOf("Bob Ray", "Cy Lee"), sent.getRecipients()!!.getUsers())
        // getAllRecipients gives only the courses_instructors list, not the users.
        assertEquals(listOf("Safety"), sent.getRecipients()!!.getAllRecipients())
        assertEquals(MessageFolder.sent, sent.getFolder())

        assertEquals(false, other.isRead())
        // Even with no enum fallback factory, the folder value "archive" reads as null without an
        // error.
        assertNull(other.getFolder())
        assertNull(other.getSender())
        assertNull(other.getRecipients())
    }
}
