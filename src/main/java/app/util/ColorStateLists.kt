package app.util

import android.content.res.ColorStateList
import colors.toColorStateList as colorStateListOf

// colors.toColorStateList under the name its callers import.
fun Int.toColorStateList(): ColorStateList = colorStateListOf()
