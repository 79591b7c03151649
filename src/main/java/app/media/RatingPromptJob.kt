/*
 * After a delay, shows the app-rating dialog with yes and no buttons if the prompt is allowed and
 * no other dialog is up, then records the show time and raises the stored appearance count.
 */
package app.media

import androidx.appcompat.app.AppCompatActivity
import app.config2.AppConfig
import android.support.v4.media.session.DialogExtensions
import app.download.AppRatingFeature
import app.ui.core.RequestSession
import kotlinx.coroutines.delay

suspend fun AppRatingPrompter.runRatingPrompt(
    activity: AppCompatActivity,
    promptText: String,
    rating: Float
) {
    delay(AppRatingPrompter.SIGN_IN_DELAY_MS)
    if (!canShowPrompt()) return
    val dialogManager = dialogPresenter
    // When another dialog is pending, it returns without showing the dialog or recording anything.
    if (dialogManager.hasDialogs()) return

    dialogManager.showCallback = DialogShownLogger(
        this,
        rating
    )

    dialogManager.positiveButton = EnjoyingAnswerHandler(
        this,
        rating
    )

    val message = activity.getString(2131886140, promptText)
    val title = activity.getString(2131886139)
    val logoResId = ((appConfig as AppConfig).defaultIcon.appRating as AppRatingFeature).appLogoResId
    val yesButton = RequestSession(activity.getString(2131886278), 26, "enjoying_yes", false)
    val buttons = listOf(yesButton, RequestSession(activity.getString(2131886276), 26, "enjoying_no", false))

    DialogExtensions.showMessage(
        dialogPresenter, message, title, false,
        "app_rating_dialog", null, false, null, logoResId,
        buttons, 116
    )

    val lastSeen = System.currentTimeMillis().toString()
    // The timestamp is stored as a string of epoch milliseconds.
    keyValueStore.put(lastSeen, "pref.app_rating_dialog_last_appearance")
    val numberOfDialogAppearances = keyValueStore.getTyped("", "pref.app_rating_dialog_appearances") as String?
    var newCount: String? = null
    // A stored "3" becomes "4"; text that fails to parse counts as 0 and becomes "1"; a null read
    // leaves newCount null, and that null is what gets stored.
    numberOfDialogAppearances?.let {
        var count = 0L
        try {
            count = it.toLong()
        } catch (e: NumberFormatException) {}
        newCount = (++count).toString()
    }
    keyValueStore.put(newCount, "pref.app_rating_dialog_appearances")
}
