/*
 * Builds a sheet overlay from an inflated layout made of a dimmable overlay view, a close button
 * and a ScrollableSheetLayout that holds a scroll view with the content and an optional header.
 * Each property setter writes straight into the bound views, so a change shows at once. Showing is
 * plain root visibility. dismiss can slide the sheet down by its height through the animator, and
 * then dismissView resets transforms, hides the root and runs the caller's callback, the dismiss
 * listener, the header's onDismiss and a posted DeferredAction, in that order.
 */
package com.ixnolor.android.core.application.util.impl

import androidx.appcompat.content.res.AppCompatResources
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import app.sheet.SheetAnimatorListener
import app.sheet.SheetSlideAnimator
import app.binding.MultiViewBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.ui.core.ErrorCode2
import sheet.FailureResult
import app.media.DeferredAction
import concurrency.MainThreadExecutor
import app.ui.core.SheetContent
import app.ui.core.SheetContent2
import app.ui.core.SheetDialogState
import app.ui.core.SheetView

class DefaultSheetView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent, SheetView {
	
	/**
	 * The previous view is removed from the image container before the new one is added; field
	 * still holds the old value until the last step, which the removal relies on.
	 */
	override var content: SheetContent = SheetContent { View(context) }
		set(value) {
			(binding.image as LinearLayout).removeView(field.view)
			(binding.image as LinearLayout).addView(value.view)
			value.attach(this)
			field = value
		}
	
