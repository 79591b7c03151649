package app.units.assignment

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnPreDraw
import androidx.activity.result.contract.ActivityResultContracts
import app.actions.SendClickMapper
import app.animation.AnimationEndListener
import app.binding.viewBinding
import app.clicks.CameraReplyClickMapper
import app.clicks.ResultFilter
import app.clicks.TextReplyClickMapper
import app.common.CommonFunctions
import app.callbacks.FileViewerFragment as ContentFragment
import app.content.RevealEndAction
import app.content.WeakFragmentConsumer
import app.units.assignment.AssignmentSheetAction as AssignmentFragmentFunctions
import app.units.assignment.ServiceProvider as AssignmentFragmentDependencies
import app.units.assignment.AssignmentClickListener as AssignmentFragmentClickListener
import app.units.assignment.AssignmentSheetCallback as AssignmentFragmentListeners
import app.units.assignment.UnitActionHandler as AssignmentViewModelFunctions
import app.units.assignment.ReadyMarker as FileReplyClickMapper
import app.units.assignment.PlaybackStarter as ResultEventMapper
import app.content.actions.ShowFileSheetAction
import app.driver.Drivers
import app.driver.HeaderProvider
import app.driver.ViewProvider
import app.events.CancelClickMapper
import app.graphics.isRtl
import androidx.core.view.drawToBitmap as toBitmap
import app.mappers.BackPressMapper
import app.media.MediaController
import app.media.impl.DefaultMediaController
import app.rxdriver.asDriver
import app.rxdriver.stripHtml
import com.jakewharton.rxbinding4.view.clicks
import app.rxviews.textChanges
import app.sheets.content.HtmlSheetContent
import app.instabug.util.showDefaultSheet as showSheet
import app.sheets.state.SheetState
import app.submission.SubmitResultMapper
import app.support.ActivityResultHandler
import app.support.CameraPermissionRequester
import app.media.HtmlContentBuilder
import app.support.SheetFactory
import app.views.ActionClickListener
import activities.ActivityFinder
import androidx.viewbinding.ViewBindings.findChildViewById
import com.ixnolor.android.application.databinding.FragmentUnitAssignmentBinding
import com.ixnolor.android.application.databinding.SheetAssignmentActionsBinding
import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView
import com.ixnolor.android.core.application.ui.units.types.assignment.ActiveSheetContent
import com.ixnolor.android.core.application.ui.units.types.assignment.EditingState
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitFragment
import com.ixnolor.android.core.application.util.MediaType
import com.ixnolor.android.core.application.util.impl.DefaultSheetView
import com.ixnolor.android.core.domain.entities.unit.AssignmentReplyType
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.lang.ref.WeakReference
import app.units.assignment.AudioFileAndState as ReplySelection

/**
 * This [BaseUnitFragment] subclass shows an assignment unit and handles the user's reply to it
 */
class AssignmentUnitFragment : BaseUnitFragment(2131558515) {

    /** Set once the assignment's pending action was handled (app.chat.ChatEventDispatcher kind 11). */
    @JvmField
    var actionHandled = false

    /*COMPANION OBJECTS*/

    companion object {

        /** The companion as the Java lambdas read it (typed CrashReportHelper there); they only read it. */
        @JvmField
        val factory: app.rx4.CrashReportHelper? = null

        /** The same companion read under the name the assignment lambdas use; they only read it. */
        @JvmField
        val crashReportHelper: app.rx4.CrashReportHelper? = null

        /** The same companion under the name app.callbacks.WeakDelegateCallback reads; it only reads it. */
        @JvmField
        val crashReporter: app.rx4.CrashReportHelper? = null

        /**
         * Finds the fragment that hosts the units, tagged as "FragmentContentTag"
         */
        @JvmStatic
        fun findFragment(context: Context): ContentFragment? {
            // This returns null when the context has no activity, the activity is not an
            // AppCompatActivity, no fragment carries the tag, or that fragment is not a
            // ContentFragment.
            val activity = ActivityFinder.findActivity(context)
            val appCompatActivity = activity as? AppCompatActivity
            val fragmentManager = appCompatActivity?.supportFragmentManager
            val fragment = fragmentManager?.findFragmentByTag("FragmentContentTag")
            return fragment as? ContentFragment
        }
    }

    /*CLASS PROPERTIES*/

    /**
     * Layout's binding class
     */
    val binding: FragmentUnitAssignmentBinding by viewBinding(FragmentUnitAssignmentBinding::bind)
    /** The binding under the name PlaybackStarter reads. */
    fun getBinding13(): FragmentUnitAssignmentBinding = binding

    /**
     * Stops the answer recorder before the player-recorder view is reset (app.dispatch2.MultiRoleHandler
     * kind 13): stopping the recording frees the recorder.
     */
    fun releaseRecorder() {
        binding.playerRecorderView.viewModel?.stopRecording()
    }

