package app.media

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import kotlinx.coroutines.delay
import android.support.v4.media.session.DialogExtensions
import androidx.appcompat.app.AppCompatActivity
import app.ui.core.RequestSession
import com.google.android.play.core.install.model.UpdateAvailability
import com.ixnolor.android.application.R
import settings.AppSettingsStore

suspend fun UpdateDialogController.checkForUpdate() {
    delay(1_000)
    val onUpdateInfo = { appUpdateInfo: AppUpdateInfo -> handleUpdateInfo(appUpdateInfo) }
    // Returns without checking when the activity is released during the delay.
    val activity = activityRef.get() as? android.content.Context ?: return
    // On a host without the Play Store the setting "play.fakeUpdateVersion" (a version code) takes Play's own
    // fake update manager, which offers that version.
    val fakeVersion = System.getProperty("play.fakeUpdateVersion")?.toInt()
    val appUpdateManager = if (fakeVersion == null) AppUpdateManagerFactory.create(activity)
        else FakeAppUpdateManager(activity).apply { setUpdateAvailable(fakeVersion) }

    // Task that resolves to the current update information.
    val appUpdateInfoTask = appUpdateManager.appUpdateInfo

    // Only success is handled; a failed task triggers no callback.
    appUpdateInfoTask.addOnSuccessListener { onUpdateInfo(it) }
}

/**
 * Offers an available Play Store version in the "GooglePlayUpdateDialog" (Update / Not now), once a
 * session and not again for a version code the user already answered (settings.last_advertised_release_code,
 * stored by UpdateDialogClickHandler).
 */
fun UpdateDialogController.handleUpdateInfo(appUpdateInfo: AppUpdateInfo) {
    if (shown || appUpdateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) return
    val availableVersionCode = appUpdateInfo.availableVersionCode()
    val store = (settingsManager as AppSettingsStore).keyValueStore
    if (store.getTyped("", "settings.last_advertised_release_code") == availableVersionCode.toString()) return
    val activity = activityRef.get() as? AppCompatActivity ?: return
    dialogPresenter.positiveButton = UpdateDialogClickHandler(this, availableVersionCode)
    val buttons = listOf(
        RequestSession(activity.getString(R.string.client_too_old_update), 26, "GooglePlayUpdateDialog.Update", false),
        RequestSession(activity.getString(R.string.app_rating_not_now), 26, "GooglePlayUpdateDialog.NotNow", false)
    )
    DialogExtensions.showMessage(
        dialogPresenter, activity.getString(R.string.google_play_update_message),
        activity.getString(R.string.google_play_update_title), false, "GooglePlayUpdateDialog",
        null, false, null, null, buttons, 244
    )
    shown = true
}
