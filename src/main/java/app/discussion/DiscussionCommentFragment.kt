package app.discussion

import android.os.Bundle
import android.view.View
import app.base.AbstractDiscussionFragment
import app.comments.CommentInputState
import app.compat.CallbackDispatcher
import app.di.koinOf
import app.dialog.BaseDialogFragment
import app.dialog.DialogManager
import app.dialog.show
import app.instabug.core2.SdkHelper
import app.media.DefaultAppRatingPrompter
import app.relay.ActionSubject
import app.rx.asStream
import app.rx.startWithValue
import app.stream.toStream
import app.tracing2.ContentStreamWrapper
import app.media.AppRatingPrompter
import app.ui.core.RequestSession
import app.binding.viewBinding
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.ixnolor.android.application.R
import com.ixnolor.android.application.databinding.FragmentDiscussionCommentBinding
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DiscussionCommentFragment : AbstractDiscussionFragment(R.layout.fragment_discussion_comment), KoinComponent {

    private val binding: FragmentDiscussionCommentBinding by viewBinding(FragmentDiscussionCommentBinding::bind)
    private val viewModel: DiscussionReplyViewModel by inject()
    private val dialogProvider: DialogManager by inject()
    private val appStateProvider: SdkHelper by inject()
    private val networkHandler: CallbackDispatcher by inject()
    private val analyticsTracker: ContentStreamWrapper by inject()
    private val progressController: AppRatingPrompter by inject()
    private val buttonSubject1 = ActionSubject<Any>()
    private val buttonSubject2 = ActionSubject<String>()

    /**
     * Returns true only after the default back handling ran directly; every other path returns
     * false.
     */
    override fun onBackPressed(): Boolean {
        // A comment that is still being edited keeps the screen open
        val focusedParent = (binding.toolbarAttachment.state as CommentInputState).editingComment != null
        if (!focusedParent) {
            val commentText = binding.editTextComment.text
            // Unsent text or attachments need a confirmation before the screen is left.
            if (commentText.length > 0 || binding.toolbarAttachment.attachments.isNotEmpty()) {
                val context = context
                if (context != null) {
                    // Replaces any earlier callback. Only the discard button of this dialog leaves
                    // the screen, by running the default back handling.
                    dialogProvider.callback = { dialog, button ->
                        if ((dialog as BaseDialogFragment).getDialogId() == "DialogBackPressed" &&
                            button.requestId == "ButtonDiscard"
                        ) {
                            super<AbstractDiscussionFragment>.onBackPressed()
                        }
                    }
                    dialogProvider.show(
                        context.getString(R.string.discussion_pager_leaveReplyTitle),
                        context.getString(R.string.discussion_pager_leaveReplyBody),
                        tag = "DialogBackPressed",
                        buttons = listOf(
                            RequestSession(context.getString(R.string.coreSuiviLibelleFermer), 14, null, true),
                            RequestSession(context.getString(R.string.discussions_buttonLeave), 26, "ButtonDiscard", false)
                        )
                    )
                }
                // The dialog decides whether to leave, so this press does not leave yet.
                return false
            }
            super.onBackPressed()
            return true
        }
        return false
    }

    /**
     * The injected dependencies above resolve from the container that koinOf returns for this
     * fragment.
     */
    override fun getKoin(): Koin = koinOf(this)

    override fun onResume() {
        super.onResume()
        (progressController as DefaultAppRatingPrompter).setHidden(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbarTop, null)
        binding.toolbarAttachment.setAllowAttachments(false)
        binding.toolbarTop.leftButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Whitespace-only text keeps the send button disabled.
        binding.editTextComment.textChanges().asStream()
            .subscribe { binding.toolbarAttachment.buttonSend.isEnabled = it.isNotBlank() }
            .addTo(disposables)

        // A single trigger, replayed to late subscribers, so the comment loads once per
        // subscription.
        val refreshes = Observable.just(Unit)
            .toFlowable(BackpressureStrategy.LATEST)
            .replay(1)
            .refCount()
        val sendClicks = binding.toolbarAttachment.buttonSend.clicks().asStream()
            .map { binding.editTextComment.text.toString() }
        val postRequests = buttonSubject2.asStream()
        // switchMap drops an unfinished load if a new trigger arrives; replay(1) lets later
        // subscribers get the last result.
        val comment = refreshes
            .switchMap { viewModel.loadComment() }
            .replay(1)
            .refCount()
        val requestTracker = viewModel.requestTracker
        val isLoading = requestTracker.isLoading
        // The (false, null) seed reaches onPostStateChanged before any post. Posts whose result is
        // empty are dropped.
        val posted = requestTracker.track(
            postRequests.map { viewModel.postComment(it) }
                .filter { it.isPresent }
                .map { it.get() }
        ).startWithValue(Pair(false, null))
            .doOnNext { viewModel.onPostStateChanged(it) }
        val error = requestTracker.error

        sendClicks.subscribe { buttonSubject2.onNext(it) }
            .addTo(disposables)

        comment.filter { it.isPresent }
            .toStream()
            .map { it.get() }
            .subscribe { binding.toolbarAttachment.setComment(it) }
            .addTo(disposables)

        error.filter { it.isPresent }
            .map { it.get() }
            .subscribe { showError(it) }
            .addTo(disposables)

        isLoading.subscribe { binding.toolbarAttachment.setLoading(it) }
            .addTo(disposables)
        // Posting runs only through this subscription; without it, send clicks do nothing.
        posted.subscribe()
            .addTo(disposables)
    }

    companion object
}
