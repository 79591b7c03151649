package retry

import app.network.ConnectionLostException
import app.network.MaintenanceError
import app.network.OfflineError
import app.network.ServerUnavailableError
import app.network.TimeoutError
import io.reactivex.rxjava3.functions.Predicate

/**
 * Tells whether a failed request may fall back to the stored data. Kind 26 accepts the errors of
 * an unreachable network (offline, connection lost, timeout); kind 27 those of a server that is
 * down (unavailable, maintenance).
 */
class RetryCheck(val kind: Int) : Predicate<Throwable> {
    override fun test(error: Throwable): Boolean = when (kind) {
        26 -> error is OfflineError || error is ConnectionLostException || error is TimeoutError
        else -> error is ServerUnavailableError || error is MaintenanceError
    }
}
