/*
 * Placeholder for empty or error states, made of a header image, body text and an action view
 * inflated into this constraint layout. XML attributes are applied once in init, and the public
 * setters can change the content later. Retry taps come either through retryObservable or through
 * setOnClickListener, which is routed to the action view. Both paths share retryListener, which
 * records which listener the observable last installed so that disposing a subscription clears
 * only its own listener.
 */
package com.ixnolor.android.core.application.legacy.util.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixnolor.android.core.application.R
import app.binding.ContainerLayoutBinding
import io.reactivex.rxjava3.core.Observable
import app.device2.Logger2
import instabug.util.InstabugHelpers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ContentEmptyOrErrorView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0, 0), KoinComponent {
    private val binding = ContainerLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private val log: Logger2 by inject()

    private var retryListener: OnClickListener? = null

    /**
     * Lazy, so every read returns the same Observable, but each subscription installs its own
     * listener and replaces the previous one. On dispose the listener is removed only if it is
     * still the current one, so an older subscription cannot clear a newer listener.
     */
    val retryObservable: Observable<Unit> by lazy {
        Observable.create<Unit> { emitter ->
            val listener = OnClickListener { emitter.onNext(Unit) }
            retryListener = listener
            binding.actionView.setOnClickListener(listener)
            emitter.setCancellable {
                if (retryListener === listener) {
                    retryListener = null
                    binding.actionView.setOnClickListener(null)
                }
            }
        }
    }


    init {
        // Without XML attributes nothing is configured and the defaults from the layout stay in
        // place.
        attrs?.let {
            try {
                applyAttributes(context, it)
            } catch (ex: Exception) {
                InstabugHelpers.logThrowable(log, ex, 4)
                visibility = View.GONE
            }
        }
    }

    /**
     * Order matters: setImage forces the header visible, then setHeaderVisibility applies the
     * attribute with a GONE default. A drawable in XML therefore stays hidden unless
     * headerVisibility is also set. The vertical bias defaults to 0.05.
     */
    fun applyAttributes(context: Context, attrs: AttributeSet) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.ContainerLayout, 0, 0).apply {
            try {
                setImage(imageDrawable = getDrawable(R.styleable.ContainerLayout_headerDrawable))
                setText(text = getString(R.styleable.ContainerLayout_bodyText))
                setActionVisibility(visibility = getInt(R.styleable.ContainerLayout_actionVisibility, View.GONE))
                setVerticalBias(verticalBias = getFloat(R.styleable.ContainerLayout_verticalBias, 0.05f))
                setHeaderVisibility(visibility = getInt(R.styleable.ContainerLayout_headerVisibility, View.GONE))
            } finally {
                recycle()
            }
        }
    }

    fun setImage(@DrawableRes imageResource: Int) {
        setImage(ContextCompat.getDrawable(context, imageResource))
    }

    /**
     * The header is made visible even when the drawable is null.
     */
    fun setImage(imageDrawable: Drawable?) {
        (binding.headerView as ImageView).setImageDrawable(imageDrawable)
        binding.headerView.visibility = View.VISIBLE
    }

    fun setText(text: String?) {
        // Null or empty text leaves the current body text unchanged, unlike the resource overload,
        // which always sets.
        if (0 < text?.length?:0) {
            (binding.bodyView as TextView).text = text
        }
    }

    fun setText(@StringRes textResource: Int) {
        (binding.bodyView as TextView).setText(textResource)
    }

    private fun setVerticalBias(verticalBias: Float) {
        // Values outside 0..1 are ignored. For example, 0.05 places the header near the top of its
        // constrained range.
        if (verticalBias < 0f || verticalBias > 1f) {
            return
        }

        val headerView = binding.headerView
        val constraintLayoutParams = headerView.layoutParams as LayoutParams
        constraintLayoutParams.verticalBias = verticalBias
        // Assigning the params back is what requests a new layout with the changed bias.
        headerView.layoutParams = constraintLayoutParams
        headerView.invalidate()
    }

    private fun setActionVisibility(visibility: Int) {
        binding.actionView.visibility = visibility
    }

    private fun setHeaderVisibility(visibility: Int) {
        binding.headerView.visibility = visibility
    }

    /**
     * Goes to the action view, not the container. A null listener hides the action, and clearing
     * retryListener stops a later retry dispose from removing this listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.actionView.apply {
            retryListener = null
            setOnClickListener(l)
            visibility = if (l == null) GONE else VISIBLE
        }
    }
}
