package colors

import android.content.res.ColorStateList

/** A color state list holding this color int for every state. */
fun Int.toColorStateList(): ColorStateList = ColorStateList.valueOf(this)
