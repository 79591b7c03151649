package providers

import com.google.android.play.core.appupdate.AppUpdateManager
import javax.inject.Provider

/**
 * The in-app update graph's entry point (TaskDispatcher(AppModule) keeps it as delegate): the
 * update manager. Kind 1 is the only one.
 */
class TopLevelFactory(private val kind: Int, private val manager: Provider<AppUpdateManager>) : Provider<AppUpdateManager> {
    override fun get(): AppUpdateManager = manager.get()
}
