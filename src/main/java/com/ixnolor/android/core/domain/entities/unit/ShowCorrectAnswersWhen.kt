package com.ixnolor.android.core.domain.entities.unit

/**
 * Show correct answers settings
 */
enum class ShowCorrectAnswersWhen {
    /**
     * There are only two settings, with no never or unknown constant.
     */
    always,
    passed
}
