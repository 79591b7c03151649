/*
 * Finds the label and action button under the inflated root and wraps them with it in a binding,
 * or throws naming the first view it could not find.
 */
package daltero

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.binding.FragmentClientTooOldBinding
import com.ixnolor.android.application.R

/**
 * Binds the "client too old" layout; the view binding delegate of ClientTooOldFragment calls it
 * with the inflated root.
 */
object ErrorActionListener : (View) -> FragmentClientTooOldBinding {
    override fun invoke(view: View): FragmentClientTooOldBinding {
        // id tracks the current lookup, so the exception names the missing view; the button is
        // sought only once the label is found.
        var id = R.id.label
        val label = ViewBindings.findChildViewById<TextView>(view, id)
        if (label != null) {
            id = R.id.action_button
            val actionButton = ViewBindings.findChildViewById<Button>(view, id)
            if (actionButton != null) {
                return FragmentClientTooOldBinding(view as FrameLayout, label, actionButton)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
