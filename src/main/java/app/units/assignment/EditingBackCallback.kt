package app.units.assignment

import androidx.activity.OnBackPressedCallback

/**
 * Takes the back press while an assignment reply is being edited and hands it to [onBack] (a shown
 * sheet closes; otherwise the fragment's back press events, which end the editing). Disabled while nothing is edited, so the
 * back press then goes on to the screens below.
 */
class EditingBackCallback(enabled: Boolean, private val onBack: () -> Unit) : OnBackPressedCallback(enabled) {

    override fun handleOnBackPressed() {
        onBack()
    }
}
