/*
 * Builds a Material shape drawable whose four corners all take the button's shape radius, so a
 * CircleShape made without a radius (0) starts with square corners.
 */
package morph

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton

/**
 * Background in the button's shape, filled with its background tint.
 */
fun createShapeBackground(view: MorphableButton): MaterialShapeDrawable =
    MaterialShapeDrawable(
        ShapeAppearanceModel.builder().setAllCornerSizes(view.shape.radius.toFloat()).build()
    ).apply {
        // The tint list is passed whole, so the fill follows the button's drawable states.
        fillColor = view.backgroundTintList
    }
