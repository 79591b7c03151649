/*
 * Interpolates between two ColorStateLists for a view animation. The evaluator picks from each
 * list the colour for the target view's current drawable state, falling back to the list's
 * default. At fraction 0 or 1 it returns the start or end list unchanged. In between, it blends
 * the two picked colours with an ArgbEvaluator into a single-colour list. kind 0 reads the view
 * and evaluator from a SpinnerWithMessage; any other kind reads them from a RealmObjectContext.
 */
package app.ui.player

import android.animation.ArgbEvaluator
import android.animation.TypeEvaluator
import android.content.res.ColorStateList
import android.widget.ProgressBar
import app.invocation.RealmObjectContext
import app.util.toColorStateList
import com.ixnolor.android.core.application.util.view.SpinnerWithMessage
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton

/**
 * target must be the type the kind expects, or the cast throws ClassCastException.
 */
class ColorStateAnimator(val kind: Int, val target: Any) : TypeEvaluator<Any> {

  override fun evaluate(fraction: Float, startValue: Any, endValue: Any): Any {
    val from = startValue as ColorStateList
    val to = endValue as ColorStateList
    return when (kind) {
      0 -> {
        var offset = target as SpinnerWithMessage
        val originalColorFrom = from.getColorForState((offset.binding.progressBar as ProgressBar).drawableState, from.defaultColor)
        val originalColorTo = to.getColorForState((offset.binding.progressBar as ProgressBar).drawableState, to.defaultColor)

        // Compared exactly, so only the two ends keep the full state lists. Every frame in between
        // is one colour for every state.
        when (fraction) {
          0f -> from
          1f -> to
          else -> {
            val value = offset.argbEvaluator.evaluate(fraction, originalColorFrom, originalColorTo) as Int
            value.toColorStateList()
          }
        }
      }
      else -> {
        // Every kind other than 0 lands here, with a MorphableButton as the view and the context's
        // evaluator cast to ArgbEvaluator.
        var offset = target as RealmObjectContext
        val originalColorFrom = from.getColorForState((offset.target as MorphableButton).drawableState, from.defaultColor)
        val originalColorTo = to.getColorForState((offset.target as MorphableButton).drawableState, to.defaultColor)

        when (fraction) {
          0f -> from
          1f -> to
          else -> {
            val value = (offset.evaluator as ArgbEvaluator).evaluate(fraction, originalColorFrom, originalColorTo) as Int
            value.toColorStateList()
          }
        }
      }
    }
  }
}

// The spinner's progress view under the name the colour animation reads.
private val app.binding.ActionBinding.progressBar get() = badge
