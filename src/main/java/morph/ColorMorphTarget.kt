package morph

import android.animation.ArgbEvaluator
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton

/**
 * The morphing button whose colour state lists ColorStateAnimator blends (any kind but 0), with
 * the evaluator that blends the two colours.
 */
class ColorMorphTarget(@JvmField val target: MorphableButton, @JvmField val evaluator: ArgbEvaluator)
