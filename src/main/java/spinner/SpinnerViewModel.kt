package spinner

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope

/**
 * Seconds counter shared by the loading spinners: the spinner starts and stops the ticker and
 * shows the message that goes with each second that state emits.
 */
class SpinnerViewModel {
    var active: Boolean = false

    val ticker = Ticker()

    val state: Observable<Int>
        get() = ticker.subject

    class Ticker {
        val scope: CoroutineScope = MainScope()
        var job: Job? = null
        var seconds: Int = 0
        val subject: PublishSubject<Int> = PublishSubject.create()

        fun stop() {
            job?.cancel()
            job = null
        }
    }
}
