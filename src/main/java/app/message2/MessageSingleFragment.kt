/*
 * Shows one message and, for inbox messages, a reply bar with attachments. The message from the
 * screen arguments flows through messageUpdates, which marks it read, renders the header and HTML
 * body, and sets isInbox. onBackPressed reads isInbox to decide whether to guard an unsent reply.
 * A send click builds a MessageBody and passes it through the two-factor step-up into subject.
 * Each confirmed body is combined with the latest message to trigger viewModel.loadTask, whose
 * success result is posted to the router before the screen exits. The task's loading and error
 * streams drive the busy overlay and the error dialog.
 */
package app.message2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.attachments.AttachmentPresenter
import app.binding.viewBinding
import app.callbacks.FunctionDispatch
import app.dialog.BaseDialogFragment
import app.dialog.DialogManager
import app.dialog.showDialog
import app.fragments.AppBaseFragment
import app.images.loadImage
import app.media.AppGlideImageProvider
import app.media.AppHtmlTemplateProvider
import app.media.MessageFolderNamesProvider
import app.message3.MessageBody
import app.domain.IndexedRequest
import app.domain.MessageRepository
import messages.MessageItem
import app.navigation.MessageScreens
import app.rx3.convert.toRxStream
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import app.twofactor.requireStepUp
import app.twofactor.stepup.TwoFactorAuthStepUpExtension
import app.ui.core.isRtl
import app.device.DeviceUtils
import app.ui.dialog.AppDialogAction
import app.util2.Event
import app.message2.MessageAndReplyBody as ReplyRequest
import app.rx3.RxStream
import app.navigation.ScreenRequest
import app.screens.ScreenFactory
import app.tracing.ConfigProvider
import com.ixnolor.android.core.application.ui.NavigationScreens
import com.ixnolor.android.application.R
import com.ixnolor.android.application.databinding.FragmentMessageSingleBinding
import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.TwoFactorStepUpTriggerSource
import com.ixnolor.android.core.domain.entities.message.MessageFolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.android.ext.android.inject

/**
 * Every subscription made in onViewCreated is added to compositeDisposable; replyResults does its
 * work only through the subscription made at the end of onViewCreated.
 */
class MessageSingleFragment : AppBaseFragment(R.layout.fragment_message_single) {

    // ViewModel
    val viewModel by inject<MessageSingleViewModel>()

    // ViewBinding
    private val binding by viewBinding(FragmentMessageSingleBinding::bind)

    // Dialogs
    private val confirmDialog by inject<DialogManager>()

    // Two-factor auth
    private val twoFactorAuth by inject<TwoFactorAuthStepUpExtension>()

    // Avatars
    private val avatarProvider by inject<AppGlideImageProvider>()

    // Dates
    private val folderNames by inject<MessageFolderNamesProvider>()

    // HTML templates
    private val templateProvider by inject<AppHtmlTemplateProvider>()

    // Reply bodies that passed the two-factor step up
    private val subject = PublishSubject.create<MessageBody>()

    /**
     * Stays false until the first message renders, so until then a back press leaves at once, even
     * if the reply field holds text.
     */
    private var isInbox = false

    /**
     * On back pressed
     */
    override fun onBackPressed(): Boolean {
        // Non-inbox messages hide the reply bar, so there is no draft to lose.
        if (!isInbox) {
            super.onBackPressed()
            return true
        }

        // Attachment picker open?
        if ((binding.toolbarAttachment.uploader as AttachmentPresenter).uploadSession != null) {
            // While an upload session is open, this returns false without the default back
            // handling, so the screen stays.
            return false
        }

        // Data in reply message view?
        val text = binding.editTextReply.text
        // Text is not trimmed here, so a reply of only spaces still triggers the confirmation,
        // though the send button stays disabled for it.
        if (text.length > 0 || binding.toolbarAttachment.attachments.isNotEmpty()) {

            // Show confirmation dialog
            context?.let { context ->
                confirmDialog.positiveButton = { dialog: Any?, button: Any? ->
                    if ((dialog as BaseDialogFragment).getDialogId() == "DialogBackPressed" && (button as AppDialogAction).requestId == "ButtonDiscard") {
                        super.onBackPressed()
                    }
                }
                // The dialog needs a context. With or without it, the press is reported as
                // blocked.
                confirmDialog.showDialog(
                    title = context.getString(2131886306),
                    message = context.getString(2131886307),
                    tag = "DialogBackPressed",
                    buttons = listOf(
                        AppDialogAction(context.getString(2131886270), 14, null, true),
                        AppDialogAction(context.getString(2131886272), 26, "ButtonDiscard", false)
                    )
                )
            }

            // Action blocked
            return false
        }

        // Perform default back press action
        super.onBackPressed()
        return true
    }

