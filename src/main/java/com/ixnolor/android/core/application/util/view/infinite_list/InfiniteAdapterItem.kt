/*
 * Pairs a row's data with its row type; try-again rows are built with null data.
 */
package com.ixnolor.android.core.application.util.view.infinite_list

internal data class InfiniteAdapterItem(@JvmField val data: Any?, @JvmField val type: Type) {
    enum class Type {
        NORMAL,
        LOADER,
        SECTION,
        TRY_AGAIN,
    }
}
