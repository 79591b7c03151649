/*
 * Runs the screen for writing a new discussion topic or editing a main topic or a reply. It fills
 * the form from the view model's state and shows or hides fields by post type. It also turns
 * clicks, text changes and subject events into RxJava streams. A send click becomes topic details
 * through topicFromForm, while save requests come only from attachmentsSubject and go through the
 * view model's request handler, whose loading, result and error streams feed back into the state
 * and the screen's listeners. Back presses pass an open sheet, a running upload, a disabled back
 * state and unsaved input, which raises a discard dialog, and the sheet's state is kept across
 * pause and resume.
 */
package app.discussion2

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.analytics.AnalyticsTracker
import app.attachments.AttachmentInfo
import app.callbacks.CallbackFunction
import app.discussion2.DiscussionObserver as DiscussionActionListener
import app.callbacks.WeakDelegateCallback
import app.dialog.BaseDialogFragment
import app.ui.core.AppDialog
import app.dialog.DialogManager
import app.discussion3.DiscussionTopicDetails
import app.fragments.AppBaseFragment
import app.fragments.viewBinding
import app.callbacks.FunctionDispatch
import app.instabug.util.showDefaultSheet
import app.rx3.combineWithOptionalDefault
import app.rx3.justOptional
import com.jakewharton.rxbinding4.view.clicks
import app.rxviews.textChanges as toTextChanges
import app.sheets.DefaultSheetContentController
import app.sheets.SheetStyle
import io.reactivex.rxjava3.subjects.PublishSubject
import app.survey.ui.ClickListener
import app.text.toDisplayText
import app.ui.core.ProgressController
import app.ui.core.RequestSession
import app.ui.core.SheetState
import app.upload.AttachmentUploader
import app.util2.CoreUtils
import com.ixnolor.android.application.R
import com.ixnolor.android.application.databinding.FragmentDiscussionEditBinding
import com.ixnolor.android.application.databinding.ViewActionSheetDiscussionEditContentBinding
import com.ixnolor.android.core.application.ui.discussions.discussion_single.list_components.ViewModelType
import com.ixnolor.android.core.application.util.impl.DefaultSheetView
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility
import java.lang.ref.WeakReference
import java.net.URL
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Its services come from Koin, and onViewCreated adds every stream subscription to
 * compositeDisposable, read here as disposables.
 */
class DiscussionEditFragment : AppBaseFragment(R.layout.fragment_discussion_edit), KoinComponent {

    companion object {
        /**
         * Dialog id that onDiscardDialogButton checks, so that only the discard dialog shown by
         * onBackPressed can close the screen.
         */
        private const val ID_TITLE_DISCARD_CHANGES_DIALOG = "DialogBackPressed"
        /**
         * Request id of the discard button; the keep-editing button is given no id, so it never
         * matches.
         */
        private const val ID_BUTTON_DISCARD_CHANGES_DIALOG = "ButtonDiscard"
    }

    val binding by viewBinding(FragmentDiscussionEditBinding::bind)
    val viewModel: DiscussionEditViewModel by inject()

    private val sheetController: DefaultSheetContentController by inject()
    val dialogManager: DialogManager by inject()
    /** The dialogs that show a failed save's error (DiscussionObserver kind 0). */
    @JvmField val errorHandler: Lazy<DialogManager> = inject()
    /** Loads the chosen recipient's avatar (DiscussionObserver kind 1). */
    @JvmField val imageLoader: Lazy<app.media.ResourceLoader> = inject()
    /** Runs the two-factor step-up before a save (DiscussionObserver kind 3). */
    @JvmField val stepUpCoordinator: Lazy<app.twofactor.stepup.StepUpCoordinator> = inject()
    private val analyticsTracker: AnalyticsTracker by inject()
    private val sheetStyle: SheetStyle by inject()
    private val progressController: ProgressController by inject()

    /**
     * Each visibility pushed here becomes visibilityEvents, which handler kind 2 turns into a
     * state update with that visibility and no audience.
     */
    @JvmField val titleSubject: PublishSubject<DiscussionTopicVisibility> = PublishSubject.create()
    /**
     * Each Unit pushed here becomes recipientsEvents, whose handler kind 3 opens the recipients
     * screen.
     */
    @JvmField val bodySubject: PublishSubject<Unit> = PublishSubject.create()
    /** Send requests from the loading view (DiscussionClickListener kind 2); they join the send button's clicks. */
    @JvmField val sendSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Each event resets visibility and audience to none through handler kind 4 before
     * changesStream reads the state again.
     */
    private val recipientsSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Topics pushed here are the trigger that the view model's request handler binds, so every
     * item starts one save request.
     */
    private val attachmentsSubject: PublishSubject<DiscussionTopicDetails> = PublishSubject.create()
    /** Topics that passed the step-up (DiscussionObserver kind 3); they are the save requests. */
    @JvmField val stepUpSubject: PublishSubject<DiscussionTopicDetails> = attachmentsSubject

