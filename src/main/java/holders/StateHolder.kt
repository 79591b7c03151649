package holders

import app.fillgaps.FillGapsHelper
import com.ixnolor.android.core.domain.entities.unit.Question
import io.reactivex.rxjava3.functions.Function

/**
 * Tint state of an image (ImageHelper kind 5, as AppCompat's TintInfo): [primaryValue] the tint
 * list, [secondaryFlag] whether it is set, [secondaryValue] the tint mode, [primaryFlag] whether it
 * is set. [kind] is kept for the other role its callers build it for.
 *
 * As a mapper (ImageHelper kind 3, fill the gaps) it turns the gaps read from a question text into
 * the answers analysis: [primaryValue] the question, [secondaryValue] the text the gaps were read
 * from, [primaryFlag] whether the right answers are shown, [secondaryFlag] whether results are.
 */
class StateHolder(@JvmField val kind: Int) : Function<Any, Any> {
    @JvmField
    var primaryValue: Any? = null

    @JvmField
    var primaryFlag: Boolean = false

    @JvmField
    var secondaryFlag: Boolean = false

    @JvmField
    var secondaryValue: Any? = null

    /**
     * Each gap of the text is replaced by the label of the option the user picked (the answer
     * keyed by the gap's number from 1 holds the option id). With the right answers shown, a wrong
     * pick gets the incorrect icon followed by the right option, and a right one the correct icon
     * when results are shown too.
     */
    override fun apply(t: Any): Any {
        val helper = t as FillGapsHelper
        val question = primaryValue as Question
        val text = secondaryValue as String
        val given = question.userAnswers?.answerList ?: emptyList()
        val html = StringBuilder("<div class=\"answers-analysis fillthegaps\"><p>")
        var position = 0
        helper.gaps.forEachIndexed { index, gap ->
            val picked = given.firstOrNull { it.key == (index + 1).toString() }?.value ?: ""
            val label = gap.answerOptions.firstOrNull { it.first.toString() == picked }?.second ?: ""
            val right = helper.values[index]
            html.append(text, position, gap.start)
            if (primaryFlag && picked != right) {
                val rightLabel = gap.answerOptions.firstOrNull { it.first.toString() == right }?.second ?: ""
                html.append("<span class=\"icon-incorrect-fillgaps\"></span><span class=\"highlight\">").append(label)
                    .append("</span> <span class=\"icon-correct-fillgaps\"></span><span>").append(rightLabel).append("</span>")
            } else if (primaryFlag && secondaryFlag) {
                html.append("<span class=\"icon-correct-fillgaps\"></span><span class=\"highlight\">").append(label).append("</span>")
            } else {
                html.append("<span class=\"highlight\">").append(label).append("</span>")
            }
            position = gap.end
        }
        return html.append(text, position, text.length).append("</p></div>").toString()
    }
}
