/*
 * Shorthands that set a view GONE (hidden, no layout space) or VISIBLE.
 */
@file:JvmName("ViewExt")

package viewext

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
