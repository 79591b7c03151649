/*
 * Namespace object that holds only a nested two-constant Type enum.
 */
package com.ixnolor.android.core.application.legacy.util

object HtmlUtil {
    enum class Type {
        EXPANDABLE, NO_PADDING
    }

}
