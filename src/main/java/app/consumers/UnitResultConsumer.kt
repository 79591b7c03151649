package app.consumers

import app.unit2.AccessErrorState
import app.unit2.DownloadingPhase
import app.unit2.ErrorPhase
import app.unit2.FinishedPhase
import app.unit2.UnitAccessState
import app.unit2.UnitContainerFragment
import com.ixnolor.android.core.application.ui.units.types.info_message.InfoMessageUnitFactory
import io.reactivex.rxjava3.functions.Consumer
import org.koin.android.ext.android.get
import settings.AccessStatusFormatter
import java.lang.ref.WeakReference

/**
 * Shows each load phase of a unit page: while the unit downloads the progress shows, a finished
 * load puts the unit's screen on the page, an access error its message (an info message unit),
 * any other error the page's loading (message) view.
 * [kind] is the page's result case (4: unit load results). The page is held weakly.
 */
class UnitResultConsumer(val kind: Int, fragment: UnitContainerFragment) : Consumer<Any> {

    private val fragmentRef = WeakReference(fragment)

    override fun accept(result: Any) {
        val fragment = fragmentRef.get() ?: return
        val phase = result as? UnitAccessState ?: return
        fragment.currentPhase = phase
        when (phase) {
            is DownloadingPhase -> {
                fragment.setContentVisible(false)
                fragment.setProgressVisible(true)
            }
            is FinishedPhase -> {
                fragment.setProgressVisible(false)
                fragment.showUnit(fragment.unitDataViewModel.fragmentFor(phase.unit, fragment.containerViewModel.uiState.course, fragment, phase.unitDownloadStatus))
            }
            is ErrorPhase -> {
                fragment.setProgressVisible(false)
                // A unit that may not be opened shows why, as an info message unit on the page.
                val status = (phase.error as? AccessErrorState)?.status
                if (status == null) {
                    fragment.setContentVisible(true)
                } else {
                    fragment.showUnit(InfoMessageUnitFactory.createInfoMessageUnit(InfoMessageUnitFactory(),
                            fragment.get<AccessStatusFormatter>().getAccessStatusMessage(status)))
                }
            }
        }
    }
}
