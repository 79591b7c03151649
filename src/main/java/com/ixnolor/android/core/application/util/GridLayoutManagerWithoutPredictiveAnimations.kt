/*
 * A GridLayoutManager that turns off predictive item animations and catches any Throwable from
 * laying out children.
 */
package com.ixnolor.android.core.application.util

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridLayoutManagerWithoutPredictiveAnimations : GridLayoutManager {

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
    constructor(context: Context?, spanCount: Int, orientation: Int, reverseLayout: Boolean) : super(context, spanCount, orientation, reverseLayout)
    constructor(context: Context?, spanCount: Int) : super(context, spanCount)

    /**
     * Returning false makes RecyclerView skip the pre-layout pass used to animate items moving in
     * from outside the viewport.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // A caught failure leaves that layout pass unfinished, with no rethrow or logging.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (err: Throwable) {
            // Layout failures are ignored
        }
    }
}
