/*
 * Reads course JSON through a Moshi adapter for CourseJson and checks the mapped fields, the
 * nested unit list, an unrecognized completion status and the defaults for absent keys. It then
 * checks that an explicit null for id or description fails the read.
 */
package com.ixnolor.android.core.platform.data.entities.generated.course

import com.ixnolor.android.core.domain.entities.course.CourseCompletionStatus
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import serialization.EnumWithDefaultFallbackFactory

/** A course from the portal (usercourses) read by the app's adapters, as the course list shows it. */
class CourseJsonParsingTest {
    /**
     * With this factory added, an unrecognized completion_status reads as
     * CourseCompletionStatus.unknown instead of failing.
     */
    private val adapter = Moshi.Builder().add(EnumWithDefaultFallbackFactory()).build().adapter(CourseJson::class.java)

    @Test
    fun readsCourseWithUnitsAndFallsBackOnUnknownStatus() {
        val course = adapter.fromJson(
            """{"id":7,"name":"Safety","description":"<p>Basics</p>","completion_status":"completed",
               "completion_percentage":40,"units":[{"id":70,"name":"Intro"},{"id":71,"name":"Quiz"}]}"""
        )!!
        assertEquals(7, course.id)
        assertEquals(CourseCompletionStatus.completed, course.completionStatus)
        assertEquals(listOf(70, 71), course.getUnits()!!.map { it.id })
        assertEquals("Quiz", course.getUnits()!![1].name)

        // Absent keys are not errors here: description becomes "" and units becomes null.
        val other = adapter.fromJson("""{"id":8,"completion_status":"archived_by_admin"}""")!!
        assertEquals(CourseCompletionStatus.unknown, other.completionStatus)
        assertEquals("", other.description)
        assertNull(other.getUnits())
    }

    @Test
    fun rejectsNullIdOrDescription() {
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"id":null}""") }
        // An absent description reads as "", but an explicit null is rejected.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"id":1,"description":null}""") }
    }
}
