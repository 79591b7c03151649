/*
 * Names where a Likert answer sits in its row: first, middle or last.
 */
package com.ixnolor.android.core.application.ui.questions.likert_scale

class LikertScaleAnswerAdapter {
    enum class Position { FIRST, MIDDLE, LAST }

}
