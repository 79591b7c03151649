/*
 * Waits the session manager's timeout in seconds. Then, if the session is active and the client is
 * not too old, it syncs the inbox and runs the named job at most once per timeout window.
 */
package app.polling

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun SessionManager.pollRefresh(syncJobName: Ref.ObjectRef<*>) {
    delay(this.timeout * 1000L)
    val isActive = this.userSession.isActive()
    if (isActive && !this.clientTooOld) {
        SessionManager.syncInbox(this)
        val currentTimeSeconds = System.currentTimeMillis() / 1000
        // Example: with timeout 60 and lastSyncTime 1000, the job runs at 1060 but not at 1059.
        if (this.lastSyncTime <= currentTimeSeconds - this.timeout) {
            this.runSyncJob(syncJobName.element as String)
            this.lastSyncTime = currentTimeSeconds
        }
    }
}

/** Starts one pollRefresh in the session manager's scope (SessionManager.runSyncJob). */
fun SessionManager.launchPollRefresh(syncJobName: Ref.ObjectRef<*>) {
    scope.launch { pollRefresh(syncJobName) }
}
