package consumers

import android.view.View
import io.reactivex.rxjava3.functions.Consumer
import unit.videoandaudio.VideoAndAudioUnitFragment
import java.lang.ref.WeakReference

/**
 * Reacts to an event of a unit screen. [kind] 8: the player controls of the video unit changed
 * visibility (the fragment's trackSubject); when they hide, an open speed options panel hides
 * with them. The fragment is held weakly.
 */
class UnitEventConsumer(val kind: Int, fragment: VideoAndAudioUnitFragment) : Consumer<Any> {

    private val fragmentRef = WeakReference(fragment)

    override fun accept(event: Any) {
        val fragment = fragmentRef.get() ?: return
        if (kind == 8 && event != View.VISIBLE && fragment.viewModel.state.arePlaybackSpeedOptionsVisible) {
            fragment.animateSpeedOptions(false, true)
        }
    }
}