    /**
     * The open action sheet, if any; onBackPressed closes it first and onPause stores its state.
     */
    @JvmField var sheetView: DefaultSheetView? = null
    /**
     * Discard dialog title and message, reset in onViewCreated by post type; the defaults are the
     * new-topic texts.
     */
    private var discardTitleRes: Int = R.string.action_sheet_discard_changes_dialog_title
    private var discardMessageRes: Int =
        R.string.action_sheet_discard_changes_dialog_title_new_topic


    /**
     * True with no post to edit or with a MAIN_TOPIC post, so it is false only for a post of
     * another type, such as a REPLY.
     */
    fun isMainTopicPost(): Boolean =
        viewModel.state.postToEdit?.viewType?.let { it == ViewModelType.MAIN_TOPIC } ?: true

    /** True when a new topic is being written (there is no post to edit). */
    fun isNewTopic(): Boolean = viewModel.state.postToEdit == null

    /**
     * Shows the audience row with the chosen recipient (avatar, name and type), or with the
     * visibility text alone, in which case both avatar groups are hidden.
     */
    fun showRecipient(show: Boolean) {
        val audience = binding.audience
        // The container is shown in both cases; only the texts and, when hiding, the avatar groups
        // change.
        audience.container.isVisible = true
        audience.textVisibility.isVisible = !show
        audience.textRecipientName.isVisible = show
        audience.textRecipientType.isVisible = show
        // With show true the avatar groups keep whatever visibility they had.
        if (!show) {
            audience.courseGroup.isVisible = false
            audience.otherGroup.isVisible = false
        }
    }

    override fun onBackPressed(): Boolean {
        // An open sheet takes the press: it is dismissed and the other checks are skipped.
        sheetView?.takeIf { it.isShowing }?.run {
            this.dismiss()
            return true
        }
        // A running upload, or back disabled while a request is loading (handler kind 0), makes
        // the press do nothing.
        if ((binding.toolbarAttachment.uploader as AttachmentUploader).currentUpload != null ||
            viewModel.state.isBackButtonEnabled.not()
        ) {
            return false
        }

        // Any text in either input, or any attachment, counts as unsaved work: the discard dialog
        // is shown and the screen stays.
        if (
            binding.bodyInput.text.isNotEmpty() ||
            binding.titleInput.text.isNotEmpty() ||
            binding.toolbarAttachment.attachments.isNotEmpty()
        ) {
            context?.let {
                // The callback is set before the dialog is shown, so the dialog's button press
                // reaches onDiscardDialogButton with this screen's ids.
                dialogManager.positiveButton = { dialog: Any?, button: Any? ->
                    onDiscardDialogButton(dialog as BaseDialogFragment, button as RequestSession)
                }

                android.support.v4.media.session.DialogExtensions.showMessage(
                    dialogManager,
                    it.getString(discardMessageRes),
                    it.getString(discardTitleRes),
                    false, ID_TITLE_DISCARD_CHANGES_DIALOG, null, false, null, null,
                    listOf(
                        RequestSession(it.getString(R.string.keep_editing_button), 14, null, true),
                        RequestSession(
                            it.getString(R.string.replies_item_action_sheet_discard_changes_button),
                            26, ID_BUTTON_DISCARD_CHANGES_DIALOG, false
                        )
                    ), 244
                )
            }
            return false
        }
        // With nothing to lose the screen leaves at once.
        super.onBackPressed()
        return true
    }

    fun onDiscardDialogButton(
        baseDialogFragment: AppDialog,
        selectedButton: RequestSession
    ) {
        // Only the discard button on the discard dialog leaves; any other dialog or button does
        // nothing, and a dialog that is not a BaseDialogFragment fails the cast.
        if ((baseDialogFragment as BaseDialogFragment).getDialogId() == ID_TITLE_DISCARD_CHANGES_DIALOG &&
            selectedButton.requestId == ID_BUTTON_DISCARD_CHANGES_DIALOG
        ) super.onBackPressed()
    }