	var header: SheetContent2? = null
		set(value) {
			// The old header's view is removed from both possible parents, since a sticky header
			// lives in the sheet layout and a plain one in the image container.
			field?.also { existingHeader: SheetContent2 ->
				existingHeader.view?.also { view: View ->
					(binding.image as LinearLayout).removeView(view)
					binding.scrollableSheetLayout.removeView(view)
				}
			}
			// A sticky header goes at index 0 of the sheet layout, above the scroll view. It
			// installs a scroll listener that stops the sheet intercepting while scrollY is above
			// 0, so drags scroll the content; at scrollY 0 the sheet may take drags again.
			value?.view?.also { view: View ->
				when {
					// A sticky header sits outside the scrolling content
					value.isSticky() -> {
						(binding.title as SheetNestedScrollView).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
							setForceDisallowTouchEventsInterception(scrollY > 0)
						})
						binding.scrollableSheetLayout.addView(view, 0)
					}
					else -> (binding.image as LinearLayout).addView(view, 0)
				}
				value.attach(this)
			}
			
			// Top and bottom padding are both set to the current bottom padding, or to
			// savedPaddingBottom when that is set. This happens when the header is cleared or full
			// height is not forced; with forceFullHeight and a header, the padding is left as it
			// is.
			val paddingTop = savedPaddingBottom ?: binding.image.paddingBottom
			if (value == null || !forceFullHeight) {
				binding.image.updatePadding(top = paddingTop, bottom = paddingTop)
			}
			field = value
		}
	
	var closeButton: ErrorCode2? = null
		set(value) {
			// This also tells the sheet layout whether to reserve the close button's space when
			// measuring; a null value hides the button and keeps its old drawable.
			val notNullValue = value != null
			binding.scrollableSheetLayout.closeButtonEnabled = notNullValue
			binding.buttonCloseSheet.apply { visibility = if (!notNullValue) View.GONE else View.VISIBLE }
				.also { existingButton: AppCompatImageView ->
					value?.also { nonNullResource: ErrorCode2 ->
						AppCompatResources.getDrawable(context, nonNullResource.code).also { drawable: Drawable? ->
							existingButton.setImageDrawable(drawable)
						}
					}
				}
			field = value
		}
	
	var margin: Float = 0F
		set(value) {
			// The margin is truncated to whole pixels (12.7 becomes 12) and applied to both start
			// and end; reassigning layoutParams requests a new layout.
			binding.scrollableSheetLayout.run {
				(layoutParams as LayoutParams).also { lp: LayoutParams ->
					value.toInt().also { marginPixel: Int ->
						lp.marginStart = marginPixel
						lp.marginEnd = marginPixel
						layoutParams = lp
					}
				}
			}
			field = value
		}
	
	var maxWidth: Float? = null
		set(value) {
			// A null value writes WRAP_CONTENT into matchConstraintMaxWidth in place of a pixel
			// limit.
			binding.scrollableSheetLayout.apply {
				(layoutParams as LayoutParams).also { lp: LayoutParams ->
					lp.matchConstraintMaxWidth = value?.toInt() ?: ViewGroup.LayoutParams.WRAP_CONTENT
					layoutParams = lp
				}
			}
			field = value
		}
	
	// A fixed height for the sheet in pixels; null keeps the layout's own height.
	var sheetHeight: Int? = null
		set(value) {
			if (value != null) {
				binding.scrollableSheetLayout.apply {
					(layoutParams as LayoutParams).also { lp: LayoutParams ->
						lp.height = value
						layoutParams = lp
					}
				}
			}
			field = value
		}
	
	var sheetBackground: Drawable? = null
		set(value) {
			binding.scrollableSheetLayout.background = value
			field = value
		}
	
	var sheetBackgroundTint: Int? = null
		set(value) {
			// A null tint leaves the current tint list in place.
			value?.also {
				binding.scrollableSheetLayout.backgroundTintList = ColorStateList.valueOf(it)
			}
			field = value
		}
	
	/**
	 * Resolved from Koin on first use, which is the first dismissView call.
	 */
	private val moodManager: FailureResult by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		get<FailureResult>()
	}
	@JvmField
	val binding: MultiViewBinding
	/**
	 * When null, dismiss skips the slide, and resetSheetState leaves the sheet and button
	 * transforms alone.
	 */
	@JvmField
	var animator: SheetSlideAnimator? = null
	@JvmField var onShowListener: ((SheetView) -> Unit)? = null
	private var onDismissListener: ((SheetView) -> Unit)? = null
	@JvmField var onCloseButtonClickListener: (() -> Unit)? = null
	/**
	 * Mirrors the sheet layout's flag, so that the header setter can decide whether to touch the
	 * padding.
	 */
	private var forceFullHeight = false
	/**
	 * When non-null, the header setter uses this in place of the image container's bottom padding.
	 */
	private var savedPaddingBottom: Int? = null
	
	override fun setShowing(value: Boolean) {
		binding.root.visibility = if (value) View.VISIBLE else View.GONE
	}
	
	/**
	 * Captures the scroll view's vertical offset together with whether the root is visible.
	 */
	override val currentState: SheetDialogState
		get() = SheetDialogState(binding.title.scrollY, isShowing)
	
	val isShowing: Boolean get() = binding.root.visibility == View.VISIBLE
	
	fun dismiss(
		animated: Boolean = true,
		visibility: Int = View.GONE,
		listener: (() -> Unit)? = null
	): Boolean {
		// Returns false when the root is already hidden. Otherwise it returns true at once, even
		// though an animated dismissal finishes later.
		if (!isShowing) return false
		
		val action = { dismissView(visibility, listener) }
		if (!animated) {
			action()
		} else {
			val animator = animator
			if (animator == null) {
				action()
			} else {
				val buttonCloseSheet = binding.buttonCloseSheet
				val scrollableSheetLayout = binding.scrollableSheetLayout
				val endAction = { action() }
				// Slides the sheet down by its own height over 200 ms, with SheetAnimatorListener
				// receiving each frame. dismissView runs only at the end, so the sheet stays
				// visible while it moves.
				scrollableSheetLayout.animate()
					.translationY(scrollableSheetLayout.height.toFloat())
					.setUpdateListener(SheetAnimatorListener(animator, this, buttonCloseSheet, scrollableSheetLayout, 0))
					.setDuration(200)
					.withEndAction { endAction() }
					.start()
			}
		}
		return true
	}
	
	fun resetSheetState() {
		setOverlayOpacity(1F)
		// Transforms are restored only when an animator is set, because the slide in dismiss runs
		// only then.
		if (animator != null) {
			val buttonCloseSheet = binding.buttonCloseSheet
			val scrollableSheetLayout = binding.scrollableSheetLayout
			scrollableSheetLayout.scaleX = 1F
			scrollableSheetLayout.scaleY = 1F
			scrollableSheetLayout.translationY = 0F
			buttonCloseSheet.alpha = 1F
			buttonCloseSheet.scaleX = 1F
			buttonCloseSheet.scaleY = 1F
		}
	}
	
	val overlayOpacity: Float
		get() = binding.extra.alpha
	
	override fun setOverlayOpacity(value: Float) {
		binding.extra.alpha = value
	}
	
	fun setForceDisallowTouchEventsInterception(value: Boolean) {
		binding.scrollableSheetLayout.forceDisallowTouchEventsInterception = value
	}
	
	override fun setOnCloseButtonClickListener(listener: (() -> Unit)?) {
		onCloseButtonClickListener = listener
	}
	
	override fun setOnShowListener(listener: ((SheetView) -> Unit)?) {
		onShowListener = listener
	}
	
	override fun setOnDismissListener(listener: ((SheetView) -> Unit)?) {
		onDismissListener = listener
	}
	
	fun setForceFullHeight(value: Boolean) {
		forceFullHeight = value
		binding.scrollableSheetLayout.forceFullHeight = value
	}
	
	private fun dismissView(
		visibility: Int,
		callback: (() -> Unit)?
	) {
		// The reset comes before hiding, so the next show starts from an untranslated sheet at
		// full overlay opacity.
		resetSheetState()
		binding.root.visibility = visibility
		callback?.invoke()
		onDismissListener?.invoke(this)
		header?.onDismiss()
		MainThreadExecutor.post(DeferredAction(0, moodManager, false))
	}
	
	// The merged binding's header and footer slots hold the close button and the sheet layout.
	private val MultiViewBinding.buttonCloseSheet get() = header as AppCompatImageView
	private val MultiViewBinding.scrollableSheetLayout get() = footer as ScrollableSheetLayout
	
	init {
		// The layout is inflated without attaching and then added, so this view is its parent.
		// Each required child is looked up by id, and a missing one throws a NullPointerException
		// naming the resource.
		val view = LayoutInflater.from(context).inflate(2131558778, this, false)
		addView(view)
		fun missingView(id: Int) =
			NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
		
		val buttonCloseSheet = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131361981)
			?: throw missingView(2131361981)
		val root = view as ConstraintLayout
		val image = ViewBindings.findChildViewById<LinearLayout>(view, 2131363027)
			?: throw missingView(2131363027)
		val title = ViewBindings.findChildViewById<SheetNestedScrollView>(view, 2131363029)
			?: throw missingView(2131363029)
		val scrollableSheetLayout = ViewBindings.findChildViewById<ScrollableSheetLayout>(view, 2131363031)
			?: throw missingView(2131363031)
		val extra = ViewBindings.findChildViewById<View>(view, 2131363059)
			?: throw missingView(2131363059)
		val theme = ViewBindings.findChildViewById<View>(view, 2131363068)
			?: throw missingView(2131363068)
		binding = MultiViewBinding(root, buttonCloseSheet, image, title, scrollableSheetLayout, theme, extra, 0)
		
		buttonCloseSheet.setOnClickListener {
			val listener = onCloseButtonClickListener
			if (listener != null) listener() else dismiss()
		}
		// Touches on the sheet do not reach this handler, because the sheet's onTouchEvent always
		// consumes them.
		root.setOnClickListener { dismiss() }
		// Release events arrive here through ScrollableSheetLayout.onTouchEvent, both for gestures
		// the layout handled itself and at the end of a drag its children kept, so letting go of
		// the sheet dismisses it.
		scrollableSheetLayout.setOnSheetTouchListener { event: MotionEvent ->
			if (event.actionMasked == MotionEvent.ACTION_UP) dismiss()
		}
	}

	companion object {
		/** The dismiss step of [dismiss] as a static call on a given sheet (CourseListEffect kind 1). */
		@JvmStatic
		fun dismissView(view: DefaultSheetView, visibility: Int, callback: Function0<*>?) {
			view.dismissView(visibility, callback?.let { { it.invoke(); Unit } })
		}
	}
}
