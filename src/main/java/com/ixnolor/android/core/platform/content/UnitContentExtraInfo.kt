package com.ixnolor.android.core.platform.content

/**
 * Extra information values for unit content.
 */
enum class UnitContentExtraInfo {
    /**
     * A value for document units that cannot be viewed on Android.
     */
    DOCUMENT_UNIT_THAT_CANNOT_BE_VIEWED_ON_ANDROID,
}
