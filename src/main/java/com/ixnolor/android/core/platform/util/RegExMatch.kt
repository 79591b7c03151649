/*
 * Two choices, FIRST and LAST, naming which regular-expression match to take.
 */
package com.ixnolor.android.core.platform.util

enum class RegExMatch {
    FIRST,
    LAST
}
