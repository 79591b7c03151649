package app.twofactor.stepup

import account.KeyValueStore
import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.html.ResultWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Instant

/** Two-factor step-up: a deferral kept in the settings store comes back after a restart, and clearing it ends it. */
// A plain Application: MainApplication's start asks for the AndroidKeyStore (encrypted preferences), which the test host lacks.
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class StepUpDeferralStoreTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE)
    private val store = KeyValueStore().apply { preferences = prefs }

    @Test
    fun storedDeferralIsRepublishedUntilCleared() {
        store.put("1700000000000", "two_factor_step_up.deferred_at")
        val deferrals = StepUpDeferralStore(store)
        val seen = deferrals.stepUpObservable.test()

        deferrals.clearDeferral()

        seen.assertValues(ResultWrapper(Instant.ofEpochMilli(1700000000000)), ResultWrapper(null))
        assertFalse(prefs.contains("two_factor_step_up.deferred_at"))
        assertEquals(ResultWrapper(null), StepUpDeferralStore(store).stepUpObservable.blockingFirst())
    }
}
