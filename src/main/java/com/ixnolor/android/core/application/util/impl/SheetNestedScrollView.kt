/*
 * A NestedScrollView whose interception can be switched off through interceptAllowed, leaving
 * touches to its children while it is false.
 */
package com.ixnolor.android.core.application.util.impl

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class SheetNestedScrollView: NestedScrollView {
	
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
	
	var interceptAllowed = true
	
	override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
		if (!interceptAllowed) {
			return false
		}
		return super.onInterceptTouchEvent(ev)
	}
}
