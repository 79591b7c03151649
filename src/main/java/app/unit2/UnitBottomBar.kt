package app.unit2

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBindings
import java.util.function.Consumer
import com.ixnolor.android.core.domain.entities.unit.CourseUnit
import app.device.DeviceUtils
import com.ixnolor.android.application.R
import app.binding.BannerBinding
import com.ixnolor.android.application.databinding.FragmentUnitBinding
import com.ixnolor.android.core.application.ui.units.Style
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton
import com.ixnolor.android.core.domain.entities.unit.UnitType
import java.lang.ref.WeakReference

/**
 * Holds the fragment and binding only through weak references, so every method here quietly does
 * nothing once either has been collected. The action button, by contrast, is inflated and attached
 * as soon as this is constructed.
 */
class UnitBottomBar(unitFragment: UnitFragment,
							 binding: FragmentUnitBinding,
							 @JvmField val unitActionStyle: Consumer<UnitActionState>) {

	companion object {
		/**
		 * scorm is in both this list and assessmentUnitTypes, so a scorm unit passes the content
		 * check and the assessment check.
		 */
		@JvmField
		val contentUnitTypes = listOf(
			UnitType.scorm,
			UnitType.webpage,
			UnitType.iframe,
			UnitType.video,
			UnitType.document,
			UnitType.unit,
			UnitType.youtube,
			UnitType.vimeo,
			UnitType.wistia,
			UnitType.tincan,
			UnitType.slideshare,
			UnitType.prezi,
			UnitType.google_doc,
			UnitType.image,
			UnitType.h5p
		)

		@JvmField
		val assessmentUnitTypes = listOf(
			UnitType.test,
			UnitType.survey,
			UnitType.scorm,
			UnitType.assignment,
			UnitType.instructor
		)

		@JvmStatic
		fun showMessageResource(bar: UnitBottomBar, textRes: Int) = bar.setActionText(textRes)
	}

	@JvmField
	val unitFragmentRef = WeakReference(unitFragment)
	@JvmField val bindingRef: WeakReference<FragmentUnitBinding> = WeakReference(binding)

	//<editor-fold desc="View Holders">
	val actionButtonHolder: BannerBinding

	val actionButton: MorphableButton
		get() = actionButtonHolder.buttonUnitAction as MorphableButton
	//</editor-fold>

	@JvmField var currentUnit: CourseUnit? = null

	//<editor-fold desc="Bottom toolbar handlers">
	//hide layout and also remove its content
	fun hideBottomToolbar() {
		bindingRef.get()?.let {
			//hide and remove bottom toolbar
			it.containerAlternativeBottomToolbar.apply {
				visibility = View.GONE
				// Clearing the container matters because addBottomToolbarView never removes
				// anything itself: two adds without a hide in between stack both views.
				removeAllViews()
			}
		}
	}

	fun addBottomToolbarView(view: ConstraintLayout) {
		bindingRef.get()?.let { binding ->
			DeviceUtils.setVisibilityWithFade(view, true, true)
			//add bottom toolbar View
			binding.containerAlternativeBottomToolbar
					.addView(
						view,
						FrameLayout.LayoutParams(
							FrameLayout.LayoutParams.MATCH_PARENT,
							FrameLayout.LayoutParams.MATCH_PARENT))
			//show bottom toolbar container
			binding.containerAlternativeBottomToolbar
					.visibility = View.VISIBLE
		}
	}
	//</editor-fold>

	@JvmField
	var hidden: Boolean = false

	internal fun applyStyle(style: Style) {
		// Does nothing while the fragment is detached and has no context.
		unitFragmentRef.get()?.let { unitFragment ->
			unitFragment.context?.let { context ->
				when(style) {
					Style.NORMAL -> {
						ContextCompat.getColorStateList(context, R.color.primary_btn_background_selector)
					}
					Style.ERROR -> {
						ColorStateList.valueOf(ContextCompat.getColor(context, R.color.dark_magenta))
					}
				}.run {
					actionButton.backgroundTintList = this
				}
			}
		}
	}

	fun setActionText(text: String, hidden: Boolean) {
		// Resets the tint every time new text is set, so an earlier ERROR style does not carry
		// over.
		applyStyle(Style.NORMAL)
		// The button shows only when neither flag asks to hide it. For example, passing
		// hidden=false while the hidden property is true still gives GONE.
		val buttonVisibility = if (!(hidden || this.hidden)) View.VISIBLE else View.GONE
		actionButton
				.apply {
					visibility = buttonVisibility
					isEnabled = true
					// The width goes back to WRAP_CONTENT on every call, which undoes any width
					// given to the button earlier.
					updateLayoutParams {
						width = ViewGroup.LayoutParams.WRAP_CONTENT
					}
				}.setText(text)
	}

	//does nothing while the fragment or its context is gone
	fun setActionText(textRes: Int) {
		unitFragmentRef.get()?.context?.let { context ->
			setActionText(context.getString(textRes), false)
		}
	}

	fun showDefaultAction() {
		setActionText(R.string.nav_next)
		bindClickListener()
	}

	fun bindClickListener() {
		// The listener gets this bar only through a WeakReference, so the button does not hold the
		// bar strongly.
		actionButton
				.setOnClickListener(WeakClickListener(WeakReference(this), 0))
	}

	fun setActionsClickable(clickable: Boolean) {
		actionButton.isClickable = clickable

		bindingRef.get()?.let {
			it.buttonPrevious.isClickable = clickable
			it.buttonNext.isClickable = clickable
		}
	}

	fun setTopBarVisible(visible: Boolean) {
		bindingRef.get()?.run {
			topBar.visibility = if (visible) View.VISIBLE else View.GONE
		}
	}

	fun setToolbarRightButtonVisible(visible: Boolean) {
		bindingRef.get()?.toolbarTop?.rightButton?.visibility = if (visible) View.VISIBLE else View.GONE
	}

	/** The page now shown: its unit becomes the current unit and the page buttons work again. */
	fun update(unit: CourseUnit) {
		currentUnit = unit
		setNavigationEnabled(true)
	}

	/** Enables or disables the previous and next buttons. */
	fun setNavigationEnabled(enabled: Boolean) {
		bindingRef.get()?.let {
			it.buttonPrevious.isEnabled = enabled
			it.buttonNext.isEnabled = enabled
		}
	}

	/** Shows how far through the course's units the pager is, in percent. */
	fun setProgress(progress: Int) {
		bindingRef.get()?.progressBar?.progress = progress
	}

	/**
	 * The completion state (connected, completed): a completed unit offers the next unit; without
	 * a connection an unfinished unit can't be completed, so the action button is disabled.
	 */
	fun setCompletion(connectedAndCompleted: Pair<Boolean, Boolean>) {
		val (connected, completed) = connectedAndCompleted
		if (completed) {
			showDefaultAction()
		}
		actionButton.isEnabled = connected || completed
	}

	/** Shows or hides the completion (action) button; a hidden bar keeps it hidden. */
	fun setCompletionVisible(visible: Boolean) {
		actionButton.visibility = if (visible && !hidden) View.VISIBLE else View.GONE
	}

	/** Back to the plain action button: normal style, hidden until shown again. */
	fun reset() {
		applyStyle(Style.NORMAL)
		actionButton.visibility = View.GONE
	}

	/** Whether the action button can be pressed. */
	fun setActive(active: Boolean) {
		actionButton.isEnabled = active
	}

	/** Shows the action button, unless the bar is hidden. */
	fun show() {
		actionButton.visibility = if (hidden) View.GONE else View.VISIBLE
	}

	init {
		//inflate unit action button and add it to its container
		val view = LayoutInflater.from(unitFragment.context)
				.inflate(2131558802, null, false)
		// A layout without this child makes construction throw, so actionButton can never point at
		// a missing view.
		val button = ViewBindings.findChildViewById<MorphableButton>(view, 2131362025)
				?: throw NullPointerException(
					"Missing required view with ID: " + view.resources.getResourceName(2131362025))
		val layout = view as FrameLayout
		actionButtonHolder = BannerBinding(layout, button, 9)
		binding.containerUnitAction
				.addView(
					layout,
					FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.MATCH_PARENT
					))
	}
}

// The unit binding's bottom bar under the name this bar reads.
private val FragmentUnitBinding.containerAlternativeBottomToolbar get() = bottomBar
private val FragmentUnitBinding.topBar get() = secondarySheetAnchor
private val FragmentUnitBinding.toolbarTop get() = toolbar
private val FragmentUnitBinding.containerUnitAction get() = primarySheetAnchor
private val BannerBinding.buttonUnitAction get() = content
