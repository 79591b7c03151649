package com.ixnolor.android.core.application.util.view.infinite_list

/**
 * One list row. TRY_AGAIN rows carry null data, while SECTION and NORMAL rows both carry the user.
 */
internal data class InfiniteAdapterItem(val data: Any?, val type: Type) {
    enum class Type {
        NORMAL,
        LOADER,
        SECTION,
        TRY_AGAIN,
    }
}
