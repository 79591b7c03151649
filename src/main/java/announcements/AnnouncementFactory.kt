package announcements

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import javax.inject.Provider

/**
 * Builds the in-app update manager of the graph (TaskDispatcher(AppModule)) from the service and
 * listener links, through the Play library's public factory. Kind 1 is the only one.
 */
class AnnouncementFactory(
    private val service: Provider<Context>,
    private val listeners: Provider<Context>,
    private val module: Provider<Context>,
    private val kind: Int
) : Provider<AppUpdateManager> {
    override fun get(): AppUpdateManager = AppUpdateManagerFactory.create(service.get())
}
