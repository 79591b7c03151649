/*
 * Looks up the image, title, message and action button under an inflated info-message layout once,
 * in bind, and keeps them as fields so a screen reads them directly. getRoot hands back the whole
 * layout for whoever attaches it.
 */
package com.ixnolor.android.application.databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.ixnolor.android.application.R
import ui.view.ViewProvider

/**
 * Binding of the info-message unit: image, title, message and the action button.
 */
class FragmentUnitInfoMessageBinding(
    private val rootView: LinearLayout,
    val image: ImageView,
    val title: TextView,
    val message: TextView,
    val actionButton: Button,
) : ViewProvider {

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Throws with the resource name of the first view that the layout lacks.
         */
        @JvmStatic
        fun bind(rootView: View): FragmentUnitInfoMessageBinding {
            // Lookups run in layout order and each elvis throws at once, so with image present but
            // title absent the exception names the title id and the later views are never
            // searched.
            val image = ViewBindings.findChildViewById<ImageView>(rootView, R.id.image)
                ?: throw missing(rootView, R.id.image)
            val title = ViewBindings.findChildViewById<TextView>(rootView, R.id.title)
                ?: throw missing(rootView, R.id.title)
            val message = ViewBindings.findChildViewById<TextView>(rootView, R.id.message)
                ?: throw missing(rootView, R.id.message)
            val actionButton = ViewBindings.findChildViewById<Button>(rootView, R.id.action_button)
                ?: throw missing(rootView, R.id.action_button)
            // The root must itself be a LinearLayout; any other root class fails here with
            // ClassCastException, and only after all four children were found.
            return FragmentUnitInfoMessageBinding(rootView as LinearLayout, image, title, message, actionButton)
        }

        private fun missing(rootView: View, id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }
}
