package com.ixnolor.android.core.application.ui.two_factor_auth.step_up

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.BannerBinding
import com.google.common.reflect.e_2
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton
import morph.StylePreset
import stepup.ButtonContents

class VerificationRequiredBanner(context: Context, attrs: AttributeSet?)
    : FrameLayout(context, attrs, 0) {

    private val binding: BannerBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Inflates straight into this view, so binding from this resolves the inflated children.
        inflater.inflate(R.layout.banner, this)

        binding = BannerBinding.bind(this)
    }

    private val idleLabel = e_2.l0(StylePreset.IDLE, ButtonContents.IDLE)
    private val loadingLabel = e_2.l0(StylePreset.LOADING, ButtonContents.LOADING)

    private val defaultState = StylePreset.ICON

    val actionButton: MorphableButton
        get() = binding.verificationBannerAction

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
