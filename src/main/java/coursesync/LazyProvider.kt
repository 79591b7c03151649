package coursesync

import app.threading.AppSchedulers
import org.koin.core.component.KoinComponent

/**
 * A lazily resolved Koin dependency picked by index: 19 is the app's AppSchedulers (as
 * app.courselist.KoinProvider(19) gives it).
 */
class LazyProvider(val index: Int) : KoinComponent {
    val lazyValue: Lazy<Any> = when (index) {
        19 -> lazy { getKoin().get<AppSchedulers>() }
        else -> throw IllegalArgumentException("No dependency at index $index")
    }
}
