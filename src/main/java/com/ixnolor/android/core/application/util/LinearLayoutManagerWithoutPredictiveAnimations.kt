/*
 * A LinearLayoutManager whose only change is turning off predictive item animations; it keeps
 * three superclass constructors.
 */
package com.ixnolor.android.core.application.util

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

class LinearLayoutManagerWithoutPredictiveAnimations : LinearLayoutManager {

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)
    constructor(context: Context?) : super(context)

    /**
     * With false, RecyclerView runs no pre-layout pass and plays plain change animations.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
