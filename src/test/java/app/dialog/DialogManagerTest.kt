package app.dialog

import androidx.appcompat.app.AppCompatActivity
import app.network.OfflineError
import app.ui.core.ErrorMessageMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.lang.ref.WeakReference

/** A failed request's error dialog: shown over the activity with the mapped title and message, closed by a tap outside the text. */
// A plain Application: MainApplication's start asks for the AndroidKeyStore (encrypted preferences), which the test host lacks.
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class DialogManagerTest {
    @Test
    fun errorDialogShowsTheMappedMessageAndClosesOnTap() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mapper = ErrorMessageMapper(activity)
        val manager = DialogManager(mapper)
        manager.activityRef = WeakReference(activity)

        val dialog = manager.buildErrorDialog(OfflineError)
        ShadowLooper.idleMainLooper()

        val expected = mapper.toErrorMessage(OfflineError)
        assertTrue(dialog.isAdded)
        assertEquals(expected.message.toString(), dialog.binding.title.text.toString())
        assertEquals(expected.title.toString(), dialog.binding.subtitle.text.toString())

        dialog.binding.root.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag(dialog.tag))
    }
}
