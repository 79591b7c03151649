/*
 * Lets the user pick one file to attach next to a send button, and keeps the choice in a view
 * model rather than in the view. The attachments and attachmentCategory properties read and write
 * the view model's state. updateAttachmentViews works out from that state which of the attach
 * button, the attachment group and the file name are shown. Subscriptions to the model's content
 * events are made on attach and disposed on detach, with a new container each time so that a later
 * attach can subscribe again.
 */
package com.ixnolor.android.core.application.ui.toolbar_attachment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import attachments.AttachmentInfo
import attachments.AttachmentUploader
import app.binding.CardActionsBinding
import app.realm.DispatchFunction
import com.ixnolor.android.R
import com.ixnolor.android.core.domain.entities.attachment.AttachmentCategory
import app.compat.ConfigHolder
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlin.LazyThreadSafetyMode
import app.media.AndroidUtilImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.toolbar.attachment.ToolbarContentViewModel
import app.ui.core.AndroidUtil

/*
    A view that manages a single draft attachment next to a send button.

    Example:
    ToolbarAttachment(context, attrs).apply {
        allowAttachments = true/false
        attachments = someList
    }
 */
class ToolbarAttachment(
    context : Context,
    attrs : AttributeSet?,
) : FrameLayout(context, attrs, 0), KoinComponent {

    private val binding = CardActionsBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * May be null; then attachments reads as empty, attachmentCategory reads as null, and their
     * setters do nothing.
     */
    private val viewModel : ToolbarContentViewModel? by ConfigHolder(ToolbarContentViewModel::class)

    private val androidUtil: AndroidUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AndroidUtil>() }
    private val attachmentUploader: AttachmentUploader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AttachmentUploader>() }
    /**
     * Reading the lazy property here resolves the uploader from Koin while the view is being
     * constructed.
     */
    val uploader = attachmentUploader
    var allowAttachments = true
        set(value) {
            field = value
            updateAttachmentViews()
        }

    private var compositeDisposable = CompositeDisposable()
    /**
     * Comes from the XML attribute and is only pushed into the view model on attach, where it
     * replaces whatever category the model held.
     */
    private var initialAttachmentCategory : AttachmentCategory? = null

    init {
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.ToolbarAttachment, 0, 0)

        try {
            // -1 is the default for a missing attribute; any value outside the enum's range, such
            // as 5 with three categories, is ignored.
            val value = attributes.getInt(R.styleable.ToolbarAttachment_attachmentCategory, -1)

            if (value > -1 && value < AttachmentCategory.values().size) {
                initialAttachmentCategory = AttachmentCategory.values()[value]
            }
        } finally {
            // Runs in finally so the TypedArray is returned even if the lookup throws.
            attributes.recycle()
        }
    }

    fun updateAttachmentViews() {
        // Actualy update UI
        if (parent == null) {
            return
        }
        buttonAttach.isVisible = attachments.isEmpty() && allowAttachments
        // Works out to "has an attachment and attachments are allowed". For example, allowed with
        // one file hides the attach button and shows the group; disallowed hides both.
        binding.groupAttachment.isVisible = !(buttonAttach.isVisible || !allowAttachments)
        (binding.tertiaryButton as TextView).text = attachments.firstOrNull()?.name
        binding.tertiaryButton.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    /**
     * The close button acts as the attach button; its click opens the file picker.
     */
    private val buttonAttach : ImageButton
        get() = binding.closeButton as ImageButton

    var attachmentCategory : AttachmentCategory?
        set(value) {
            viewModel?.state?.attachmentCategory = value
        }
        get() {
            return viewModel?.state?.attachmentCategory
        }

    /**
     * Only the first element is kept. Setting [a, b] reads back as [a], and setting an empty list
     * clears the stored attachment.
     */
    var attachments: List<AttachmentInfo>
        set(value) {
            viewModel?.state?.attachment = value.firstOrNull()
            updateAttachmentViews()
        }
        get() {
            return viewModel?.state?.attachment?.let { listOf(it) } ?: emptyList()
        }

    val buttonSend: Button get() = binding.card as Button

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initialAttachmentCategory?.let { ac -> attachmentCategory = ac }
        updateAttachmentViews()
        binding.apply {
            closeButton.setOnClickListener { openFilePicker(this@ToolbarAttachment) }
            primaryButton.setOnClickListener { this@ToolbarAttachment.attachments = emptyList() }
        }
        // With no view model, no subscriptions are made.
        viewModel?.let { model ->

            model.contentSelected.subscribe {
                val state = model.state
                val toolbar = this
                // apply state for views:
                if (state.attachment != null) {
                    (toolbar.binding.tertiaryButton as TextView).run {
                        isVisible = true
                        text = state.attachment?.name
                    }
                } else {
                    if (!toolbar.binding.tertiaryButton.isVisible) {
                        return@subscribe Unit
                    }
                    toolbar.binding.tertiaryButton.isVisible = false
                }
            }.addTo(compositeDisposable)
            // The chosen file shows with its remove button in place of the attach button (the first commit's lambda for it).
            model.contentSelected.subscribe(DispatchFunction(23, this)).addTo(compositeDisposable)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // A disposed CompositeDisposable at once disposes anything added to it later, so it is
        // replaced here for the next attach.
        compositeDisposable.dispose()
        compositeDisposable = CompositeDisposable()
    }

    companion object {
        @JvmStatic
        fun openFilePicker(attachment : ToolbarAttachment) {
            val model = attachment.viewModel ?: return
            (attachment.androidUtil as AndroidUtilImpl).pickMedia(
                model.eventKey,
                *arrayOf(
                    "application/mspowerpoint",
                    "application/powerpoint",
                    "application/vnd.ms-powerpoint",
                    "application/x-mspowerpoint",
                    "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                    "application/msword",
                    "application/ms-doc",
                    "application/doc",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                    "application/pdf",
                    "image/*",
                    "video/*",
                    "audio/*",
                ),
            )
        }
    }
}

// The binding's attachment group under the name this view uses.
private val app.binding.CardActionsBinding.groupAttachment get() = secondaryButton