    /**
     * Hides the keyboard, builds the four-row sheet content, routes each row's click through a
     * ClickListener to a DiscussionActionHandler kind from 1 to 4, and keeps the shown sheet in
     * sheetView; currentState lets a stored sheet reopen in its earlier state.
     */
    fun showBottomSheet(currentState: SheetState?) {
        hideKeyboard()
        val sheetStateEventStream = DiscussionActionHandler(this, 1)
        val navigateToQuickMessagesSheet = DiscussionActionHandler(this, 2)
        val discardReplyAttachments = DiscussionActionHandler(this, 3)
        val removeMainTopicAttachments = DiscussionActionHandler(this, 4)

        val actionSheetContentBinding: ViewActionSheetDiscussionEditContentBinding =
            ViewActionSheetDiscussionEditContentBinding.inflate(layoutInflater)

        actionSheetContentBinding.actionSheetMainTopic.setOnClickListener(
            ClickListener(2, sheetStateEventStream)
        )
        actionSheetContentBinding.actionSheetReply.setOnClickListener(
            ClickListener(3, navigateToQuickMessagesSheet)
        )
        actionSheetContentBinding.actionSheetCreatePost.setOnClickListener(
            ClickListener(4, discardReplyAttachments)
        )
        actionSheetContentBinding.actionSheetQuickMessage.setOnClickListener(
            ClickListener(5, removeMainTopicAttachments)
        )

        val layout = actionSheetContentBinding.root
        // A transparent color is passed as forceCloseIcon.
        sheetView = showDefaultSheet(sheetController,
            content = { layout },
            forceCloseIcon = ContextCompat.getColor(binding.root.context, android.R.color.transparent),
            dialogState = currentState
        )
    }

    override fun onPause() {
        // Stores the sheet state before pausing so that onResume can reopen it; with no sheet this
        // stores null.
        viewModel.state.sheet = sheetView?.currentState
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // The progress indicator is hidden on every resume.
        progressController.setHidden(true)

        // Reopens only a stored state that is still open, then clears it, so the next resume does
        // not reopen the sheet again.
        viewModel.state.sheet?.takeIf { it.isOpen() }?.let {
            showBottomSheet(viewModel.state.sheet)
            viewModel.state.sheet = null
        }
    }

    /**
     * Always shows loadingView and hides contentLayout; the flag switches the footer between
     * image, title and subtitle and the caption alone. With false it also hides the action button
     * and content group, and with true it leaves them as they were.
     */
    fun setLoadingVisible(visible: Boolean) {
        with(binding) {
            loadingView.isVisible = true
            contentLayout.isVisible = false
            with(footer) {
                rootView.isVisible = true

                imageView.isVisible = visible
                subtitleText.isVisible = visible
                titleText.isVisible = visible

                captionText.isVisible = visible.not()

                if (visible.not()) {
                    actionButton.isVisible = false
                    contentGroup.isVisible = false
                }
            }
        }
    }

