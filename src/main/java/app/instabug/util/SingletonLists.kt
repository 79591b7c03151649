@file:JvmName("CoreUtilsKt")
@file:JvmMultifileClass

package app.instabug.util

import java.util.Collections

// Part of the CoreUtilsKt facade that files in the build call (CoreUtilsKt.toSingletonList).
fun <T> toSingletonList(obj: T): List<T> {
    return Collections.singletonList(obj)
}