    /**
     * DialogCallbacks 2: the back-press dialog's discard button leaves the screen by the default
     * back handling, as the listener that onBackPressed sets.
     */
    fun onDiscardConfirmed(dialog: Any?, button: Any?) {
        // Same check as the listener in onBackPressed: any other dialog id or button leaves the
        // screen as it is.
        if ((dialog as BaseDialogFragment).getDialogId() == "DialogBackPressed" && (button as AppDialogAction).requestId == "ButtonDiscard") {
            super.onBackPressed()
        }
    }

    /**
     * On view created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViewAfterLayout(binding.layoutHeader, null)

        // Attachment button
        val attachmentView = binding.attachmentView
        val message = viewModel.args.message
        val attachmentUrl = message?.attachmentUrl
        // The attachment is clickable only when the argument message carries a URL. That URL is
        // captured here, so later message updates do not change what a click opens.
        if (message != null && attachmentUrl != null) {
            attachmentView.clickObservable.subscribe {
                openAttachment(attachmentUrl, message)
            }.addTo(compositeDisposable)
        } else {
            attachmentView.isClickable = false
        }

        // Back button
        binding.toolbar.leftButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Form disabled/enabled
        binding.editTextReply.textChanges().toRxStream().subscribe {
            // The text is trimmed, so "  " disables sending and " hi " enables it.
            val isActionEnabled = binding.editTextReply.editableText.toString().trim().isNotEmpty()
            binding.toolbarAttachment.buttonSend.apply {
                isClickable = isActionEnabled
                isEnabled = isActionEnabled
            }
        }.addTo(compositeDisposable)

        // Send message back
        val replyBodies = binding.toolbarAttachment.buttonSend.clicks().toRxStream().map {
            // A null editable gives an empty body text, and the current attachment list is taken
            // at click time.
            val text = binding.editTextReply.editableText?.toString() ?: ""
            MessageBody(text, binding.toolbarAttachment.attachments)
        }

        // Reply pipeline
        val confirmedBodies = subject.toRxStream()
        // loadTask serves as the sending trigger and as the source of the loading and error
        // streams below.
        val replyTask = viewModel.loadTask
        @Suppress("UNCHECKED_CAST")
        val isLoading = replyTask.loading as Observable<Boolean>
        // Empty results (an error cleared) are dropped; each error is shown once.
        val errors = replyTask.errorStream.filter(FunctionDispatch(23)).map(FunctionDispatch(24))
        var messages = Observable.empty<Int>().toRxStream().switchMap { messageId ->
            (MessageRepository.queryFolder(viewModel.useCase.messagesRepository.serverAPI, IndexedRequest(messageId, 6)).map(MessageMapper.WRAP) as Observable<MessageItem>).toRxStream()
        }
        // When the arguments carry a message, it is emitted first, ahead of anything the queried
        // stream yields.
        viewModel.args.message?.let { initialMessage ->
            messages = Observable.just(initialMessage).toRxStream().concatWith(messages)
        }
        // Only items not yet read cause a markAsRead call.
        val messageUpdates = messages.doOnNext { item ->
            // Mark unread messages as read
            if (!item.isRead) {
                viewModel.interactor.repository.markAsRead(item.id).subscribe()
            }
        }
        // combineLatest emits only after at least one message and one confirmed body exist. It
        // then pairs each new body with the latest message, so a second send after message 42
        // arrives reuses message 42. The stream starts with (false, null), so nothing exits before
        // a real result.
        val replyResults = replyTask.bindTrigger(
            RxStream(Observable.combineLatest(messageUpdates, confirmedBodies, ::ReplyRequest).map { Event(it) })
        ).toRxStream(Pair<Boolean, Int?>(false, null)).doOnNext { (isSent, messageId) ->
            if (isSent) {
                // The result is posted under replyResultKey before exit, so it is in place when
                // the previous screen resumes.
                viewModel.router.sendResult(messageId as Any, MessageScreens.replyResultKey)
                viewModel.router.exit()
            }
        }

        // Only bodies that pass the step-up reach subject.onNext. The other callback is empty, so
        // a failed or cancelled step-up sends nothing.
        replyBodies.subscribe { body ->
            requireStepUp(body, twoFactorAuth, TwoFactorStepUpTriggerSource.messageSend, {}, subject::onNext)
        }.addTo(compositeDisposable)

        // Message
        messageUpdates.subscribe { item ->
            val isInboxMessage = item.folder == MessageFolder.inbox
            // Updated for every item, so back handling follows the latest message shown.
            isInbox = isInboxMessage
            binding.layoutReply.visibility = if (isInboxMessage) View.VISIBLE else View.GONE
            binding.toolbarAttachment.visibility = if (isInboxMessage) View.VISIBLE else View.GONE

            // No bottom margin without the reply bar
            binding.layoutContent.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Only the non-inbox case sets the margin. An inbox item keeps whatever margin is
                // current.
                if (!isInboxMessage) {
                    bottomMargin = 0
                }
            }

            // Folder title
            binding.toolbar.setTitle(if (isInbox) getString(2131886906) else getString(2131886898))

            if (isInbox) {
                // Focus is requested after a 1000 ms delay on the main looper, if the screen still shows.
                Handler(Looper.getMainLooper()).postDelayed({ if (this@MessageSingleFragment.view != null) binding.editTextReply.requestFocus() }, 1000L)
            } else {
                // Non-inbox messages have no reply field to focus, so the keyboard is closed
                // instead.
                hideKeyboard()
            }

            // Avatar
            avatarProvider.loadImage(item.senderAvatarUrl, binding.imageViewAvatar)
            // Both flags true make the avatar show with a fade through DeviceUtils.
            binding.imageViewAvatar.updateVisibility(true, true)

            // Sender or recipient
            binding.textViewSender.text = if (item.folder == MessageFolder.sent) {
                "${binding.root.context.resources.getString(2131886913)} ${item.recipientName}"
            } else {
                "${item.senderFirstName} ${item.senderLastName}"
            }

            // Timestamp
            binding.textViewDate.text = folderNames.formatRelative(item.date)

            // Subject
            binding.textViewSubject.text = item.subject

            // Attachment
            binding.attachmentView.visibility = if (!item.attachmentUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
            // A missing attachment name shows as empty text.
            binding.attachmentView.setName(item.attachmentName ?: "")

            // Content HTML
            val htmlContent = "\n<!DOCTYPE html>\n<html dir=" + (if (isRtl()) "rtl" else "ltr") +
                ">\n<head>\n\t" + templateProvider.pageStyles(false, false) +
                "\n</head>\n\t<body class=\"message\" style=\"padding: 0!important; margin: 10px auto !important;width: 100% !important; max-width: 100% !important\">\n    " +
                item.body +
                "\n\t<script>\n\twindow.onload = function () {\n\t\tvar popupButton = document.querySelectorAll('a.tl-iframe-popup')[0]\n\t\tif (popupButton) {\n\t\t\tpopupButton.setAttribute('href', popupButton.getAttribute('data-url'));\n\t\t}\n\t}\n\t</script>\n</body>\n</html>\n"
            // The page set here puts the body between page styles that depend on isRtl and a
            // script that, on load, copies the data-url of the first a.tl-iframe-popup link into
            // its href. The body is inserted as given, with no escaping.
            binding.webViewContent.setHtml(htmlContent)
        }.addTo(compositeDisposable)
        // This subscription is what triggers sending; without it, confirmed bodies would never
        // reach loadTask.
        replyResults.subscribe().addTo(compositeDisposable)

        // Busy view
        isLoading.subscribe { loading ->
            if (loading) {
                // The keyboard hides while busy. Focus returns to the reply field only if the
                // fragment is still added when loading ends.
                hideKeyboard()
            } else if (isAdded) {
                binding.editTextReply.requestFocus()
            }
            binding.layoutLoading.visibility = if (loading) View.VISIBLE else View.GONE
        }.addTo(compositeDisposable)

        // Errors
        errors.subscribe {
            // Each element that passes the filter and map is cast to Throwable and shown as an
            // error dialog.
            confirmDialog.buildErrorDialog(it as Throwable)
        }.addTo(compositeDisposable)
    }

    /**
     * Opens the message's attachment in the file viewer, named as the attachment view shows it. A
     * URL that gives no file details opens nothing, as elsewhere in the app.
     */
    private fun openAttachment(url: String, message: MessageItem) {
        // The viewer title is courseTitle, or an empty string when it is null. A URL for which
        // toFileDetails returns null opens nothing.
        ConfigProvider.toFileDetails(url, message.courseTitle ?: "")?.let { details ->
            viewModel.router.navigateTo(ScreenRequest(NavigationScreens.Ids.UNIFIED_FILE_VIEWER, ScreenFactory(6, details)))
        }
    }