    /**
     * The topic details that a send click posts, read from the form. A new topic or a main topic
     * takes its title and text from the two inputs; a reply has only the one input, which holds
     * the reply text. Visibility and audience are the ones chosen on the recipients screen (a
     * course audience goes out as course_id, a group as group_id), and only the first
     * attachment's id is sent. As the send button's rule, a form whose cleaned text is empty, or a
     * new topic without a title, gives Unit, which the send stream drops.
     */
    fun topicFromForm(): Any {
        val isMainTopic = isMainTopicPost()
        val title = binding.titleInput.text.toString()
        val text = if (isMainTopic) binding.bodyInput.text.toString() else title
        // Both values are trimmed by HtmlEntities.trim first. For example, a new topic with title
        // "  " and body "Text" gives Unit, while editing a main topic with an empty title and body
        // "Text" goes on to build the details.
        if (app.html.HtmlEntities.trim(text).isEmpty() ||
            (viewModel.state.postToEdit == null && app.html.HtmlEntities.trim(title).isEmpty())
        ) return Unit
        val recipient = viewModel.state.visibilityAndAudience
        val audience = recipient?.audience
        return com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionTopicToPostJson().apply {
            this.title = if (isMainTopic) title else ""
            description = text
            // With no chosen recipient the visibility keeps the object's default.
            recipient?.visibility?.let { visibility = it }
            // A course audience puts its id in upVotes and a group puts it in downVotes; no
            // audience or any other type leaves audienceOptions null.
            audienceOptions = when (audience?.type) {
                com.ixnolor.android.core.domain.entities.message.recipients.RecipientType.course ->
                    com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionTopicAudienceOptionsJson().apply { upVotes = audience.id }
                com.ixnolor.android.core.domain.entities.message.recipients.RecipientType.group ->
                    com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionTopicAudienceOptionsJson().apply { downVotes = audience.id }
                else -> null
            }
            // Only the first attachment is sent, and with none the id is null.
            attachmentId = binding.toolbarAttachment.attachments.firstOrNull()?.id
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupInsets(binding.contentRoot, null)

        val post = viewModel.state.postToEdit
        // The toolbar title follows the post: main topic, reply with a nonzero status, reply with
        // status 0, or no post for a new topic.
        val title = if (post != null) {
            when (post.viewType) {
                ViewModelType.MAIN_TOPIC -> getString(R.string.discussion_edit_main_topic_title)
                ViewModelType.REPLY -> if (post.status != 0) {
                    getString(R.string.my_discussion_replies_post_edit_title)
                } else {
                    getString(R.string.my_discussion_edit_post_edit_title)
                }
            }
        } else {
            getString(R.string.discussion_edit_new_topic_title)
        }
        binding.toolbarTop.title = title

        val isMainTopicPost = isMainTopicPost()

        // The recipients row and the body input appear only for a main topic or a new topic.
        binding.recipientsRow.isVisible = isMainTopicPost
        binding.bodyInput.isVisible = isMainTopicPost
        // A reply's one field holds its text, so it takes the text's hint.
        if (!isMainTopicPost) binding.titleInput.hint = binding.bodyInput.hint
        // Clicks go to DiscussionClickListener kinds 0, 1 and 2, for the back button, the attach
        // button and the loading view.
        binding.toolbarTop.leftButton.setOnClickListener(DiscussionClickListener(this, 0))
        binding.attachButton.setOnClickListener(DiscussionClickListener(this, 1))
        binding.loadingView.setOnClickListener(DiscussionClickListener(this, 2))

        with(disposables) {
            // Text changes from both inputs are combined and passed to DiscussionActionListener
            // kind 2.
            val t1 = CoreUtils.observeDefault(binding.bodyInput.toTextChanges())
            val t2 = CoreUtils.observeDefault(binding.titleInput.toTextChanges())

            val saveButtonVisibilityStream = combineWithOptionalDefault(
                t1,
                t2
            ).subscribe(
                DiscussionActionListener(
                    this@DiscussionEditFragment,
                    2
                )
            )

            add(saveButtonVisibilityStream)

            val currentPost = viewModel.state.postToEdit
            // New topics and main topics use the new-topic discard texts. A reply with a nonzero
            // status turns off attachments and uses the reply texts, and a reply with status 0
            // keeps the current values.
            if (currentPost == null) {
                discardTitleRes =
                    R.string.action_sheet_discard_changes_dialog_title
                discardMessageRes =
                    R.string.action_sheet_discard_changes_dialog_title_new_topic
            } else {
                if (currentPost.viewType == ViewModelType.MAIN_TOPIC) {
                    binding.bodyInput.setText(currentPost.body.toDisplayText())
                    discardTitleRes =
                        R.string.action_sheet_discard_changes_dialog_title
                    discardMessageRes =
                        R.string.action_sheet_discard_changes_dialog_title_new_topic
                } else {
                    if (currentPost.status != 0) {
                        binding.toolbarAttachment.allowAttachments = false
                        discardTitleRes =
                            R.string.replies_item_action_sheet_discard_changes_dialog_title
                        discardMessageRes =
                            R.string.replies_item_action_sheet_discard_changes_dialog_title_new_reply
                    }
                }
                // For every post type the title input gets the post's subtitle.
                binding.titleInput.setText(currentPost.subtitle.toDisplayText())

                // Attachments are loaded from the post once, and clearing the flag stops a later
                // onViewCreated on the same state from loading them again.
                if (viewModel.state.attachmentsLoaded) {
                    // An attachment URL that does not parse leaves the toolbar without attachments
                    binding.toolbarAttachment.attachments =
                        currentPost.attachmentUrl?.let { url ->
                            try {
                                // The URL is built only to check that the string parses. The Uri
                                // is then made from it, with the post's parentId as the id and an
                                // empty name when none is stored.
                                URL(url)
                            } catch (e: Throwable) {
                                null
                            }?.let { valLink ->
                                AttachmentInfo(
                                    uri = Uri.parse(valLink.toString()),
                                    name = currentPost.attachmentName ?: "",
                                    id = currentPost.parentId
                                )
                            }
                        }?.let { listOf(it) } ?: emptyList()
                    viewModel.state.attachmentsLoaded = false
                }

                isMainTopicPost()
            }

            val initialEvent = justOptional(Unit)

            // Send clicks are only passed on when they produced a topic to post
            val sendClickStream = CoreUtils.observeDefault(io.reactivex.rxjava3.core.Observable.merge(binding.toolbarAttachment.buttonSend.clicks(), sendSubject)
                .map { topicFromForm() }
                .filter { it is DiscussionTopicDetails }
                .map { it as DiscussionTopicDetails })

            // Save requests come only from this subject (also stepUpSubject), not from send
            // clicks, which go to DiscussionActionListener kind 3.
            val saveRequests = CoreUtils.observeDefault(attachmentsSubject)
            val visibilityEvents = CoreUtils.observeDefault(titleSubject)
            val recipientsEvents = CoreUtils.observeDefault(bodySubject)
            val visibilityResetEvents = CoreUtils.observeDefault(recipientsSubject)

            val editViewModel = viewModel
            // The router callback holds the view model only weakly, so registering it does not
            // keep the view model reachable.
            val reference = WeakReference(editViewModel)
            editViewModel.router.registerCallback(
                DiscussionEditViewModel.TAG,
                { WeakDelegateCallback(reference, 2).invoke(it) }
            )
            val requestHandler = editViewModel.requestHandler
            // Loading changes pass through handler kind 0, so back is disabled while a request
            // loads.
            val loadingChanges =
                requestHandler.loadingStream.doOnNext(DiscussionEditHandler(editViewModel, 0))
            val requests = requestHandler.bindTrigger(saveRequests)
            // Request results pass through handler kind 1, which on success reloads screens and
            // goes back; a false result does nothing.
            val requestResults = CoreUtils.observeElement(requests, Pair(false, null))
                .doOnNext(DiscussionEditHandler(editViewModel, 1))
            val visibilityUpdates = visibilityEvents.map(DiscussionEditHandler(editViewModel, 2))
            val recipientsNavigation =
                recipientsEvents.doOnNext(DiscussionEditHandler(editViewModel, 3))
            // A reset (kind 4) or a visibility update (kind 2) writes the state first, then kind 5
            // reads the current visibility and audience for DiscussionActionListener kind 1.
            val changesStream = combineWithOptionalDefault(
                initialEvent,
                visibilityResetEvents.map(DiscussionEditHandler(editViewModel, 4)),
                visibilityUpdates
            ).map(DiscussionEditHandler(editViewModel, 5))
            val errors = requestHandler.errorStream

            add(
                sendClickStream.subscribe(
                    DiscussionActionListener(
                        this@DiscussionEditFragment,
                        3
                    )
                )
            )
            // Subscribed without a consumer; its work is done in doOnNext.
            add(requestResults.subscribe())
            add(
                loadingChanges.subscribe(
                    DiscussionActionListener(
                        this@DiscussionEditFragment,
                        4
                    )
                )
            )
            // Errors pass CallbackFunction filters 23 and 24 before reaching
            // DiscussionActionListener kind 0.
            add(
                errors.filter(
                    CallbackFunction(23)
                ).map(
                    CallbackFunction(24)
                ).subscribe(
                    DiscussionActionListener(
                        this@DiscussionEditFragment,
                        0
                    )
                )
            )
            // Subscribed only to run the navigation in doOnNext.
            add(recipientsNavigation.subscribe())
            add(
                changesStream.subscribe(
                    DiscussionActionListener(
                        this@DiscussionEditFragment,
                        1
                    )
                )
            )
        }
    }
}

// Members under the names this screen reads and calls.
private val app.upload.AttachmentUploader.currentUpload get() = uploadSession
/**
 * isOpen is the sheet state's isShowing, used by onResume to decide whether to reopen the sheet.
 */
private fun app.ui.core.SheetDialogState.isOpen() = isShowing()
private fun AppBaseFragment.setupInsets(view: android.view.View, widthSource: android.view.View?) =
    bindViewAfterLayout(view, widthSource)

// The view's subscriptions under the name the screen reads.
private val DiscussionEditFragment.disposables get() = compositeDisposable

// subscribeDefault under the name this screen subscribes its streams by.
private fun app.rx3.RxStream.subscribe() = subscribeDefault()
