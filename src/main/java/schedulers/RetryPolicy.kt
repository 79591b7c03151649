package schedulers

import io.reactivex.rxjava3.core.Notification
import io.reactivex.rxjava3.functions.Predicate

/**
 * Filter for a materialized request: values and errors pass, the completion does not, so a
 * request gives exactly one notification downstream.
 */
object RetryPolicy : Predicate<Notification<*>> {
    override fun test(notification: Notification<*>): Boolean = !notification.isOnComplete
}
