/*
 * Gives the fragment an empty FrameLayout as its view, with its id set from viewId, fixed at 1, so
 * the view can be found by that id.
 */
package app.dispatch4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

class PlaceholderFragment : Fragment() {

    @JvmField
    val viewId = 1
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(requireContext()).apply { id = viewId }
    }
}
