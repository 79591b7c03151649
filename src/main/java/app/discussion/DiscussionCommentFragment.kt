package app.discussion

import android.os.Bundle
import android.view.View
import app.util.viewBinding
import app.comments.CommentInputState
import app.callbacks.FunctionDispatch
import app.dialog.BaseDialogFragment
import app.dialog.DialogManager
import app.fragments.AppBaseFragment
import app.media.AppRatingPrompter
import app.message3.MessageBody
import app.navigation.ScreenRequest
import app.screens.ScreenFactory
import app.tracing.ConfigProvider
import app.rx3.RxStream
import app.survey.ui.ClickListener
import app.ui.core.RequestSession
import com.ixnolor.android.core.application.ui.NavigationScreens
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.ixnolor.android.application.R
import com.ixnolor.android.application.databinding.FragmentDiscussionCommentBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class DiscussionCommentFragment : AppBaseFragment(R.layout.fragment_discussion_comment) {

    val binding by viewBinding { CommentBindingFactory.INSTANCE.invoke(it) as FragmentDiscussionCommentBinding }
    @JvmField
    val viewModel = lazy(LazyThreadSafetyMode.NONE) { LazyDependency(this, 5).invoke() }
    @JvmField
    val dialogProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LazyDependency(this, 0).invoke() }
    @JvmField
    val appStateProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LazyDependency(this, 1).invoke() }
    @JvmField
    val networkHandler = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LazyDependency(this, 2).invoke() }
    @JvmField
    val analyticsTracker = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LazyDependency(this, 3).invoke() }
    private val progressController = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LazyDependency(this, 4).invoke() }
    /** Messages that passed the step-up check (CommentScreenHandler 4 feeds it). */
    @JvmField
    val commentSubject: PublishSubject<MessageBody> = PublishSubject.create()
    /** Attachment URLs tapped in the post preview (ClickHandler 0 feeds it). */
    @JvmField
    val commentInput: PublishSubject<String> = PublishSubject.create()

    /**
     * Returns true only after the default back handling ran directly; every other path returns
     * false.
     */
    override fun onBackPressed(): Boolean {
        // An attachment still uploading keeps the screen open, as on the message and edit screens
        val focusedParent = (binding.commentInput.state as CommentInputState).editingComment != null
        if (focusedParent) return false
        val commentText = binding.commentEditText.text
        // Unsent text or attachments need a confirmation before the screen is left.
        if (commentText.length > 0 || binding.commentInput.attachments.isNotEmpty()) {
            val context = context
            if (context != null) {
                // Replaces any earlier callback. Only the discard button of this dialog leaves
                // the screen, by running the default back handling.
                val dialogManager = dialogProvider.value as DialogManager
                dialogManager.positiveButton = { dialog: Any?, button: Any? ->
                    if ((dialog as BaseDialogFragment).getDialogId() == "DialogBackPressed" &&
                        (button as RequestSession).requestId == "ButtonDiscard"
                    ) {
                        super.onBackPressed()
                    }
                    Unit
                }
                android.support.v4.media.session.DialogExtensions.showMessage(
                    dialogManager,
                    context.getString(R.string.discussion_pager_leaveReplyBody),
                    context.getString(R.string.discussion_pager_leaveReplyTitle),
                    false, "DialogBackPressed", null, false, null, null,
                    listOf(
                        RequestSession(context.getString(R.string.coreSuiviLibelleFermer), 14, null, true),
                        RequestSession(context.getString(R.string.discussions_buttonLeave), 26, "ButtonDiscard", false)
                    ), 244
                )
            }
            // The dialog decides whether to leave, so this press does not leave yet.
            return false
        }
        super.onBackPressed()
        return true
    }

    /**
     * DialogCallbacks 8: the back-press dialog's discard button leaves the screen by the default
     * back handling, as the listener that onBackPressed sets.
     */
    fun onDiscardConfirmed(dialog: Any?, button: Any?) {
        if ((dialog as BaseDialogFragment).getDialogId() == "DialogBackPressed" && (button as RequestSession).requestId == "ButtonDiscard") {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        (progressController.value as AppRatingPrompter).setHidden(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base runs the initializer first, which puts the topic and reply into the view
        // model's state.
        super.onViewCreated(view, savedInstanceState)
        val model = viewModel.value as DiscussionReplyViewModel
        binding.toolbarAttachment.allowAttachments = false
        binding.toolbarTop.leftButton.setOnClickListener(ClickListener(1, this))

        // Whitespace-only text keeps the send button disabled.
        compositeDisposable.add(
            RxStream(binding.editTextComment.textChanges().map { it.toString() })
                .subscribe(CommentScreenHandler(this, 2))
        )

        // The reply (or the topic) shown above the input, once per view.
        compositeDisposable.add(
            RxStream(Observable.just(Unit))
                .map(ReplyDispatcher(model, 0))
                .filter(FunctionDispatch(14))
                .map(FunctionDispatch(15))
                .subscribe(CommentScreenHandler(this, 5))
        )

        // A tap on the shown post's file (ClickHandler 0) opens it in the file viewer, as on the topic.
        compositeDisposable.add(
            commentInput.subscribe { url ->
                ConfigProvider.toFileDetails(url, model.state.reply?.attachmentName ?: "")?.let { details ->
                    model.router.navigateTo(ScreenRequest(NavigationScreens.Ids.UNIFIED_FILE_VIEWER, ScreenFactory(6, details)))
                }
            }
        )

        // Send clicks become a message body, which goes through the two-factor step-up into
        // commentSubject.
        compositeDisposable.add(
            RxStream(binding.toolbarAttachment.buttonSend.clicks())
                .map(CommentScreenHandler(this, 3))
                .subscribe(CommentScreenHandler(this, 4))
        )

        // Bodies with no discussion or reply in state are dropped before the send task.
        val replies = RxStream(commentSubject)
            .map(ReplyDispatcher(model, 1))
            .filter(FunctionDispatch(18))
            .map(FunctionDispatch(19))
        val task = model.stateFlow
        compositeDisposable.add(
            RxStream(task.bindTrigger(replies)).subscribe(ReplyDispatcher(model, 2))
        )
        compositeDisposable.add(task.loadingStream.subscribe(CommentScreenHandler(this, 1)))
        compositeDisposable.add(
            task.errorStream
                .filter(FunctionDispatch(16))
                .map(FunctionDispatch(17))
                .subscribe(CommentScreenHandler(this, 0))
        )
    }

    companion object
}

// The comment views under the names this screen reads, for the binding fields that hold them.
private val FragmentDiscussionCommentBinding.commentEditText get() = editTextComment
private val FragmentDiscussionCommentBinding.commentInput get() = toolbarAttachment
// The toolbar's uploader and its running upload under the names the back press reads.
private val com.ixnolor.android.core.application.ui.toolbar_attachment.ToolbarAttachment.state get() = uploader
private val CommentInputState.editingComment get() = uploadSession
