package com.ixnolor.android

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The network bar: it shows while the connection is down and goes when it is back. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class NetworkBarTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    @Test
    fun losingTheConnectionShowsTheBarUntilItIsBack() {
        assertFalse(app.shows("No internet connection"))

        // The connection drops and comes back; the system announces each change (CONNECTIVITY_ACTION).
        app.network(false)
        assertTrue(app.until { app.shows("No internet connection") })

        app.network(true)
        assertTrue(app.until { !app.shows("No internet connection") })
    }
}
