package app.compat

import android.view.View

/**
 * Holds the container view whose parent AnimatorUpdater (type 0) invalidates on each animation
 * frame; it reaches it as a MultiStepHandler's target.
 */
class CompatHolder(val container: View)
