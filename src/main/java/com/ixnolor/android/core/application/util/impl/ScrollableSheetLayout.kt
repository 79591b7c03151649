/*
 * Holds the sheet's content and decides, for each gesture, whether a vertical drag belongs to the
 * sheet or to its child scroll view. dispatchTouchEvent tracks the drag against the touch slop
 * before any child sees the event. onInterceptTouchEvent claims the drag only when no child asked
 * to keep it and the scroll view cannot scroll, and onTouchEvent passes everything it gets to the
 * sheet touch listener. onMeasure limits the height to less than the parent offers, leaving room
 * for the close button.
 */
package com.ixnolor.android.core.application.util.impl

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

class ScrollableSheetLayout(
	context: Context,
	attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {
	private var dragging = false
	private var touchStartY = 0F
	private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
	private var touchInterceptAllowed = true
	private var intercepted = false
	
	var forceDisallowTouchEventsInterception = false
	var freezeLayout = false
	var forceFullHeight = false
	
	/**
	 * The first NestedScrollView child is found and cached on first access, so it must already be
	 * a child by then.
	 */
	private val scrollViewDelegate = lazy { children.filterIsInstance<NestedScrollView>().firstOrNull() }
	val scrollView: NestedScrollView? by scrollViewDelegate
	
	var closeButtonEnabled: Boolean = true
	private val verticalOffset = context.resources.getDimension(2131165293)
	var closeButtonMargin = context.resources.getDimension(2131165294)
	
	private var sheetTouchListener: (MotionEvent) -> Unit = {}
	
	fun setOnSheetTouchListener(listener: (MotionEvent) -> Unit) {
		sheetTouchListener = listener
	}
	
	override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
		when (ev.actionMasked) {
			MotionEvent.ACTION_DOWN -> {
				touchStartY = ev.rawY
				dragging = false
				intercepted = false
			}
			
			MotionEvent.ACTION_MOVE -> {
				// A drag starts once the finger moves more than touchSlop from the down point,
				// measured in screen coordinates so that the sheet's own translation does not
				// shift it.
				if (!dragging && abs(touchStartY - ev.rawY) > touchSlop) {
					dragging = true
				}
			}
			
			MotionEvent.ACTION_UP,
			MotionEvent.ACTION_CANCEL -> {
				// When a child kept the drag, its release is still sent to onTouchEvent so the
				// listener sees the ACTION_UP, and interception is allowed again for the next
				// gesture.
				if (dragging) {
					dragging = false
					touchInterceptAllowed = true
					if (!intercepted) {
						onTouchEvent(ev)
					}
				}
			}
		}
		return super.dispatchTouchEvent(ev)
	}
	
	override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
		// Either flag leaves every gesture with the children.
		if (forceFullHeight || forceDisallowTouchEventsInterception) {
			return false
		}
		// Take over the drag only when the content has nothing to scroll
		if (dragging && touchInterceptAllowed) {
			val scrollView = scrollView
			if (scrollView == null || !(scrollView.canScrollHorizontally(-1) ||
					scrollView.canScrollHorizontally(1) ||
					scrollView.canScrollVertically(-1) ||
					scrollView.canScrollVertically(1))
			) {
				intercepted = true
				return true
			}
		}
		return super.onInterceptTouchEvent(ev)
	}
	
	override fun onTouchEvent(event: MotionEvent): Boolean {
		// The layout itself holds the gesture, so base dispatch brings it the release.
		intercepted = true
		sheetTouchListener(event)
		return true
	}
	
	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		// With the close button, the height drops by verticalOffset plus two margins (for example
		// 1000 - 40 - 2×16 = 928 px); without it, the height drops by one margin. The result is an
		// exact height under forceFullHeight and an upper bound otherwise.
		val value = if (closeButtonEnabled) {
			MeasureSpec.getSize(heightMeasureSpec) - verticalOffset - (closeButtonMargin * 2)
		} else {
			MeasureSpec.getSize(heightMeasureSpec) - closeButtonMargin
		}.toInt()
		super.onMeasure(
			widthMeasureSpec,
			MeasureSpec.makeMeasureSpec(
				value,
				if (forceFullHeight) {
					MeasureSpec.EXACTLY
				} else {
					MeasureSpec.AT_MOST
				}
			)
		)
	}
	
	/**
	 * Records a child's request so the next drag is not taken from it; the flag is reset to
	 * allowed after a drag ends.
	 */
	override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
		touchInterceptAllowed = !disallowIntercept
		super.requestDisallowInterceptTouchEvent(disallowIntercept)
	}
	
	/**
	 * While freezeLayout is set, layout requests from this view and from children passing them
	 * upward stop here.
	 */
	override fun requestLayout() {
		if (!freezeLayout) {
			super.requestLayout()
		}
	}
}
