package app.profile

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AppCompatDelegate
import app.flags2.AppSettingsProvider
import com.ixnolor.android.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import portal.DemoData
import settings.AppSettingsStore
import java.io.File

/**
 * From the start: the profile shows the user's course progress and badges and the app's
 * version; the mobile-data switch is kept, clear cache empties the cache and keeps the profile, and
 * appearance changes the theme through ThemeChangeSnapshotActivity.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class ProfileJobTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start { portal -> portal.setGamification(DemoData.demoUserId, 120, 2, "Early bird", "Signed in before 8") }

    @After
    fun stop() = app.stop()

    @Test
    fun profileShowsProgressAndBadgesAndKeepsItsSettings() {
        app.signIn()
        app.tap("tab_profile")
        // The demo user has started none of the three courses.
        assertTrue(app.screen(), app.await("Early bird") != null && app.shows("Not started") && app.shows("100%")
                && app.shows("Version 1.0") && app.shows("Automatic"))
        app.tap("screen_content_toggle_switch")
        val settings = GlobalContext.get().get<AppSettingsProvider>() as AppSettingsStore
        assertEquals(false, settings.keyValueStore.getTyped(true, "downloader.notify_about_mobile_data"))
        val cached = File(app.activity.cacheDir, "page.html").apply { writeText("cached") }
        app.tap("Clear cache")
        app.until { !cached.exists() }
        assertFalse(cached.exists())
        assertTrue(app.screen(), app.shows("Early bird"))
        app.tap("Automatic")
        app.tap("appearance_dark_option")
        // The screen's snapshot covers the change: the snapshot screen switches the activity to the dark theme and goes.
        assertTrue(app.screen(), app.until { app.shown === app.activity && app.activity.delegate.localNightMode == AppCompatDelegate.MODE_NIGHT_YES })
        // The screen is dark: the window's ground that the main tabs paint (global_white) has its night value.
        assertTrue(app.screen(), app.until { Color.luminance((app.activity.window.decorView.background as ColorDrawable).color) < 0.5f })
        assertTrue(app.screen(), app.until { app.shows("Dark") })
        // The recreated activity's tabs still lead on: the courses tab opens.
        app.tap("tab_courses")
        assertTrue(app.screen(), app.await("Workplace Safety Basics") != null)
        // The app's next start is dark from the first screen.
        app.relaunch()
        assertTrue(app.screen(), app.until { (app.activity.window.decorView.background as? ColorDrawable)?.let { Color.luminance(it.color) < 0.5f } == true })
    }
}
