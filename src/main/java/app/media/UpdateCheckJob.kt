package app.media

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import kotlinx.coroutines.delay

suspend fun UpdateDialogController.checkForUpdate() {
    delay(1_000)
    val onUpdateInfo = { appUpdateInfo: AppUpdateInfo -> handleUpdateInfo(appUpdateInfo) }
    // Returns without checking when the activity is released during the delay.
    val activity = activityRef.get() as? android.content.Context ?: return
    val appUpdateManager = AppUpdateManagerFactory.create(activity)

    // Task that resolves to the current update information.
    val appUpdateInfoTask = appUpdateManager.appUpdateInfo

    // Only success is handled; a failed task triggers no callback.
    appUpdateInfoTask.addOnSuccessListener { onUpdateInfo(it) }
}
