package com.ixnolor.android.core.application.ui.two_factor_auth.step_up

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.BannerBinding
import app.twofactor.stepup.StepUpFunctions
import com.ixnolor.android.application.R
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton
import morph.MorphStyle
import morph.StyleInitializer
import morph.StylePreset

class VerificationRequiredBanner(context: Context, attrs: AttributeSet?)
    : FrameLayout(context, attrs, 0) {

    private val binding: BannerBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Inflates straight into this view, so binding from this resolves the inflated children.
        inflater.inflate(R.layout.verification_required_banner, this)

        binding = BannerBinding(this, findViewById<MorphableButton>(R.id.verification_banner_action)!!, 10)
    }

    // The idle label is the "verify" text style (the rounded preset, kind 2); while loading the
    // button turns into a circle (kind 0, named TEXT).
    private val idleLabel = composeStyles(StylePreset.CIRCLE, StepUpFunctions.MapStartIntent)
    private val loadingLabel = composeStyles(StylePreset.TEXT, StepUpFunctions.MapBannerIntent)

    @JvmField
    val defaultState: StyleInitializer = StylePreset.ICON

    val actionButton: MorphableButton
        get() = binding.content as MorphableButton

    init {
        // The button shows its label from the start, as after each verify step.
        resetActionButton()
    }

    /**
     * Same state as setLoading(false): enabled, showing the idle label.
     */
    fun resetActionButton() {
        actionButton.isEnabled = true
        actionButton.morph(idleLabel)
    }

    fun setLoading(isLoading: Boolean) {
        // While loading, the button accepts no taps.
        actionButton.isEnabled = !isLoading
        actionButton.morph(if (isLoading) loadingLabel else idleLabel)
    }
}

/** A style that applies first, then second. */
private fun composeStyles(first: StyleInitializer, second: StyleInitializer): StyleInitializer =
    object : StyleInitializer {
        override fun apply(style: MorphStyle, context: Context) {
            first.apply(style, context)
            second.apply(style, context)
        }
    }
