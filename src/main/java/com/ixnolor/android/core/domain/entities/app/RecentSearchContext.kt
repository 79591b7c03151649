/*
 * Declares the contexts for recent searches; UNIFIED is the only constant.
 */
package com.ixnolor.android.core.domain.entities.app

enum class RecentSearchContext {
    UNIFIED
}
