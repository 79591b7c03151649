package com.ixnolor.android

import app.question.binding.DragAndDropQuestionFragment
import app.question.binding.QuestionAnswersHolder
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

/** A drag-and-drop question's answers go up on its page; the pairs the user makes there reach submitunits and are graded. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class QuizPairingScreenTest : UnitPagerJobs() {
    override fun seed(portal: PortalServer) {
        portal.addUnit(DemoData.COURSE_QUIZ, 305, "Pairs", "Test")
        portal.addQuestion(305, 3051, "DragAndDrop", "Match each colour with its meaning.",
                mapOf("1" to "Red", "2" to "Stop", "3" to "Green", "4" to "Go"), mapOf("1" to "Red", "2" to "Stop", "3" to "Green", "4" to "Go"))
        portal.unit(305)["options"] = mapOf("show_given_answers" to true)
    }

    @Test
    fun thePairsMadeOnThePageAreSentAndGraded() {
        open("Quality Quiz", "Pairs")
        app.tap("unit_action_button")
        val view = app.await { webView(shown(DragAndDropQuestionFragment::class.java).binding.htmlView)?.takeIf { shadowOf(it).lastLoadDataWithBaseURL != null } }!!
        val page = shadowOf(view)
        assertTrue(page.lastLoadDataWithBaseURL.data, listOf("Red", "Stop", "Green", "Go").all { "> $it</div>" in page.lastLoadDataWithBaseURL.data })
        // Once loaded, the page fades its answers in and is given the pairs made so far (none yet).
        page.webViewClient.onPageFinished(view, page.lastLoadDataWithBaseURL.baseUrl)
        assertTrue(app.until { page.lastLoadedUrl == "javascript:populate([]);" })
        // The only question is the last: its button reads "Submit test", and again once the error has shown its two seconds.
        app.tap("Submit test")
        assertTrue(app.screen(), app.await("Answer the question first") != null)
        // The page's script hands the pairs made to its bridge, as a tap on the second answer of a pair does.
        (page.getJavascriptInterface("Android") as QuestionAnswersHolder).idPairsUpdatedByUser("[[\"4\",\"3\"],[\"1\",\"2\"]]")
        app.tap("Submit test")
        assertTrue(app.screen(), app.await("100%") != null)
        val sent = app.portal.submissions().single { it["id"] == 305.0 }["questions"] as List<*>
        assertEquals(mapOf("0" to mapOf("3" to "Green"), "1" to mapOf("4" to "Go"), "2" to mapOf("1" to "Red"), "3" to mapOf("2" to "Stop")), (sent.single() as Map<*, *>)["answers"])
        // 32: the report shows the pairs made.
        app.tap("Show answers")
        val report = app.await { shown(TestReportFragment::class.java).viewModel.state.webView?.let { shadowOf(it).lastLoadDataWithBaseURL?.data } }!!
        assertTrue(report, listOf("Green", "Go", "Red", "Stop").joinToString(".*") { "drag-and-drop\">$it<" }.toRegex(RegexOption.DOT_MATCHES_ALL).containsMatchIn(report))
    }
}
