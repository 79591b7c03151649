/*
 * Class with no state that only nests a three-constant Status enum.
 */
package com.ixnolor.android.core.application.legacy.util

class Resource {
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }
}
