package app.content

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/**
 * The fragment that the activity holds under the tag "FragmentContentTag" over its screens. While
 * [onBackCallback] is set, a back press goes to it instead of the activity.
 */
open class ContentFragment : Fragment() {

    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            onBackCallback?.invoke()
        }
    }

    var onBackCallback: (() -> Unit)? = null
        set(value) {
            field = value
            backPressedCallback.isEnabled = value != null
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }
}
