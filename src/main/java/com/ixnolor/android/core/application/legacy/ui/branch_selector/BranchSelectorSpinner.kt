package com.ixnolor.android.core.application.legacy.ui.branch_selector

import android.content.Context
import android.util.AttributeSet
import fb.ErrorActionListener
import o.BaseSpinner

/**
 * Spinner that always selects its first item and remembers whether it was opened by a click
 * until the window regains focus.
 */
class BranchSelectorSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : BaseSpinner(context, attrs) {

    @JvmField
    var openedByUser: Boolean = false

    /**
     * The click flag stays true until the window regains focus.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (openedByUser && hasWindowFocus) {
            openedByUser = false
        }
    }

    override fun performClick(): Boolean {
        openedByUser = true
        return super.performClick()
    }

    fun setCallbacks(callbacks: ErrorActionListener) {
    }

    /**
     * Any requested position is replaced by 0, so the first item always stays selected.
     */
    override fun setSelection(position: Int, animate: Boolean) {
        super.setSelection(0, animate)
    }

    override fun setSelection(position: Int) {
        super.setSelection(0)
    }

}