    /**
     * Binding class for the actions shown in the bottom bar
     */
    @JvmField val sheetBinding: Lazy<SheetAssignmentActionsBinding> = lazy {
        AssignmentFragmentFunctions(this, 3).invoke() as SheetAssignmentActionsBinding
    }

    /**
     * The [AssignmentUnitViewModel] instance
     */
    override fun getViewModel(): AssignmentUnitViewModel = unitViewModel

    private val unitViewModel: AssignmentUnitViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AssignmentFragmentDependencies(this, 5).invoke() as AssignmentUnitViewModel
    }

    /** The AndroidUtil holder, as AssignmentClickListener reads it. */
    @JvmField
    val htmlBuilderHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, AssignmentFragmentDependencies(this, 0))
    private val attachmentHelper by htmlBuilderHolder

    /**
     * The [HtmlContentBuilder] instance used to setup the question instructions
     */
    private val htmlBuilder: HtmlContentBuilder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AssignmentFragmentDependencies(this, 2).invoke() as HtmlContentBuilder
    }

    /**
     * Creates the sheets shown by this fragment
     */
    private val sheetFactory: SheetFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AssignmentFragmentDependencies(this, 3).invoke() as SheetFactory
    }

    /** The sheet factory's lazy, under the name the reply file sheet (ShowFileSheetAction kind 5) reads it by. */
    @JvmField
    val sheetFactoryDelegate: Lazy<SheetFactory> = lazy { sheetFactory }

    init {
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, AssignmentFragmentDependencies(this, 4))
    }

    /**
     * The lazy value is read at once, so this factory runs while the fragment is constructed
     * rather than on first use.
     */
    private val mediaController: MediaController =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, AssignmentFragmentDependencies(this, 1)).value as MediaController

    /**
     * Publish subjects keep no value, so events sent before onViewCreated subscribes are dropped.
     */
    @JvmField val backPressSubject = PublishSubject.create<Any>()

    /** Set once the view model has been asked to refresh (MultiCallback kind 13). */
    @JvmField var refreshed = false

    @JvmField val resultSubject = PublishSubject.create<Any>()

    /**
     * Fired every time the [onResume] event occurs
     */
    private val resumeSubject = BehaviorSubject.create<Unit>()

    @JvmField val selectedReplySubject = PublishSubject.create<ReplySelection>()

    @JvmField val removalSubject = PublishSubject.create<Any>()

    /**
     * registerForActivityResult has to be called before the fragment is created. A property
     * initializer runs at construction, which meets that requirement.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { ActivityResultHandler(3, this).onActivityResult(it) }

    /** The launcher of the audio permission request (AssignmentSheetAction kind 12). */
    @JvmField val launcherHolder = activityResultLauncher

    /** The unit's completion status (AssignmentSheetAction kind 4), read by kinds 5 to 7. */
    @JvmField val completionStatus: Lazy<Any?> = lazy { AssignmentFragmentFunctions(this, 4).invoke() }

    private val isCamDisabled by lazy { AssignmentFragmentFunctions(this, 4).invoke() }

    private val isPhotoEnabled: Boolean by lazy { AssignmentFragmentFunctions(this, 5).invoke() as Boolean }

    private val isFileEnabled by lazy { AssignmentFragmentFunctions(this, 6).invoke() }

    private val isVideoEnabled: Boolean by lazy { AssignmentFragmentFunctions(this, 7).invoke() as Boolean }

    /**
     * The text of the instructor's reply
     */
    @JvmField
    val replyTitleDelegate: Lazy<String> = lazy { AssignmentFragmentFunctions(this, 8).invoke() as String }
    private val instructorReplyText: String by replyTitleDelegate

    /**
     * The views of which only one is visible at a time.
     *
     * @see showOnlyView
     */
    @Suppress("UNCHECKED_CAST")
    private val allViews: List<View> by lazy { AssignmentFragmentFunctions(this, 9).invoke() as List<View> }

    private var pendingReply: Any? = null

    /**
     * Manages the on back press event
     */
    private lateinit var onBackPressCallback: EditingBackCallback

    /**
     * The bottom sheet that is currently shown
     */
    @JvmField
    var sheetView: DefaultSheetView? = null

    @JvmField var reopenSheet = false

    /**
     * Takes a photo.
     *
     * If the permissions are not granted yet, they are requested when that is possible,
     * otherwise the permissions error state is shown.
     */
    fun takePhoto() {
        // Permissions not granted yet
        if (!viewModel.permissions.isGranted) {
            if (viewModel.permissions.canRequest) {
                val permissions = viewModel.permissions
                val requester = permissions.requester as CameraPermissionRequester
                val event = permissions.event
                requester.event = event
                requester.launcher?.launch("android.permission.CAMERA")
                requester.requestedPermissions.add("android.permission.CAMERA")
            } else {
                showEmptyState()
            }
            // After a permission request or the error state, the camera is not opened. A later
            // call is needed once permission is granted.
            return
        }
        val viewModel = viewModel
        val state = viewModel.state
        // The permissions object and the media type are replaced together, and only when the type
        // changes. Staying on the same type keeps the existing object.
        if (state.mediaType != MediaType.PHOTO) {
            viewModel.permissions = viewModel.permissionsFactory.create(MediaType.PHOTO)
            state.mediaType = MediaType.PHOTO
        }
        viewModel.openCamera()
    }

    /**
     * Records a video.
     *
     * If the permissions are not granted yet, they are requested when that is possible,
     * otherwise the permissions error state is shown.
     */
    fun recordVideo() {
        // Permissions not granted yet
        if (!viewModel.permissions.isGranted) {
            if (viewModel.permissions.canRequest) {
                val permissions = viewModel.permissions
                val requester = permissions.requester as CameraPermissionRequester
                val event = permissions.event
                requester.event = event
                requester.launcher?.launch("android.permission.CAMERA")
                requester.requestedPermissions.add("android.permission.CAMERA")
            } else {
                showEmptyState()
            }
            return
        }
        val viewModel = viewModel
        val state = viewModel.state
        if (state.mediaType != MediaType.VIDEO) {
            viewModel.permissions = viewModel.permissionsFactory.create(MediaType.VIDEO)
            state.mediaType = MediaType.VIDEO
        }
        viewModel.openCamera()
    }

    /**
     * Hides the keyboard when a sheet closes
     */
    fun dismissSheet() {
        // Without a context the keyboard is not hidden.
        val context = context ?: return
        hideKeyboard()
    }

    /**
     * Handles the back press. The event is not handled while media is active or while a sheet is shown,
     * in which case the sheet is closed.
     */
    override fun onBackPressed(): Boolean {
        // The cast throws ClassCastException if the controller is any other MediaController.
        // Returning false leaves the back press unhandled while media is active.
        if ((mediaController as DefaultMediaController).uploadSession != null) {
            return false
        }
        val sheet = sheetView
        if (sheet != null && sheet.isShowing) {
            sheetView?.closeSheet(true)
            return false
        }
        // This runs only when no expanded sheet is open, before the base class handles the press.
        dismissSheet()
        return super.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The sheet lies on the activity's content: it goes with this screen's view, as onPause has
        // kept its state for onResume.
        sheetView?.dismiss(false)
        // onDestroyView can run without onViewCreated having assigned the callback, and reading an
        // unassigned lateinit would throw.
        if (::onBackPressCallback.isInitialized) {
            onBackPressCallback.remove()
        }
    }

    /**
     * The submit button of the bottom bar, or null if it is not available
     */
    val submitButton: Button?
        get() = try {
            sheetBinding.value.primaryActionButton
        } catch (e: Throwable) {
            null
        }

    // The label WeakActionTask (kind 1) sets the submit text on: the submit button.
    fun getSubmitLabel(): android.widget.TextView? = submitButton

    fun getStringResource(id: Int): String = getString(id)

    /**
     * Shows only the given [view] of [allViews]
     */
    fun showOnlyView(view: View) {
        // Views are compared by equality. If the given view is not in allViews, every view is
        // hidden.
        allViews.forEach {
            it.visibility = if (it == view) View.VISIBLE else View.GONE
        }
    }

    /**
     * Keeps the state of the current sheet, so that it can be shown again on [onResume]
     */
    override fun onPause() {
        super.onPause()
        // The sheet state is read before the dismiss listener is replaced. After that, a dismissal
        // while paused no longer runs the listener that was set when the sheet was shown.
        viewModel.sheetState = sheetView?.currentState
        sheetView?.setOnDismissListener { CommonFunctions(19).invoke(it) }
    }

    /**
     * Shows or hides the bottom bar
     */
    private fun setBottomBarVisible(visible: Boolean) {
        if (visible) {
            unitView?.show(sheetBinding.value.root)
        } else {
            unitView?.hideBottomToolbar()
        }
    }

    /**
     * Shows the sheet with the camera options (photo, video and dismiss)
     */
    private fun showCameraMenu(state: SheetState?) {
        // The active sheet is recorded before the sheet is built, so onResume can reopen the
        // camera menu after a pause.
        viewModel.state.setActiveSheet(ActiveSheetContent.CAMERA_MENU)
        val factory = sheetFactory
        val takePhotoAction = AssignmentFragmentFunctions(this, 0)
        val recordVideoAction = AssignmentFragmentFunctions(this, 1)
        val dismissAction = AssignmentFragmentFunctions(this, 2)
        val view = layoutInflater.inflate(2131558661, null, false)
        // The views are checked in order, and missingId holds the ID being checked. If one is
        // absent, the exception names the first missing view. The sheet is shown only when all
        // five are found.
        var missingId = 2131361872
        if (findChildViewById<LinearLayout>(view, 2131361872) != null) {
            missingId = 2131361976
            val dismissButton = findChildViewById<Button>(view, 2131361976)
            if (dismissButton != null) {
                missingId = 2131362008
                val photoButton = findChildViewById<Button>(view, 2131362008)
                if (photoButton != null) {
                    missingId = 2131362027
                    val videoButton = findChildViewById<Button>(view, 2131362027)
                    if (videoButton != null) {
                        missingId = 2131362036
                        if (findChildViewById<FrameLayout>(view, 2131362036) != null) {
                            photoButton.setOnClickListener(ActionClickListener(11, takePhotoAction))
                            videoButton.setOnClickListener(ActionClickListener(12, recordVideoAction))
                            dismissButton.setOnClickListener(ActionClickListener(13, dismissAction))
                            val sheet = showSheet(factory,
                                app.ui.core.SheetContent { view }, null, forceCloseIcon =
                                ContextCompat.getColor(binding.root.context, android.R.color.transparent), animationScale = 0.0f, sheetHeight = null, contentPadding = 0.0f,
                                maxWidth = null, sheetView = null, dialogState = state, fullWidth = false, fullHeight = false, defaultPadding = false, disallowTouchEvents = false, tintHeader = false,
                            )
                            sheetView = sheet
                            sheet?.setOnDismissListener { AssignmentFragmentListeners(this, 0).invoke(it) }
                            return
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Shows again the sheet that was open before the fragment was paused
     */
    override fun onResume() {
        super.onResume()
        resumeSubject.onNext(Unit)
        val state = viewModel.sheetState
        if (state != null && state.isOpen()) {
            when (viewModel.state.activeSheet) {
                ActiveSheetContent.NONE -> {}
                ActiveSheetContent.INSTRUCTOR_REPLY -> {
                    val title = getString(2131886158)
                    showTextSheet(title, instructorReplyText, ActiveSheetContent.INSTRUCTOR_REPLY, state)
                }
                ActiveSheetContent.USER_REPLY -> showUserReply(state)
                ActiveSheetContent.CAMERA_MENU -> showCameraMenu(state)
            }
            // The saved state is cleared once it is used, so it restores the sheet only on the
            // first resume after a pause. For NONE nothing is shown, but the state is still
            // cleared.
            viewModel.sheetState = null
        }
    }

    /**
     * Shows the attachment reply views
     *
     * @param isMedia whether the attachment is media rather than a file
     */
    private fun showAttachmentReply(isMedia: Boolean) {
        binding.permissionErrorLayout.visibility = View.GONE
        binding.replyContainer.visibility = View.VISIBLE
        val binding = binding
        binding.fileTitleText.text = getString(if (isMedia) 2131886163 else 2131886164)
        binding.fileActionsLayout.visibility = View.VISIBLE
        binding.changeFileButton.setOnClickListener(AssignmentFragmentClickListener(this, 3))
        // The hint shows only for file replies, not for media.
        binding.fileHintText.visibility = if (!isMedia) View.VISIBLE else View.GONE
        binding.removeFileButton.setOnClickListener(AssignmentFragmentClickListener(this, 4))
        // animate defaults to false, so the layout is shown at once without the reveal.
        animateFromView(binding.fileReplyLayout)
    }

    /**
     * Shows a sheet with the given [title] and html [text]
     */
    private fun showTextSheet(title: String, text: String, content: ActiveSheetContent, state: SheetState?) {
        val context = context ?: return
        viewModel.state.setActiveSheet(content)
        val sheet = showSheet(sheetFactory,
            HtmlSheetContent(text, context), HeaderProvider(View.GONE, context, title), null, forceCloseIcon = null, animationScale = 0.0f, sheetHeight = null, contentPadding = 0.0f,
            maxWidth = null, sheetView = null, dialogState = state, fullWidth = false, fullHeight = false, defaultPadding = true, disallowTouchEvents = false, tintHeader = false,
        )
        sheetView = sheet
        sheet?.setOnDismissListener { AssignmentFragmentListeners(this, 5).invoke(it) }
    }

    /**
     * Shows the text reply views, animated from the text reply button when [animate] is true
     */
    private fun showTextReply(animate: Boolean) {
        binding.permissionErrorLayout.visibility = View.GONE
        binding.replyContainer.visibility = View.VISIBLE
        animateFromView(binding.textReplyLayout, animate, binding.replyTextButton)
    }

    /**
     * Shows the user's reply, depending on its [AssignmentReplyType]
     */
    // The names AssignmentClickListener calls these sheets by.
    fun showUserReplySheet(state: SheetState?) = showUserReply(state)
    fun showEditSheet(title: String, text: String, content: ActiveSheetContent, state: SheetState?) =
        showTextSheet(title, text, content, state)

    private fun showUserReply(state: SheetState?) {
        // With no reply type nothing is shown, and unknown also shows nothing.
        val type = viewModel.unit?.assignment?.assignmentReply?.type ?: return
        when (type) {
            AssignmentReplyType.unknown -> {}
            AssignmentReplyType.textbox -> {
                val title = getString(2131886175)
                // HTML is stripped, and a missing text becomes an empty string before it is shown.
                val text = viewModel.unit?.assignment?.assignmentReply?.text?.stripHtml() ?: ""
                showTextSheet(title, text, ActiveSheetContent.USER_REPLY, state)
            }
            AssignmentReplyType.file -> {
                val showFileSheet = ShowFileSheetAction(this, 5, state)
                // A non-null state comes from onResume restoring the sheet. Opening the sheet
                // fresh shows it at once.
                if (state != null) {
                    val root: ConstraintLayout = binding.root
                    // Waits for the layout, so that the sheet is restored on a measured view
                    root.doOnPreDraw { showFileSheet.invoke() }
                } else {
                    showFileSheet.invoke()
                }
            }
        }
    }

    /**
     * Sets up the captions and the click listeners of the bottom bar
     */
    override fun initialize() {

        // Title
        val titleView: TextView? = try {
            // This uses the same guard as submitButton. Without the binding, the title is left
            // untouched; if the string lookup fails, the text is set to null.
            sheetBinding.value.secondaryActionText
        } catch (e: Throwable) {
            null
        }
        if (titleView != null) {
            titleView.text = try {
                getString(2131886153)
            } catch (e: Throwable) {
                null
            }
        }

        // Submit button
        val button = submitButton
        if (button != null) {
            button.text = try {
                getString(2131886161)
            } catch (e: Throwable) {
                null
            }
        }

        // Click
        val clickableTitle: View? = try {
            sheetBinding.value.secondaryActionText
        } catch (e: Throwable) {
            null
        }
        clickableTitle?.setOnClickListener(AssignmentFragmentClickListener(this, 0))

        // Click
        submitButton?.setOnClickListener(AssignmentFragmentClickListener(this, 1))

        // Update the [EditingState] as required
        updateEditingState(viewModel.state.editingState)
    }

    /**
     * Shows the given [view]. When [animate] is true and [animateTo] is given, a copy of [animateTo]
     * grows over the content before the [view] is shown.
     */
    private fun animateFromView(view: View, animate: Boolean = false, animateTo: View? = null, onEnd: (() -> Unit)? = null) {
        if (animate && animateTo != null) {
            // Without a context the method returns before showing the view, so the view stays
            // hidden and onEnd never runs.
            val context = context ?: return

            // Snapshot of the content
            val contentSnapshot = ImageView(context)
            contentSnapshot.setImageBitmap(binding.contentLayout.toBitmap())
            val snapshotParams = FrameLayout.LayoutParams(binding.contentLayout.width, binding.contentLayout.height)
            snapshotParams.gravity = Gravity.BOTTOM
            contentSnapshot.layoutParams = snapshotParams

            val overlay = FrameLayout(context)
            val overlayParams = FrameLayout.LayoutParams(binding.contentLayout.width, ViewGroup.LayoutParams.WRAP_CONTENT)
            overlayParams.gravity = Gravity.BOTTOM
            overlay.layoutParams = overlayParams

            // The size and the position of the view the animation starts from
            val width = animateTo.layoutParams.width
            val height = animateTo.layoutParams.height
            val contentLayout: ViewGroup = binding.contentLayout
            val rect = Rect()
            animateTo.getDrawingRect(rect)
            // The rect is moved into contentLayout's coordinates. The overlay copies contentLayout
            // at the same width, so the margins below place the copies over the original button.
            contentLayout.offsetDescendantRectToMyCoords(animateTo, rect)
            val left = rect.left
            val top = rect.top

            // Snapshot of the view the animation starts from
            val anchorSnapshot = ImageView(context)
            // The pressed state is cleared first, so the snapshot does not capture the button's
            // pressed look.
            animateTo.isPressed = false
            anchorSnapshot.setImageBitmap(animateTo.toBitmap())
            val anchorParams = FrameLayout.LayoutParams(width, height)
            anchorParams.gravity = Gravity.LEFT
            anchorParams.leftMargin = left
            anchorParams.topMargin = top
            anchorSnapshot.layoutParams = anchorParams

            // The border that grows
            val border = View(context)
            border.background = ResourcesCompat.getDrawable(resources, 2131230831, context.theme)
            border.backgroundTintList = ContextCompat.getColorStateList(context, 2131099700)
            val borderLayoutParams = FrameLayout.LayoutParams(width, height)
            borderLayoutParams.gravity = Gravity.LEFT
            borderLayoutParams.leftMargin = left
            borderLayoutParams.topMargin = top
            border.layoutParams = borderLayoutParams

            // Later children draw on top: the content snapshot is at the bottom, then the growing
            // border, with the button snapshot above both.
            overlay.addView(contentSnapshot)
            overlay.addView(border)
            overlay.addView(anchorSnapshot)
            binding.animationOverlay.addView(overlay)
            binding.animationOverlay.alpha = 1.0f
            binding.animationOverlay.visibility = View.VISIBLE

            // Doubled, so that the border covers the whole overlay
            val targetSize = Math.max(overlay.layoutParams.width, overlay.layoutParams.height) * 2
            val endAction = RevealEndAction(this, view, onEnd, 3)
            val borderParams = border.layoutParams as? FrameLayout.LayoutParams
            // borderParams was created as FrameLayout.LayoutParams just above, so this branch only
            // covers a failed cast. In that case the view is shown without animating.
            if (borderParams == null) {
                endAction.invoke()
            } else {
                val startWidth = border.layoutParams.width
                val leftMargin = borderParams.leftMargin
                val halfWidth = startWidth / 2
                val centerX = leftMargin + halfWidth
                val centerY = borderParams.topMargin + halfWidth
                val halfSize = targetSize / 2
                // With a 100-wide border at leftMargin 40 and targetSize 2160, centerX is 90 and
                // halfSize is 1080, so xRange runs from 90 down to 90 - 1080 + 50 = -940. yRange
                // is built the same way from topMargin.
                val xRange = centerX..(centerX - halfSize + halfWidth)
                val yRange = centerY..(centerY - halfSize + halfWidth)
                val widthRange = startWidth..targetSize
                val animator = ValueAnimator.ofInt(startWidth, widthRange.last)
                animator.interpolator = AccelerateInterpolator()
                animator.duration = 200L
                animator.addUpdateListener(RevealUpdateListener(widthRange, xRange, yRange, borderParams, centerX, centerY, border))
                animator.addListener(AnimationEndListener(1, endAction))
                animator.start()
            }
            return
        }
        // Without animation, the view is shown and onEnd runs synchronously.
        showOnlyView(view)
        onEnd?.invoke()
    }

    /**
     * Sets up the question instructions, binds the views to the [viewModel] and registers the [onBackPressCallback]
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Question instructions
        val instructionsView: ExpandableHtmlView = binding.instructionsView
        val htmlBuilder = htmlBuilder
        val unit = viewModel.unit
        // A missing unit leaves the body with only the two 20px spacers.
        val instructions = if (unit != null) unit.instructions else ""
        // The dir attribute follows the layout direction, so right-to-left text aligns correctly.
        val direction = if (isRtl()) "rtl" else "ltr"
        val headTags = htmlBuilder.headTags(false)
        val baseCss = htmlBuilder.baseCss()
        val customCss = htmlBuilder.themeColors(requireContext())
        // baseCss comes first and customCss last, so custom rules override earlier rules of equal
        // specificity. The fixed rules between them use !important and keep precedence over
        // non-important custom rules.
        instructionsView.html = (
            "\n\t<!DOCTYPE html>\n    <html dir=" + direction + ">\n\t<head>\n\t" + headTags +
                "\n\t<style>\n\t" + baseCss +
                "\n\t* {\n\t\toverflow-wrap: break-all;\n\t\tword-wrap: break-all;\n\t\t-webkit-hyphens: auto;\n\t\thyphens: auto;\n\t}\n\tvideo, iframe {\n\t\tmax-width: 100% !important;\n\t\theight:100% !important;\n\t\tmin-height:100% !important;\n\t\tmax-height:100% !important;\n\t\tborder: 0 !important;\n\t}\n\tdiv {\n\t\tmax-width:100% !important;\n\t}\n\t" +
                customCss +
                "\n\t</style>\n    </head>\n\t<body style=\"padding: 0!important; margin: 0 !important; width: 100% !important; max-width: 100% !important\">\n\t<div style=\"height:20px\"></div>\n\t" +
                instructions +
                "\n\t<div style=\"height:20px\"></div>\n\t</body>\n\t</html>\n"
        )

        // Mode
        binding.modeSelector.modeDriver
            .map(AssignmentFragmentListeners(this, 1))
            .drive(AssignmentFragmentListeners(this, 2))
            .addTo(compositeDisposable)

        // User events
        val backPresses = backPressSubject.map(BackPressMapper(13, this))
        val textReplyClicks = binding.replyTextButton.clicks().map(TextReplyClickMapper(13, this))
        val fileReplyClicks = binding.replyFileButton.clicks().map(FileReplyClickMapper(this))
        val cameraReplyClicks = binding.replyCameraButton.clicks().map(CameraReplyClickMapper(13, this))
        val sendClicks = binding.sendButton.clicks().flatMap(SendClickMapper(14, this))
        val cancelClicks = binding.cancelButton.clicks().map(CancelClickMapper(11, this))
        val results = resultSubject.filter(ResultFilter(13, this))
            .map(ResultEventMapper(this))
        val replyTextChanges = binding.replyEditText.textChanges()

        // resumeSubject replays its latest value, so after the view is recreated this emits at
        // once instead of waiting for the next onResume.
        val resumeEvents = resumeSubject.asDriver()
        val backPressEvents = backPresses.asDriver()
        val textReplyEvents = textReplyClicks.asDriver()
        val fileReplyEvents = fileReplyClicks.asDriver()
        val cameraReplyEvents = cameraReplyClicks.asDriver()
        val sendEvents = sendClicks.asDriver()
        val cancelEvents = cancelClicks.asDriver()
        val resultEvents = results.asDriver()
        val replyTexts = replyTextChanges.asDriver("")
        val selectedReplies = selectedReplySubject.asDriver(ReplySelection(null, false))

        // View model bindings
        val viewModel = viewModel
        val permissionEvents = viewModel.permissions.results.map(AssignmentViewModelFunctions(viewModel, 6))
        val backPressActions = backPressEvents.map(AssignmentViewModelFunctions(viewModel, 0))
        val actions = Drivers.merge(
            listOf(
                resumeEvents.map(AssignmentViewModelFunctions(viewModel, 1)),
                backPressActions.map(CommonFunctions(24)),
                textReplyEvents.map(CommonFunctions(25)),
                fileReplyEvents.map(CommonFunctions(26)),
                cameraReplyEvents.map(CommonFunctions(27)),
                sendEvents.map(CommonFunctions(28)),
                cancelEvents.map(CommonFunctions(29)),
            ),
        ).map(AssignmentViewModelFunctions(viewModel, 2))
        val states = Drivers.combineLatest(
            actions,
            replyTexts.map(AssignmentViewModelFunctions(viewModel, 7)),
            selectedReplies.map(AssignmentViewModelFunctions(viewModel, 8)),
        ).map(AssignmentViewModelFunctions(viewModel, 9))
        val submissions = Drivers.merge(
            viewModel.submitRequests.asDriver(),
            resultEvents.switchMap(AssignmentViewModelFunctions(viewModel, 10)),
        )
        val loadingTracker = viewModel.submission
        val submitResults = loadingTracker.bindTrigger(submissions).map(SubmitResultMapper(12, viewModel)).asDriver()
        val isLoading = loadingTracker.isLoading

        // The fragment is held weakly by the consumers
        val fragmentReference = WeakReference(this)
        isLoading.drive(WeakFragmentConsumer(fragmentReference, 6)).addTo(compositeDisposable)
        actions.drive(WeakFragmentConsumer(fragmentReference, 7)).addTo(compositeDisposable)
        states.drive(WeakFragmentConsumer(fragmentReference, 8)).addTo(compositeDisposable)
        submitResults.drive(WeakFragmentConsumer(fragmentReference, 9)).addTo(compositeDisposable)
        permissionEvents.drive(WeakFragmentConsumer(fragmentReference, 10)).addTo(compositeDisposable)

        onContentReady()

        // Back press callback
        // A shown sheet (the reply sheets, the camera menu) takes the press first and closes.
        onBackPressCallback = EditingBackCallback(viewModel.state.editingState != EditingState.NONE) { if (sheetView?.isShowing == true) sheetView?.closeSheet(true) else backPressSubject.onNext(Unit) }
        // Because the callback is tied to viewLifecycleOwner, the dispatcher removes it when the
        // view is destroyed. It is assigned before this call, so the isInitialized check in
        // onDestroyView passes once registration has happened.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressCallback)
    }

    /**
     * Shows or hides the bottom bar according to the given [state]
     */
    fun updateEditingState(state: EditingState) {
        // The back press ends the editing; with nothing edited it goes on to the screens below.
        if (::onBackPressCallback.isInitialized) onBackPressCallback.isEnabled = state != EditingState.NONE
        when (state) {
            EditingState.NONE -> setBottomBarVisible(false)
            // In file and camera modes, the bar appears only when photo or video capture is
            // enabled.
            EditingState.FILE, EditingState.CAMERA -> setBottomBarVisible(isPhotoEnabled || isVideoEnabled)
            else -> setBottomBarVisible(true)
        }
    }

    /**
     * Shows the permissions error state, with a button whose caption leads to the settings
     */
    fun showEmptyState() {
        binding.permissionErrorLayout.visibility = View.VISIBLE
        binding.replyContainer.visibility = View.GONE
        binding.permissionErrorButton.text = getString(2131886148)
        binding.permissionErrorButton.setOnClickListener(AssignmentFragmentClickListener(this, 5))
    }

    /*THE LAYOUT OF EACH EDITING STATE, under the names app.callbacks.WeakDelegateCallback (kind 7) calls*/

    /** Whether the reply already sent is a text. */
    @JvmField val hasSubmittedText: Lazy<Boolean> = lazy { viewModel.unit?.assignment?.assignmentReply?.type == AssignmentReplyType.textbox }

    /** Whether the reply already sent is an audio file, by the type of its file name's extension. */
    @JvmField val hasSubmittedAudio: Lazy<Boolean> = lazy { sentFileType().startsWith("audio/") }

    /** Whether the reply already sent is a photo, by the type of its file name's extension. */
    @JvmField val hasSubmittedPhoto: Lazy<Boolean> = lazy { sentFileType().startsWith("image/") }

    // The MIME type of the sent file reply ("" for a text reply, no reply or an unknown extension).
    private fun sentFileType(): String {
        val reply = viewModel.unit?.assignment?.assignmentReply
        if (reply?.type != AssignmentReplyType.file) return ""
        val name = reply.titled?.title ?: return ""
        return app.upload.limit.AttachmentLimit.DEFAULT_ALLOWED_TYPES[name.substringAfterLast('.', "").lowercase()] ?: ""
    }

    /**
     * Shows the sent text ([isText]) or audio reply in the file reply views; a click on them opens
     * the user's reply sheet, as for a sent photo.
     */
    fun showSubmittedState(isText: Boolean) {
        binding.permissionErrorLayout.visibility = View.GONE
        binding.replyContainer.visibility = View.VISIBLE
        binding.fileTitleText.text = getString(if (isText) 2131886175 else 2131886163)
        binding.fileHintText.visibility = View.GONE
        binding.fileActionsLayout.visibility = View.VISIBLE
        binding.removeFileButton.setOnClickListener(AssignmentFragmentClickListener(this, 2))
        animateFromView(binding.fileReplyLayout)
    }

    /**
     * Shows the file reply views; when [animate] is true they grow from the File button
     * (replyTextButton, whose click leads to PENDING), after which they are shown.
     */
    fun showFileState(animate: Boolean) {
        if (animate) animateFromView(binding.fileReplyLayout, true, binding.replyTextButton) { showAttachmentReply(false) }
        else showAttachmentReply(false)
    }

    /** Shows the reply views for a photo or video taken with the camera. */
    fun showMediaState() = showAttachmentReply(true)

    /** Opens the camera menu (the camera reply click, app.actions.SendClickMapper kind 14). */
    fun openCameraMenu() = showCameraMenu(null)

    /** Shows the given editor [view], as [animateFromView]. */
    fun showEditor(view: View, animate: Boolean, animateTo: View?, onEnd: (() -> Unit)?) =
        animateFromView(view, animate, animateTo, onEnd)
}

// The binding's overlay view under the name the reveal animation reads.
private val FragmentUnitAssignmentBinding.animationOverlay get() = overlayView

// The names the rest of this screen reads for the stream subscription, the state's sheet, the sheet
// state's showing flag, the sheet's dismissal, the submit task and its loading stream, the unit's
// content (its "data", as a page unit's) and the page's head tags.
private fun app.rx3.RxStream.drive(consumer: WeakFragmentConsumer) = subscribe(consumer)
private fun app.rx3.RxStream.drive(consumer: AssignmentFragmentListeners) = subscribe(consumer)
private fun State.setActiveSheet(content: ActiveSheetContent) = setActiveSheetContent(content)
private val State.activeSheet get() = activeSheetContent
private fun SheetState.isOpen() = isShowing()
private fun DefaultSheetView.closeSheet(animated: Boolean) = dismiss(animated)
private val AssignmentUnitViewModel.submission get() = submitTask
private val app.fragments.LongRunningTask.isLoading get() = loadingStream
private val com.ixnolor.android.core.domain.entities.unit.CourseUnit.instructions get() = unit.support.UnitUtils.getTrimmedContent(this)
private fun HtmlContentBuilder.headTags(full: Boolean) = viewportMeta(full)
private val FragmentUnitAssignmentBinding.modeSelector get() = playerRecorderView
private val AssignmentUnitViewModel.submitRequests get() = events
private fun HtmlContentBuilder.baseCss(): String = HtmlContentBuilder.baseCss()
// The reply views are ready once bound: the unit's timer starts, as the other units' screens start it once
// their content is ready, and with it the bottom bar's captions and clicks (initialize).
private fun BaseUnitFragment.onContentReady() = startUnitTimer()
// The bar holds one toolbar view: going from one editing state to another puts the actions back in its place.
private fun app.unit2.UnitBottomBar.show(view: ConstraintLayout) {
    hideBottomToolbar()
    addBottomToolbarView(view)
}