    companion object
}

// First-commit names of the members this screen reads.
private val MessageItem.attachmentUrl get() = courseImageUrl
/**
 * attachmentName and openAttachment both read courseTitle, so the name on the attachment view
 * matches the viewer's title.
 */
private val MessageItem.attachmentName get() = courseTitle
private val MessageItem.recipientName get() = recipientsLabel
private val MessageItem.date get() = timestamp
private val MessageItem.subject get() = title
/**
 * markAsRead in messageUpdates goes through useCase's repository by way of this alias.
 */
private val MessageSingleViewModel.interactor get() = useCase
/**
 * The result and key are forwarded to restoreScreenState in the same order.
 */
private fun app.dispatch4.ScreenCache.sendResult(result: Any, key: String) = restoreScreenState(result, key)
private fun app.dispatch4.ScreenCache.exit() = goBack()
private fun com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop.setTitle(value: String?) {
    title = value
}
/**
 * The visible and animate flags are passed on to DeviceUtils.setVisibilityWithFade unchanged.
 */
private fun View.updateVisibility(visible: Boolean, animate: Boolean) = DeviceUtils.setVisibilityWithFade(this, visible, animate)
/**
 * Assigning html replaces the whole content for each rendered message.
 */
private fun com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView.setHtml(value: String) {
    html = value
}
