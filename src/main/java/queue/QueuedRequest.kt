package queue

import kotlinx.coroutines.CompletableJob

/**
 * A request waiting to be queued (MultiModeHandler mode 17): the interceptor that runs it, the
 * request, and the signal completed once it is in the queue.
 */
class QueuedRequest(@JvmField val interceptor: Any?, @JvmField val request: Any?, @JvmField val completion: CompletableJob)

/** Takes requests to run later through their interceptor. */
interface RequestQueue {
    fun enqueue(interceptor: Any?, request: Any?)
}
