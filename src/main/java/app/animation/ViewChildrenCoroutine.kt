/*
 * Yields the view itself, then only its direct children when it is a ViewGroup.
 */
package app.animation

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

fun View.childrenSequence() = sequence {
    yield(this@childrenSequence)

    if (this@childrenSequence is ViewGroup) {
        yieldAll(children)
    }
}
