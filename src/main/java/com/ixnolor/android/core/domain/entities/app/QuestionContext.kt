/*
 * Enumerates two contexts a question can appear in: unit completion or test.
 */
package com.ixnolor.android.core.domain.entities.app

enum class QuestionContext {
    UNIT_COMPLETION,
    TEST
}
