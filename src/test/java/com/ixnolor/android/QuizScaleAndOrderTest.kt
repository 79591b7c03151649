package com.ixnolor.android

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.questions.unsupported.UnsupportedQuestionFragment
import app.questions3.LikertAnswerAdapter
import app.testreport.TestReportFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import portal.DemoData
import portal.PortalServer

/**
 * The test's other question types: an ordering put in order by dragging its rows, a Likert scale rated
 * statement by statement, a question the app can't show; the answers reach submitunits in the form the
 * pages build and the stand-in's grading comes back.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class QuizScaleAndOrderTest : UnitPagerJobs() {
    override fun seed(portal: PortalServer) {
        val scale = mapOf("1" to "Disagree", "2" to "Neutral", "3" to "Agree")
        portal.addUnit(DemoData.COURSE_QUIZ, 306, "Rate and order", "Test")
        portal.addQuestion(306, 3061, "Order", "Order the steps.", mapOf("1" to "Plan", "2" to "Do", "3" to "Check"), mapOf("1" to "Plan", "2" to "Do", "3" to "Check"))
        portal.addQuestion(306, 3062, "LikertScale", "How sure are you?", mapOf(), mapOf())
        portal.addChildQuestion(3062, 30621, "I know the way out.", scale)
        portal.addChildQuestion(3062, 30622, "I know who to call.", scale)
        portal.addQuestion(306, 3063, "Random", "Any question.", mapOf(), mapOf())
        portal.addAttempt(DemoData.demoUserId, 306, "failed", 0f, mapOf())
        portal.unit(306)["options"] = mapOf("repeatable" to true, "show_given_answers" to true, "show_indicator" to true)
    }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: listOf())

    /** Drags the answer row that shows text below the list's last row, as a finger does (the rows come shuffled). */
    private fun drag(text: String) {
        var row = app.await(text)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        val list = row.parent as RecyclerView
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        val from = row.top + row.height / 2f
        val to = list.getChildAt(list.childCount - 1).bottom + row.height / 2f
        val down = SystemClock.uptimeMillis()
        for (i in 0..11) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + row.width / 2f, at[1] + from + (to - from) * minOf(i, 10) / 10, 0)
            list.rootView.dispatchTouchEvent(event)
            event.recycle()
            app.pause(32)
        }
        app.pause(300)
    }

    /** Taps the answer on the scale of the statement shown. */
    private fun rate(statement: String, answer: String) {
        var view = (app.await(statement)!!.parent as View).all().first { (it as? TextView)?.text?.toString() == answer }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        app.pause(300)
    }

    @Test
    fun orderedRatedAndUnshownAnswersAreSentAndGraded() {
        open("Quality Quiz", "Rate and order")
        app.tap("Try again")
        app.tap("unit_action_button")
        for (step in listOf("Plan", "Do", "Check")) drag(step)
        app.tap("Submit answer")
        // The question's text spans the page (it was given its view's 0dp width: none, and under native graphics a height that hid the statements).
        assertTrue(app.screen(), app.await("How sure are you?")!!.width > 0)
        // A scale with a statement not rated is not answered yet.
        rate("I know the way out.", "Agree")
        // The rated statement keeps its answer's mark when its row is bound again.
        assertEquals(2, ((app.await("I know the way out.")!!.parent as View).all().filterIsInstance<RecyclerView>().single().adapter as LikertAnswerAdapter).selectedPosition)
        app.tap("Submit answer")
        assertTrue(app.screen(), app.await("Answer the question first") != null)
        rate("I know who to call.", "Neutral")
        app.tap("Submit answer")
        // A type the app can't show says so and lets the test end (its button reads "Submit test" once the test knows it is the last).
        assertTrue(app.screen(), app.await("This question type cannot be shown in the app.") != null)
        shown(UnsupportedQuestionFragment::class.java).submitButton.morphableButton!!.performClick()
        // The stand-in grades the order and the scale right, of three questions, as the app's check does.
        assertTrue(app.screen(), app.await("66%") != null)
        val (order, scale, other) = app.portal.submissions().single { it["id"] == 306.0 }["questions"] as List<*>
        assertEquals(mapOf("0" to mapOf("1" to "Plan"), "1" to mapOf("2" to "Do"), "2" to mapOf("3" to "Check")), (order as Map<*, *>)["answers"])
        assertEquals(listOf(mapOf("id" to 30621.0, "answers" to mapOf("3" to "on")), mapOf("id" to 30622.0, "answers" to mapOf("2" to "on"))), (scale as Map<*, *>)["child_answers"])
        assertEquals(mapOf<String, Any>(), (other as Map<*, *>)["answers"])
        // 32: the report shows the order's lines and the ratings chosen, marked as graded.
        app.tap("Show answers")
        val report = app.await { shown(TestReportFragment::class.java).viewModel.state.webView?.let { shadowOf(it).lastLoadDataWithBaseURL?.data } }!!
        val (lines, ratings, random) = report.split("class=\"report\"").drop(1)
        assertTrue(lines, lines.contains("<p>Plan</p><p>Do</p><p>Check</p>") && lines.contains("indicator-correct"))
        assertTrue(ratings, ratings.contains("I know the way out.") && ratings.contains("icon-selected\"></span>Agree") && ratings.contains("icon-selected\"></span>Neutral") && ratings.contains("indicator-correct"))
        assertTrue(random, random.contains("indicator-incorrect"))
    }
}
