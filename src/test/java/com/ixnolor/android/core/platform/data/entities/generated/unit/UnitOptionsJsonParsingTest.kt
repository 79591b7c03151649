/*
 * Reads a test unit's options JSON through a plain Moshi adapter and checks which server key lands
 * in which setting, often under another name. Absent or null options stay null, while
 * mandatory_answers 0 reads as false and is written back as 0.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.ixnolor.android.core.domain.entities.unit.RepeatableWhen
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** A test unit's options from the portal (courseunits), as the test start page and the test flow read them. */
class UnitOptionsJsonParsingTest {
    private val adapter = Moshi.Builder().build().adapter(UnitOptionsJson::class.java)

    @Test
    fun serverKeysReachTheTestFlowsSettings() {
        // The extra key some_new_option is skipped without failing the read, even though it holds
        // a nested object.
        val options = adapter.fromJson(
            """{"repeatable_when":"failed","repeatable":true,"allow_one_answer":true,"mandatory_answers":1,
               "check_answers":false,"test_password":true,"test_password_salt":"s4lt","test_evidence":true,
               "show_indicator":true,"show_correct_answers":false,"show_given_answers":true,"show_score":true,
               "message_if_passed":"Well done","message_if_notpassed":"Try again","attempts_limit_times":3,
               "some_new_option":{"x":[1,2]}}"""
        )!!
        assertEquals(RepeatableWhen.failed, options.repeatableWhen)
        assertEquals(true, options.allowsRetake)
        // allow_one_answer maps to autoSubmit, mandatory_answers 1 to requiresAllAnswers true, and
        // check_answers to showAnswers.
        assertEquals(true, options.autoSubmit)
        assertEquals(true, options.requiresAllAnswers)
        assertEquals(false, options.showAnswers)
        assertEquals(true, options.requiresPassword())
        // test_password_salt is what password returns.
        assertEquals("s4lt", options.password)
        assertEquals(true, options.hasAttemptLimit())
        // show_indicator maps to showAnalysis, and show_given_answers maps to showResults.
        assertEquals(true, options.showAnalysis)
        assertEquals(false, options.showCorrectAnswers)
        assertEquals(true, options.showResults)
        assertEquals(true, options.isShowScore)
        assertEquals("Well done", options.completionMessage)
        assertEquals("Try again", options.notPassedMessage)
        // attempts_limit_times 3 sets attemptLimit to 3, and hasAttemptLimit() answers true.
        assertEquals(3, options.attemptLimit)
    }

    @Test
    fun missingOrNullOptionsStayUnsetAndZeroMandatoryIsOff() {
        val options = adapter.fromJson("""{"mandatory_answers":0,"test_password_salt":null}""")!!
        assertFalse(options.requiresAllAnswers!!)
        assertNull(options.password)
        assertNull(options.attemptLimit)
        assertNull(options.captionSettings)
        // requiresAllAnswers has three states: null when the key is absent, false for 0 and true
        // for 1.
        assertNull(adapter.fromJson("{}")!!.requiresAllAnswers)
        assertTrue(adapter.toJson(options).contains("\"mandatory_answers\":0"))
    }
}
