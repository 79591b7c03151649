package util

/**
 * Holds the app's auto-sync switch (on until a screen turns it off; CourseDetailsFragment turns
 * it off in onResume). One instance, from Koin (ServiceDefinitions 36).
 */
class SyncController {
    @Volatile
    var isAutoSyncEnabled: Boolean = true
        private set

    fun setAutoSync(enabled: Boolean) {
        isAutoSyncEnabled = enabled
    }
}
