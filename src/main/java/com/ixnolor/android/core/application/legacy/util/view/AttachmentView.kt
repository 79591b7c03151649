/*
 * Compound row that shows an attachment name with a remove control, built from an inflated binding
 * attached to this layout. Taps on the row and on the remove control are pushed into two subjects,
 * and callers read them as main-thread observables. Whether the remove control shows is set once
 * in init from XML attributes. Any failure while wiring the view is logged and hides the whole
 * view.
 */
package com.ixnolor.android.core.application.legacy.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ixnolor.android.core.application.R
import app.binding.ProgressLabelBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import app.device2.Logger2
import instabug.util.InstabugHelpers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AttachmentView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), KoinComponent {
    private val binding = ProgressLabelBinding.inflate(LayoutInflater.from(context), this, true)

    private val log: Logger2 by inject()

    /**
     * Public so code can emit into them directly; subscribers should use the observables below.
     */
    @JvmField val clickSubject = PublishSubject.create<Unit>()
    @JvmField val removeButtonSubject = PublishSubject.create<Unit>()

    /**
     * Each read builds a new wrapper; hide() keeps subscribers from casting back to the subject,
     * and events are delivered on the main thread.
     */
    val clickObservable: Observable<Unit> get() = clickSubject.hide().observeOn(AndroidSchedulers.mainThread())
    val removeButtonObservable: Observable<Unit> get() = removeButtonSubject.hide().observeOn(AndroidSchedulers.mainThread())


    init {
        try {
            binding.root.setOnClickListener {
                clickSubject.onNext(Unit)
            }

            binding.inlineRemove.setOnClickListener {
                removeButtonSubject.onNext(Unit)
            }

            // When inflated from XML the remove control defaults to VISIBLE; when built in code it
            // starts GONE.
            if (null != attrs) {
                context.theme.obtainStyledAttributes(attrs, R.styleable.AttachmentView, 0, 0).apply {
                    try {
                        setRemoveButtonVisibility(visibility = getInteger(R.styleable.AttachmentView_removeButtonVisibility, View.VISIBLE))
                    } finally {
                        recycle()
                    }
                }
            } else {
                setRemoveButtonVisibility(visibility = View.GONE)
            }
        } catch (ex: Exception) {
            // Setup errors are not rethrown; the view is hidden instead.
            InstabugHelpers.logThrowable(log, ex, 4)
            visibility = View.GONE
        }
    }

    private fun setRemoveButtonVisibility(visibility: Int) {
        // Only GONE and VISIBLE are applied; INVISIBLE or any other value from XML leaves the
        // current visibility unchanged.
        when (visibility) {
            View.GONE, View.VISIBLE -> {
                binding.inlineRemove.visibility = visibility
            }
        }
    }

    fun setName(name: String) {
        // An empty name keeps whatever text was shown before.
        if (name.isEmpty()) {
            return
        }
        // Trims characters up to space from both ends and appends one space, so "  a.pdf\n"
        // becomes "a.pdf "; getName returns it with that trailing space.
        binding.inlineText.text = "${name.trim { it <= ' ' }} "
        binding.inlineText.requestLayout()
        binding.inlineText.invalidate()
    }

    fun getName(): String = binding.inlineText.text.toString()

    // Null listeners are ignored so an existing listener is never cleared
    override fun setOnClickListener(l: OnClickListener?) {
        if (l == null) {
            return
        }
        super.setOnClickListener(l)
    }
}

// The binding's views under the names this view uses.
private val app.binding.ProgressLabelBinding.inlineRemove get() = progressBar
/**
 * The label is cast to TextView, so the layout must keep that view a TextView.
 */
private val app.binding.ProgressLabelBinding.inlineText get() = label as TextView
