package com.ixnolor.android

import app.login.LoginFragment
import com.ixnolor.android.core.application.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/** The start: MainApplication, then MainActivity, which opens the login screen while no account is stored. */
// The application is made on first use, after the test key store is in place.
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class MainApplicationStartTest {
    @Before
    fun installKeyStore() = TestKeyStore.install()

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun startWithNoAccountOpensTheLoginScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        val screen = activity.supportFragmentManager.fragments.single()
        assertTrue(screen is LoginFragment)
        assertTrue(screen.isResumed)
    }
}
